package app.integrity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import app.crypto.holder.MultiRoleHolder;
import app.main.MainApplication;
import app.network.DartExecutor;
import app.network.EngineInitializer;
import app.network.MessageHandler;
import app.shared.SigningConfig;
import app.tasks.BackgroundTask;
import app.integrity.DeviceStatus;
import app.tasks.NativeLibraryHandle;
import app.tasks2.MessageTask;
import app.tasks2.TaskRunner;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Map;

import keystore.DeviceKeyStoreProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import records.TrackRecord;

@RunWith(RobolectricTestRunner.class)
public class ProtectionTest {

    private static EngineInitializer started() {
        return (EngineInitializer) ((MainApplication) RuntimeEnvironment.getApplication()).protection.delegate;
    }

    private static NativeLibraryHandle statusTable(EngineInitializer engine) {
        return (NativeLibraryHandle) engine.engine.assetManager;
    }

    private static KeyStore deviceKeyStore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(DeviceKeyStoreProvider.NAME);
        keyStore.load(null);
        return keyStore;
    }

    /**
     * Each start runs its later pass on a thread of its own: waits for those that are running, as
     * they share the device's key store with the next test.
     */
    @After
    public void awaitLaterPasses() throws InterruptedException {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().equals(MessageTask.class.getName())) {
                    thread.getKey().join(10000);
                    break;
                }
            }
        }
    }

    @Test
    public void periodicChecksRecordHookAndDebugFlagsAndStatuses() throws Exception {
        EngineInitializer engine = started();
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        new BackgroundTask(engine.dispatcher, context).run();
        // The round runs with the device's key store: the lock-state key is created there.
        assertTrue(deviceKeyStore().containsAlias("lock_state_key"));
        assertFalse(engine.dispatcher.keyguardModule.keyReset);
        NativeLibraryHandle table = statusTable(engine);
        // The native stand-in reports a hook, so the hook flag fails and the device is unsafe.
        assertFalse(table.statuses.get("CB06F3E4B2CFDC839B529770A272E6CD").isOk());
        assertNotNull(table.statuses.get("DF11F8E7BC"));
        assertEquals(DeviceStatus.UNSAFE, table.readStatus());
    }

    @Test
    public void installedPackageScanFlagsAConfiguredPackageOnce() {
        EngineInitializer engine = started();
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.flagged";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(context.getPackageManager()).installPackage(info);

        SigningConfig config = new SigningConfig("id", new String[0]);
        config.provides = new String[] {"com.example.flagged"};
        new TaskRunner(engine, context, config, 1).run();
        assertFalse(statusTable(engine).statuses.get("installedPackages").isOk());

        // Without any list in the config no scan job is built.
        engine.dispatcher.scanState = null;
        new TaskRunner(engine, context, new SigningConfig("id", new String[0]), 1).run();
        assertEquals(null, engine.dispatcher.scanState);
    }

    @Test
    public void theLaterPassBindsTheDeviceAndAChangedBindingOrAGoneKeyFails() throws Exception {
        EngineInitializer engine = started();
        Context context = RuntimeEnvironment.getApplication();
        String status = "DF11ECFBB8C6FB8D9052BF7DA6";
        for (int i = 0; i < 1000 && statusTable(engine).statuses.get(status) == null; i++) {
            Thread.sleep(10);
        }
        awaitLaterPasses();
        assertTrue(statusTable(engine).statuses.get(status).isOk());
        KeyStoreCheck check = engine.dispatcher.keyStoreCheck;
        assertNotNull(check.keyStorage.getPublicKey());
        check.check(context);
        assertTrue(statusTable(engine).statuses.get(status).isOk());
        // Another pair under the alias: the saved public key's text does not come back.
        KeyPairGenerator other = KeyPairGenerator.getInstance("E927DB", DeviceKeyStoreProvider.NAME);
        other.initialize(new KeyGenParameterSpec.Builder("EF15F6E1BEC0FB8D9052BF7DA6",
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setKeySize(2048).build());
        other.generateKeyPair();
        check.check(context);
        assertFalse(statusTable(engine).statuses.get(status).third);
        // The saved public key's pair is gone from the device's key store: a finding.
        deviceKeyStore().deleteEntry("EF15F6E1BEC0FB8D9052BF7DA6");
        check.check(context);
        assertFalse(statusTable(engine).statuses.get(status).second);

        // The holder of the ids is the process's own: it gets its ids back afterwards.
        Object ids = check.verifier.ids;
        check.verifier.ids = new TrackRecord("another-device", "another-device", null, null);
        try {
            check.check(context);
            assertFalse(statusTable(engine).statuses.get(status).first);
        } finally {
            check.verifier.ids = ids;
        }
    }

    @Test
    public void anUnconfirmedSignerFailsTheApkSignatureSlotOfTheExtendedChecks() {
        EngineInitializer engine = started();
        // The app's signing config allows no signer: neither the APK's certificate nor the signing
        // info confirms it.
        ShadowLog.setLoggable("D915E9FBB8", Log.DEBUG);
        assertFalse(new EnvironmentChecks(3, engine.dispatcher.signatureCheck, RuntimeEnvironment.getApplication()).run().third);
    }

    @Test
    public void installerCheckTrustsOnlyKnownStores() {
        EngineInitializer engine = started();
        InstallerCheck check = engine.dispatcher.installerCheck;
        CheckResult result = new EnvironmentChecks(7, check, RuntimeEnvironment.getApplication()).run();
        // No installer is recorded under Robolectric, so the source is not trusted.
        assertFalse(result.isOk());
        assertTrue(check.findings.size() > 0);
    }

    @Test
    public void deviceIdentifiersAreGatheredOnceAndTheRunStateHidesTheFlags() {
        Context context = RuntimeEnvironment.getApplication();
        String first = new MultiRoleHolder(context).getFingerprint();
        assertNotNull(first);
        assertEquals(first, new MultiRoleHolder(context).getFingerprint());
        // The signing config enables the executor, so every flag getter answers null.
        assertEquals(null, ((MessageHandler) DartExecutor.instance.delegate).getPrimaryFlag());
    }
}

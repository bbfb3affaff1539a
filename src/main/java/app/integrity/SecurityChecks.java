/*
 * Builds the app's full set of check modules from a Context, a NativeLibraryHandle, executors, a
 * dependency provider and a BroadcastSender, and lists them for a caller to run. Every module
 * except packageScanner receives the settings sender; two take the dependency provider's delegate,
 * one takes its mapHolder, and two get their own PackageHashCache. allChecks returns the modules
 * in a fixed order as a new mutable list.
 */
package app.integrity;

import android.app.KeyguardManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tasks.NativeLibraryHandle;
import app.crypto.holder.MultiRoleHolder;
import app.device.KeyguardInfoHolder;
import app.network.DartExecutor;
import app.network.BroadcastSender;

public final class SecurityChecks {
    public final BroadcastSender settings;
    public final HookCheck hookCheck;
    public final DebuggerCheck debugCheck;
    public final ClassPresenceCheck classPresenceCheck;
    public final EmulatorCheck emulatorCheck;
    public final SignatureVerifier signatureCheck;
    public final RetryStartupTask sensorCheck;
    public final NoOpAction packageScanner;
    public final KeyStoreCheck keyStoreCheck;
    public final DartExecutor environment;
    public final SessionAction keyguardInfo;
    public final SignatureCheck vpnCheck;
    public final BuildPropCheck clipboardCheck;
    public final SignatureCheck screenCheck;
    public final SkippedTask networkCheck;
    public final InstallerCheck installerCheck;
    public StatusEvaluator contextModule;
    public KeyguardStateWatcher keyguardModule;
    public ScanState scanState;
    
    public SecurityChecks(Context context, NativeLibraryHandle config, DartExecutor environment, DependencyProvider dependencies, DartExecutor downloadClient, BroadcastSender settings) {
        // All three start null; contextModule is always replaced below, keyguardModule only when a
        // KeyguardManager exists, and scanState is not assigned in this constructor.
        this.scanState = null;
        this.keyguardModule = null;
        this.contextModule = null;
        this.environment = environment;
        this.settings = settings;
        // getSystemService may return null, in which case no keyguard holder is made and
        // keyguardModule stays null.
        final KeyguardManager systemService = context.getSystemService(KeyguardManager.class);
        KeyguardInfoHolder keyguardInfoHolder;
        if (systemService != null) keyguardInfoHolder = new KeyguardInfoHolder(systemService, 2);
        else keyguardInfoHolder = null;
        this.hookCheck = new HookCheck(environment, config, settings, new IntegrityReporter(context));
        this.debugCheck = new DebuggerCheck(environment, config, settings);
        this.classPresenceCheck = new ClassPresenceCheck(environment, config, settings);
        this.emulatorCheck = new EmulatorCheck(environment, config, settings);
        // signatureCheck and sensorCheck both cast the provider's delegate to DependencyProvider;
        // a delegate of another type throws ClassCastException here.
        this.signatureCheck = new SignatureVerifier(environment, config, settings, (DependencyProvider) dependencies.delegate, downloadClient);
        this.sensorCheck = new RetryStartupTask(environment, config, settings, (DependencyProvider) dependencies.delegate);
        final NoOpAction packageScanner = new NoOpAction(environment);
        final Object parentState = ((DartExecutor) environment.cachedAutoInit).cachedAutoInit;
        this.packageScanner = packageScanner;
        this.keyStoreCheck = new KeyStoreCheck(environment, settings, context, (MultiRoleHolder) dependencies.mapHolder);
        this.contextModule = new StatusEvaluator(context, config, settings);
        this.keyguardInfo = new SessionAction(environment, settings);
        if (keyguardInfoHolder != null) this.keyguardModule = new KeyguardStateWatcher(keyguardInfoHolder, config, settings);
        this.vpnCheck = new SignatureCheck(environment, settings);
        this.clipboardCheck = new BuildPropCheck(environment, settings);
        this.screenCheck = new SignatureCheck(environment, settings);
        // Each of these two gets its own PackageHashCache, so that constructor's file deletion and
        // key removal run twice per SecurityChecks.
        this.networkCheck = new SkippedTask(environment, settings, Singleton.of(new PackageHashCache(context)));
        this.installerCheck = new InstallerCheck(environment, settings, Singleton.of(new PackageHashCache(context)));
    }
    
    public final ArrayList allChecks() {
        // keyguardModule may be null here, so the list can hold a null entry that callers must
        // skip; scanState is not part of the list.
        final List list = Arrays.asList(new CheckModule[] { this.signatureCheck, this.debugCheck, this.sensorCheck, this.classPresenceCheck, this.hookCheck, this.emulatorCheck, this.keyguardInfo, this.contextModule, this.keyguardModule, this.keyStoreCheck, this.packageScanner, this.vpnCheck, this.clipboardCheck, this.screenCheck, this.networkCheck, this.installerCheck });
        // Copying out of the fixed-size Arrays.asList view gives callers a list they can add to or
        // remove from without touching this object's fields.
        return new ArrayList<>(list);
    }
}

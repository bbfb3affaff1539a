/*
 * Runs one of four background jobs, chosen by the state value each constructor sets. State 0 runs
 * a Callable and posts its result to a Handler. State 1 runs a fixed sequence of device integrity
 * checks and sets up a keystore key that depends on whether the device is secure. State 2 serves
 * one secure-storage method call on shared preferences and answers through a result dispatcher.
 * State 3 acknowledges a received message intent by sending a request, then attaches a completion
 * listener that holds a latch. The untyped slots target, extra and argument change meaning with
 * the state, and run() casts them to match.
 */
package app.tasks;

import app.async.PendingTaskResult;
import app.ciphers.KeyAlgorithm;
import app.ciphers.StorageAlgorithm;
import app.crypto.holder.MultiRoleHolder;
import app.dispatch.ResultDispatcher;
import app.dispatch.SecureStorageHandler;
import app.dispatch.SharedPrefsStorage;
import app.integrity.BuildPropCheck;
import app.integrity.CheckFlag;
import app.integrity.CheckResult;
import app.integrity.EnvironmentChecks;
import app.integrity.KeyStoreFactory;
import app.integrity.KeyguardStateWatcher;
import app.integrity.KeystoreKeyManager;
import app.integrity.OsStringLookupStrategy;
import app.integrity.HookCheck;
import app.integrity.SecurityChecks;
import app.integrity.ServiceException;
import app.integrity.SignatureCheck;
import app.integrity.DebuggerCheck;
import app.messaging.CompletionListener;
import app.messaging.DirectExecutor;
import app.messaging.MessageIntentHolder;
import app.messaging.MessagingClient;
import app.messaging.MessagingRequest;
import app.messaging.MethodCall;
import app.network.BroadcastSender;
import app.network.DartExecutor;
import app.network.MessageHandler;
import app.network.RequestBatch;
import reporting.ErrorReporter;
import app.text.StringDecoder;
import app.videoplayer.ResultHolder;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.KeyStoreException;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * One instance does exactly one job per run. A slot holding the wrong type for its state fails
 * with a ClassCastException only when run() executes, not at construction.
 */
public final class BackgroundTask implements Runnable {

    // selects the job that run() performs
    public final int state;
    /**
     * Holds a ResultHolder for state 0, SecurityChecks for 1, a ResultDispatcher for 2 and a
     * MessageIntentHolder for 3.
     */
    public Object target;
    /**
     * Holds a Handler for state 0, a Context for 1, a SecureStorageHandler for 2 and a
     * CountDownLatch for 3.
     */
    public Object extra;
    /**
     * Holds a Callable for state 0, a KeystoreKeyManager or null for 1, a MethodCall for 2 and a
     * Context for 3.
     */
    public Object argument;

    /**
     * Sets state 0 and leaves all slots null, so the caller must assign them before run. The extra
     * Handler is used outside any try block.
     */
    public BackgroundTask() {
        this.state = 0;
    }

    @Override
    public final void run() {
        switch (this.state) {
            case 0: {
                Object object = null;
                try {
                    // Any exception thrown by call() is swallowed and object stays null. The
                    // holder is still posted, with a null result.
                    object = ((java.util.concurrent.Callable)this.argument).call();
                }
                catch (Exception ex) {}
                ((Handler)this.extra).post(new EventListener(1, (ResultHolder)this.target, object));
                break;
            }
            case 1: {
                // Checks run in a fixed order: hook, debugger, emulator, keyguard and keystore,
                // then the environment checks of kinds 8, 0 and 5. Most of them are timed,
                // recorded with updateStatus under a label, dispatched on failure and reported on
                // success.
                final SecurityChecks securityChecks = (SecurityChecks)this.target;
                final HookCheck hookCheck = securityChecks.hookCheck;
                final Context context = (Context)this.extra;
                final PackageManager packageManager = context.getPackageManager();
                final OsStringLookupStrategy osStringLookupStrategy = new OsStringLookupStrategy(hookCheck, context, packageManager, 0);
                // RequestBatch.timed runs the lookup strategy and yields the CheckResult used for
                // every decision that follows in this block.
                final CheckResult hookResult = RequestBatch.timed(osStringLookupStrategy);
                final BroadcastSender reporter = hookCheck.reporter;
                RequestBatch.addFlag(reporter.executors, 1);
                final boolean ok = hookResult.isOk();
                // The HOOK flag stores isOk(), whereas the DEBUG flag below stores the negation of
                // hasFailure().
                hookCheck.settings.setFlag(CheckFlag.HOOK, ok);
                hookCheck.updateStatus(StringDecoder.decode(StringDecoder.fromHex("CB06F3E4B2CFDC839B529770A272E6CD")), hookResult);
                // The failure and success branches are separate ifs, so which ones fire depends
                // entirely on how CheckResult answers both questions.
                if (hookResult.hasFailure()) {
                    // The hook dispatch passes null as its first argument, while the later checks
                    // pass a flag or a 0/1 value.
                    hookCheck.dispatch(null, StringDecoder.decode(StringDecoder.fromHex("CB06F3E4B2CFDC839B529770A272E6CD")));
                }
                if (hookResult.isOk()) {
                    reporter.sendBroadcast(StringDecoder.decode(StringDecoder.fromHex("C91BF5E6")));
                }
                final DebuggerCheck debugCheck = securityChecks.debugCheck;
                final CheckResult debugResult = RequestBatch.timed(new EnvironmentChecks(6, debugCheck, context));
                final BroadcastSender runtime = debugCheck.runtime;
                RequestBatch.addFlag(runtime.executors, 2);
                final MessageHandler callback = runtime.callback;
                callback.getSecondaryFlag();
                final boolean hasFailure = debugResult.hasFailure();
                debugCheck.settings.setFlag(CheckFlag.DEBUG, !hasFailure);
                debugCheck.updateStatus(StringDecoder.decode(StringDecoder.fromHex("DF11F8E7BC")), debugResult);
                if (debugResult.hasFailure()) {
                    // On a debugger failure, the callback's secondary flag is passed along with
                    // the label.
                    debugCheck.dispatch(callback.getSecondaryFlag(), StringDecoder.decode(StringDecoder.fromHex("DF11F8E7BC")));
                }
                if (debugResult.isOk()) {
                    ErrorReporter.report("DF11F8E7BC", runtime, callback.getSecondaryFlag());
                }
                // The emulator check runs directly with the context. It is not timed here and no
                // result is recorded in this method.
                securityChecks.emulatorCheck.check(context);
                final KeyguardStateWatcher keyguardModule = securityChecks.keyguardModule;
                // When the keyguard module is null, both the device-secure check and the later
                // lock-state recording are skipped.
                if (keyguardModule != null) {
                    keyguardModule.checkDeviceSecure();
                }
                // This is null when KeyStoreFactory threw during construction, which skips the
                // whole keystore step.
                final KeystoreKeyManager keystoreKeyManager = (KeystoreKeyManager)this.argument;
                if (keystoreKeyManager != null) {
                    // evaluate() runs whenever a key manager exists, even if the keyguard module
                    // is null.
                    securityChecks.contextModule.evaluate();
                    if (keyguardModule != null) {
                        try {
                            // Makes sure a key exists before the secure-state test. A
                            // ServiceException while creating it is ignored so the rest of the
                            // step still runs.
                            if (!keystoreKeyManager.isAvailable()) {
                                keystoreKeyManager.createKey();
                            }
                        }
                        catch (ServiceException ex) {}
                        // On a device without a secure lock screen, false is recorded at once and
                        // no key load is attempted.
                        if (!((KeyguardManager)keyguardModule.services.manager).isDeviceSecure()) {
                            keyguardModule.recordLockState(false);
                        }
                        else {
                            // on error -7779 the key entry is deleted and created again
                            boolean recordLockState;
                            try {
                                keystoreKeyManager.loadSecretKey();
                                recordLockState = false;
                            }
                            catch (ServiceException ex) {
                                // Only code -7779 sets recordLockState to true. Any other
                                // ServiceException code, for example -7772, leaves it false, the
                                // same as a successful load.
                                recordLockState = ex.code == -7779;
                            }
                            if (recordLockState) {
                                try {
                                    // The existing entry is deleted under the alias held in
                                    // config.first, then recreated below if it is no longer
                                    // available.
                                    if (keystoreKeyManager.isAvailable()) {
                                        try {
                                            final String alias = (String)keystoreKeyManager.config.first;
                                            keystoreKeyManager.keyStore.deleteEntry(alias);
                                        }
                                        catch (KeyStoreException ex) {
                                            final String message = StringDecoder.decode(StringDecoder.fromHex("FE06E8FDA983D6879D43A461A473B5C96241B2001EDB97DED0AA470F807CE1C4CF15BAF4A9CCD4C49553AF60B578E7DB"));
                                            // A delete failure becomes ServiceException -7772. The
                                            // catch below swallows it, so recreation is skipped
                                            // but true is still recorded.
                                            throw new ServiceException(-7772, ex, message);
                                        }
                                    }
                                    if (!keystoreKeyManager.isAvailable()) {
                                        keystoreKeyManager.createKey();
                                    }
                                }
                                catch (ServiceException ex) {}
                            }
                            // Records true exactly when loading failed with -7779, whether or not
                            // the key was successfully recreated.
                            keyguardModule.recordLockState(recordLockState);
                        }
                    }
                }
                // The next three checks share one pattern. The dispatched or reported value is 1
                // when the callback's DartExecutor is running and 0 otherwise, except for the
                // screen check.
                final SignatureCheck vpnCheck = securityChecks.vpnCheck;
                final CheckResult vpnResult = RequestBatch.timed(new EnvironmentChecks(8, vpnCheck, context));
                final BroadcastSender vpnState = vpnCheck.state;
                vpnCheck.updateStatus(StringDecoder.decode(StringDecoder.fromHex("DF11ECDFB4C7DC")), vpnResult);
                final MessageHandler vpnCallback = vpnState.callback;
                if (vpnResult.hasFailure()) {
                    vpnCheck.dispatch(((DartExecutor)vpnCallback.delegate).isRunning ? 1 : 0, StringDecoder.decode(StringDecoder.fromHex("DF11ECDFB4C7DC")));
                }
                if (vpnResult.isOk()) {
                    ErrorReporter.report("DF11ECDFB4C7DC", vpnState, ((DartExecutor)vpnCallback.delegate).isRunning ? 1 : 0);
                }
                final BuildPropCheck clipboardCheck = securityChecks.clipboardCheck;
                final CheckResult clipboardResult = RequestBatch.timed(new EnvironmentChecks(0, clipboardCheck, context));
                final BroadcastSender clipboardState = clipboardCheck.state;
                clipboardCheck.updateStatus(StringDecoder.decode(StringDecoder.fromHex("DA10F8D7B5C2DB889B52")), clipboardResult);
                final MessageHandler clipboardCallback = clipboardState.callback;
                if (clipboardResult.hasFailure()) {
                    clipboardCheck.dispatch(((DartExecutor)clipboardCallback.delegate).isRunning ? 1 : 0, StringDecoder.decode(StringDecoder.fromHex("DA10F8D7B5C2DB889B52")));
                }
                if (clipboardResult.isOk()) {
                    ErrorReporter.report("DA10F8D7B5C2DB889B52", clipboardState, ((DartExecutor)clipboardCallback.delegate).isRunning ? 1 : 0);
                }
                final SignatureCheck screenCheck = securityChecks.screenCheck;
                final CheckResult screenResult = RequestBatch.timed(new EnvironmentChecks(5, screenCheck, context));
                final BroadcastSender screenState = screenCheck.state;
                screenCheck.updateStatus(StringDecoder.decode(StringDecoder.fromHex("C80DE9E6BECEEFB4B0")), screenResult);
                if (screenResult.hasFailure()) {
                    // The screen check always passes the constant 1, on both its failure and
                    // success paths.
                    screenCheck.dispatch(1, StringDecoder.decode(StringDecoder.fromHex("C80DE9E6BECEEFB4B0")));
                }
                if (screenResult.isOk()) {
                    ErrorReporter.report("C80DE9E6BECEEFB4B0", screenState, 1);
                }
                break;
            }
            // Every path in this case returns, either from the try or from a catch, so control
            // never falls through to the default branch.
            case 2: {
                final MethodCall methodCall = (MethodCall)this.argument;
                final ResultDispatcher resultDispatcher = (ResultDispatcher)this.target;
                final SecureStorageHandler secureStorageHandler = (SecureStorageHandler)this.extra;
                boolean resetOnError = false;
                try {
                    // Options from the call's "options" map replace the storage options on every
                    // call before anything else runs. A bad or missing map throws here, and the
                    // generic catch handles it while resetOnError is still false.
                    secureStorageHandler.storage.options = (Map)((Map)methodCall.arguments).get("options");
                    secureStorageHandler.storage.applyOptions();
                    final SharedPrefsStorage storage = secureStorageHandler.storage;
                    // Reset is enabled only when the option holds a value equal to the string
                    // "true". The flag is read before the operation, so it governs failures in
                    // every later step.
                    resetOnError = storage.options.containsKey("resetOnError") && storage.options.get("resetOnError").equals("true");
                    final String method = methodCall.method;
                    int operation;
                    // Maps the method name to an operation code. Any unrecognised name gives -1,
                    // which leads to notImplemented.
                    switch (method) {
                        case "delete":
                            operation = 4;
                            break;
                        case "deleteAll":
                            operation = 5;
                            break;
                        case "read":
                            operation = 1;
                            break;
                        case "write":
                            operation = 0;
                            break;
                        case "containsKey":
                            operation = 3;
                            break;
                        case "readAll":
                            operation = 2;
                            break;
                        default:
                            operation = -1;
                            break;
                    }
                    switch (operation) {
                        default: {
                            resultDispatcher.notImplemented();
                            return;
                        }
                        case 5: {
                            // After the wipe, the algorithm-name entries are rewritten when
                            // encrypted preferences are not in use. This keeps the record of which
                            // key and storage algorithms apply.
                            secureStorageHandler.storage.ensureInitialized();
                            final SharedPreferences.Editor edit = secureStorageHandler.storage.preferences.edit();
                            edit.clear();
                            if (!secureStorageHandler.storage.usesEncryptedPreferences()) {
                                final MultiRoleHolder cipherConfig = secureStorageHandler.storage.cipherConfig;
                                edit.putString("FlutterSecureSAlgorithmKey", ((KeyAlgorithm)cipherConfig.keyAlgorithm).name());
                                edit.putString("FlutterSecureSAlgorithmStorage", ((StorageAlgorithm)cipherConfig.storageAlgorithm).name());
                            }
                            // apply() commits asynchronously, so success is reported before the
                            // write is known to have reached disk.
                            edit.apply();
                            resultDispatcher.success(null);
                            return;
                        }
                        case 4: {
                            // The preference key is derived from the call by keyFor. Delete,
                            // containsKey, read and write all use it the same way.
                            final String key = SecureStorageHandler.keyFor(secureStorageHandler, methodCall);
                            secureStorageHandler.storage.ensureInitialized();
                            final SharedPreferences.Editor edit = secureStorageHandler.storage.preferences.edit();
                            edit.remove(key);
                            edit.apply();
                            resultDispatcher.success(null);
                            return;
                        }
                        case 3: {
                            final String key = SecureStorageHandler.keyFor(secureStorageHandler, methodCall);
                            secureStorageHandler.storage.ensureInitialized();
                            // Answers with the raw presence of the key in preferences, without
                            // reading or decoding the value.
                            resultDispatcher.success(secureStorageHandler.storage.preferences.contains(key));
                            return;
                        }
                        case 2: {
                            resultDispatcher.success(secureStorageHandler.storage.readAll());
                            return;
                        }
                        case 1: {
                            final String key = SecureStorageHandler.keyFor(secureStorageHandler, methodCall);
                            secureStorageHandler.storage.ensureInitialized();
                            // A key that is absent yields success(null), not an error.
                            if (secureStorageHandler.storage.preferences.contains(key)) {
                                storage.ensureInitialized();
                                final String stored = storage.preferences.getString(key, null);
                                // With plain preferences, the stored string is decoded before it
                                // is returned. With encrypted preferences, it is returned
                                // unchanged.
                                resultDispatcher.success(!storage.usesEncryptedPreferences() ? storage.decodeValue(stored) : stored);
                                return;
                            }
                            resultDispatcher.success(null);
                            return;
                        }
                        case 0: {
                            final String key = SecureStorageHandler.keyFor(secureStorageHandler, methodCall);
                            final String value = (String)((Map)methodCall.arguments).get("value");
                            // A missing or null value is rejected with error code "null", and
                            // nothing is written.
                            if (value != null) {
                                secureStorageHandler.storage.write(key, value);
                                resultDispatcher.success(null);
                                return;
                            }
                            resultDispatcher.error("null", null, null);
                            return;
                        }
                    }
                }
                catch (FileNotFoundException ex) {
                    Log.i("Creating sharedPrefs", ex.getLocalizedMessage());
                    resultDispatcher.error("Exception encountered", methodCall.method, ex.getLocalizedMessage());
                    return;
                }
                catch (Exception error) {
                    // With reset enabled, any other exception wipes storage the same way deleteAll
                    // does. The caller then receives success with a message instead of the
                    // original error.
                    if (resetOnError) {
                        try {
                            secureStorageHandler.storage.ensureInitialized();
                            final SharedPreferences.Editor edit = secureStorageHandler.storage.preferences.edit();
                            edit.clear();
                            if (!secureStorageHandler.storage.usesEncryptedPreferences()) {
                                final MultiRoleHolder cipherConfig = secureStorageHandler.storage.cipherConfig;
                                edit.putString("FlutterSecureSAlgorithmKey", ((KeyAlgorithm)cipherConfig.keyAlgorithm).name());
                                edit.putString("FlutterSecureSAlgorithmStorage", ((StorageAlgorithm)cipherConfig.storageAlgorithm).name());
                            }
                            edit.apply();
                            resultDispatcher.success("Data has been reset");
                            return;
                        }
                        catch (Exception resetError) {
                            final StringWriter out = new StringWriter();
                            resetError.printStackTrace(new PrintWriter(out));
                            final String trace = out.toString();
                            resultDispatcher.error("Exception encountered", methodCall.method, trace);
                            return;
                        }
                    }
                    // Without reset, the full stack trace of the failure is sent as the error
                    // details.
                    final StringWriter out = new StringWriter();
                    error.printStackTrace(new PrintWriter(out));
                    resultDispatcher.error("Exception encountered", methodCall.method, out.toString());
                    return;
                }
            }
            // Handles state 3, which the intent constructor sets. It also handles any state other
            // than 0 to 2.
            default: {
                final MessageIntentHolder holder = (MessageIntentHolder)this.target;
                final Intent intent = holder.intent;
                // The message id comes from "google.message_id", falling back to "message_id" when
                // the first extra is null.
                final String messageId = intent.getStringExtra("google.message_id");
                // When both ids are absent or empty, a completed task with a null result stands in
                // and no request is sent.
                final boolean empty = TextUtils.isEmpty(messageId == null ? intent.getStringExtra("message_id") : messageId);
                Integer productId = null;
                PendingTaskResult pendingTaskResult;
                if (empty) {
                    pendingTaskResult = StringDecoder.completedTask(null);
                }
                else {
                    final Bundle bundle = new Bundle();
                    bundle.putString("google.message_id", messageId == null ? intent.getStringExtra("message_id") : messageId);
                    if (intent.hasExtra("google.product_id")) {
                        // The product id is added only when the intent carries that extra, so the
                        // default 0 is never used.
                        productId = intent.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId);
                    }
                    bundle.putBoolean("supports_message_handled", true);
                    final MessagingClient client = MessagingClient.getInstance((Context)this.argument);
                    int requestId;
                    // Locking the client gives concurrent tasks distinct request ids.
                    // Post-increment means a counter at 5 yields id 5 and leaves the counter at 6.
                    synchronized (client) {
                        requestId = client.requestCounter++;
                    }
                    pendingTaskResult = client.send(new MessagingRequest(requestId, 2, bundle, 0));
                }
                // A CompletionListener holding the latch is attached on the direct executor in
                // both branches, including the one that sent no request.
                pendingTaskResult.whenComplete(DirectExecutor.INSTANCE, new CompletionListener((CountDownLatch)this.extra));
                break;
            }
        }
    }

    /**
     * Sets state 3 and stores the context, the intent holder and the latch.
     */
    public BackgroundTask(final Context argument, final MessageIntentHolder target, final CountDownLatch extra) {
        this.state = 3;
        this.argument = argument;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Sets state 1 and creates the keystore manager at once on the constructing thread. A
     * ServiceException leaves the slot null, which disables the keystore step in run().
     */
    public BackgroundTask(final SecurityChecks target, final Context extra) {
        this.state = 1;
        this.target = target;
        this.extra = extra;
        KeystoreKeyManager argument;
        try {
            argument = KeyStoreFactory.createKeyStore();
        }
        catch (ServiceException ex) {
            argument = null;
        }
        this.argument = argument;
    }

    /**
     * Sets state 2 and stores the storage handler, the incoming method call and the dispatcher
     * that receives its result.
     */
    public BackgroundTask(final SecureStorageHandler extra, final MethodCall argument, final ResultDispatcher target) {
        this.state = 2;
        this.extra = extra;
        this.argument = argument;
        this.target = target;
    }
}

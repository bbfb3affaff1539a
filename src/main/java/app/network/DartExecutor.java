/*
 * Combines three roles over the same four untyped fields, and each method casts those fields to
 * the types its own role needs. In the scroll role, cachedAutoInit holds the child view, jni and
 * assetManager hold the parents for the two scroll types, delegate lends a reusable two-int
 * scratch array, and isRunning enables dispatch. In the executor role, delegate is the message
 * forwarder, jni is the native bridge, and isRunning blocks a second run. In the settings role,
 * delegate holds the messaging instance and cachedAutoInit caches the stored auto-init flag.
 */
package app.network;

import channels.EncoderConfigHolder;

import nestedscroll.NestedScrollCompat;
import nestedscroll.NestedScrollParent;
import nestedscroll.NestedScrollParentExt;

import callbacks.AppLogger;

import dart.DartEntrypoint;
import dart.TaskQueueFactory;

import appcore.FirebaseAppHandle;

import events.ListenerRegistry;

import messenger.BinaryMessageHandler;
import messenger.BinaryMessenger;
import messenger.BinaryReply;
import messenger.TaskQueueOptions;

import app.crypto.holder.ExecutorCallback;

import app.media.util.MultiTypeFactory;

import services.ServiceHolder;

import tracing.TraceSection;

import settings.FirebaseStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.FlutterCallbackInformation;

import java.nio.ByteBuffer;
import java.util.List;

public final class DartExecutor implements BinaryMessenger {

    /**
     * Holds the child scroll view in the scroll role, and in the settings role the stored
     * auto-init Boolean, or null when neither preferences nor manifest define one.
     */
    public Object cachedAutoInit;
    /**
     * Enables scroll dispatch, marks that a bundle already ran, and after ensureInitialized marks
     * that the flag has been read.
     */
    public boolean isRunning;

    /**
     * Message forwarder, messaging instance or scroll scratch array, depending on the role.
     */
    public Object delegate;
    /**
     * Asset manager for entrypoints, parent for scroll type 1, or the registered ExecutorCallback.
     */
    public Object assetManager;

    public static volatile DartExecutor instance;

    /**
     * Native bridge for execution, parent for scroll type 0, or the listener registry in the
     * settings role.
     */
    public Object jni;

    /**
     * Offers a fling to the type-0 parent before the child handles it. Returns false when dispatch
     * is off or no parent is set. A parent whose class lacks the method throws
     * AbstractMethodError, which is logged and yields false.
     */
    public boolean nestedPreFling(float velocityX, float velocityY) {
        ViewParent viewParent;
        if (this.isRunning) {
            viewParent = getViewParent(0);
            if (viewParent != null) {
                NestedScrollView view = (NestedScrollView) this.cachedAutoInit;
                try {
                    return NestedScrollCompat.nestedPreFling(viewParent, view, velocityX, velocityY);
                } catch (AbstractMethodError e) {
                    android.util.Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedPreFling", e);
                }
            }
        }
        return false;
    }

    @Override
    public void sendBinaryMessage(String string, ByteBuffer byteBuffer, BinaryReply binaryReply) {
        ((EncoderConfigHolder) this.delegate).sendBinaryMessage(string, byteBuffer, binaryReply);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler bin, MultiTypeFactory task) {
        ((EncoderConfigHolder) this.delegate).setMessageHandler(channel, bin, task);
    }

    /**
     * Lets the parent for the given type consume part of (dx, dy) before the child scrolls, and
     * returns true when any part was consumed. The offset array, if given, receives how far the
     * child moved in the window during the call.
     */
    public boolean nestedPreScroll(int dx, int dy, int type, int[] consumed, int[] offset) {
        if (!this.isRunning) {
            return false;
        }
        ViewParent parent = getViewParent(type);
        if (parent == null) {
            return false;
        } else if (dx != 0 || dy != 0) {
            // Window position before dispatch, so the parent's effect can be reported as a delta.
            int offsetX = 0;
            int offsetY = 0;
            View view = (NestedScrollView) this.cachedAutoInit;

            if (offset != null) {
                view.getLocationInWindow(offset);
                offsetX = offset[0];
                offsetY = offset[1];
            }

            // With no caller array, a two-int scratch array is created once in delegate and
            // reused, so the consumption is still computed but not handed back.
            if (consumed == null) {
                if (this.delegate == null) {
                    this.delegate = new int[2];
                }
                consumed = (int[]) this.delegate;
            }
            // Cleared so values from an earlier call or from the caller cannot count as
            // consumption.
            consumed[0] = 0;
            consumed[1] = 0;

            // Typed parents receive every scroll type; other parents are reached only for type 0,
            // through the compatibility helper.
            if (parent instanceof NestedScrollParent) {
                ((NestedScrollParent) parent).onNestedPreScroll(dx, dy, type, consumed);
            } else if (type == 0) {
                try {
                    NestedScrollCompat.nestedPreScroll(parent, view, dx, dy, consumed);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedPreScroll", e);
                }
            }

            // Example: a child at y=100 before and y=70 after the parent scrolled by 30 gives
            // offset[1] = 70 - 100 = -30.
            if (offset != null) {
                view.getLocationInWindow(offset);
                offset[0] -= offsetX;
                offset[1] -= offsetY;
            }

            return consumed[0] != 0 || consumed[1] != 0;
        } else {
            // A zero delta leaves nothing to dispatch, so the offset is zeroed and false is
            // returned.
            if (offset != null) {
                offset[0] = 0;
                offset[1] = 0;
            }
            return false;
        }
    }

    @Override
    public void dispatchMessage(String string, ByteBuffer byteBuffer) {
        ((EncoderConfigHolder) this.delegate).dispatchMessage(string, byteBuffer);
    }

    /**
     * Reports the child's consumed and leftover scroll to the parent for the given type. It
     * returns true whenever there was any movement to report, whatever the parent did with it.
     */
    public boolean nestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        if (this.isRunning) {
            ViewParent parent = getViewParent(type);
            if (parent == null) {
                return false;
            } else if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                int startX = 0, startY = 0;
                View view = (NestedScrollView) this.cachedAutoInit;

                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                // Unlike nestedPreScroll, the array is cleared only when it is the scratch one; a
                // caller-supplied consumed array keeps its values and is added to.
                if (consumed == null) {
                    if (this.delegate == null) {
                        this.delegate = new int[2];
                    }
                    consumed = (int[]) this.delegate;
                    consumed[0] = 0;
                    consumed[1] = 0;
                }

                // Extended parents fill consumed themselves. For other parents, all unconsumed
                // distance is first recorded as consumed; for example, dyUnconsumed = 12 with
                // consumed[1] = 0 leaves consumed[1] = 12.
                if (parent instanceof NestedScrollParentExt) {
                    ((NestedScrollParentExt) parent).onNestedScrollExt(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
                } else {
                    consumed[0] += dxUnconsumed;
                    consumed[1] += dyUnconsumed;
                    if (parent instanceof NestedScrollParent) {
                        ((NestedScrollParent) parent).onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
                    } else if (type == 0) {
                        try {
                            NestedScrollCompat.nestedScroll(parent, view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                        } catch (AbstractMethodError e) {
                            Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedScroll", e);
                        }
                    }
                }

                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }

                return true;
            } else {
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                }
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Asks the forwarder's underlying messenger, cast to a task-queue factory, for a queue that
     * matches the options.
     */
    @Override
    public MultiTypeFactory getMessenger(TaskQueueOptions taskQueueOptions) {
        return ((TaskQueueFactory) ((EncoderConfigHolder) this.delegate).binaryMessenger).makeTaskQueue(taskQueueOptions);
    }

    /**
     * Runs the callback named in the logger's callback information from its bundle path and asset
     * manager, with no entrypoint arguments. A call while already running only logs a warning.
     */
    public void executeDartCallback(AppLogger appLogger) {
        if (this.isRunning) {
            Log.w("DartExecutor", "Attempted to run a DartExecutor that is already running.");
            return;
        }
        TraceSection.begin("DartExecutor#executeDartCallback");
        try {
            FlutterJNI flutterJNI = (FlutterJNI) this.jni;
            String path = (String) appLogger.bundlePath;
            FlutterCallbackInformation callbackInfo = (FlutterCallbackInformation)appLogger.callbackInfo;
            String name = callbackInfo.callbackName;
            String libPath = callbackInfo.callbackLibraryPath;
            AssetManager am = (AssetManager) appLogger.assetManager;

            flutterJNI.runBundleAndSnapshotFromLibrary(path, name, libPath, am, null);
            this.isRunning = true;
        } catch (Throwable throwable) {
            try {
                Trace.endSection();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        Trace.endSection();
    }

    @Override
    public void setChannelHandler(String channel, BinaryMessageHandler binaryMessageHandler) {
        ((EncoderConfigHolder) this.delegate).setChannelHandler(channel, binaryMessageHandler);
    }

    /**
     * Runs the named entrypoint from the bundle and library paths, using the asset manager in
     * assetManager and passing the list as entrypoint arguments. It uses the same one-run guard
     * and trace handling as executeDartCallback.
     */
    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint, List<String> list) {
        if (this.isRunning) {
            Log.w("DartExecutor", "Attempted to run a DartExecutor that is already running.");
            return;
        }
        TraceSection.begin("DartExecutor#executeDartEntrypoint");
        try {
            ((FlutterJNI) this.jni).runBundleAndSnapshotFromLibrary(dartEntrypoint.bundlePath, dartEntrypoint.entrypointName, dartEntrypoint.libraryPath, (AssetManager)this.assetManager, list);
            this.isRunning = true;
        } catch (Throwable throwable) {
            try {
                Trace.endSection();
            } catch (Throwable closeError) {
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        Trace.endSection();
    }


    /**
     * Maps a scroll type to its parent: 0 to jni, 1 to assetManager, and anything else to null,
     * which makes every dispatch method return false.
     */
    public ViewParent getViewParent(int type) {
        if (type != 0) {
            return type != 1 ? null : (ViewParent) this.assetManager;
        } else {
            return (ViewParent) this.jni;
        }
    }

    /**
     * Reads the stored flag once under the instance lock. When no flag is stored, it registers an
     * ExecutorCallback with the registry in jni and keeps the callback in assetManager; isRunning
     * then short-circuits later calls.
     */
    public synchronized void ensureInitialized() {
        if (isRunning) return;

        cachedAutoInit = readAutoInitFlag();
        if (cachedAutoInit == null) {
            ExecutorCallback callback = new ExecutorCallback(this);
            assetManager = callback;
            ((ListenerRegistry) (ServiceHolder) jni).register(callback);
        }
        isRunning = true;
    }

    public synchronized boolean isAutoInitEnabled() {
        ensureInitialized();

        // A stored preference or manifest value wins; otherwise the store's current setting is
        // read under the store's own lock.
        Boolean cached = (Boolean) cachedAutoInit;
        if (cached != null) {
            return cached.booleanValue();
        }

        FirebaseAppHandle app = ((FirebaseMessaging) delegate).firebaseApp;
        app.ensureConfigured();
        FirebaseStore store = (FirebaseStore) app.store.get();
        synchronized (store) {
            return store.autoInitEnabled;
        }
    }

    /**
     * Looks for the flag first in the messaging shared preferences and then in the application's
     * manifest metadata. It returns null when neither defines the flag, so the caller can fall
     * back to the store.
     */
    public Boolean readAutoInitFlag() {
        FirebaseAppHandle app = ((FirebaseMessaging) delegate).firebaseApp;
        app.ensureConfigured();
        Context ctx = app.context;
        SharedPreferences prefs = ctx.getSharedPreferences("com.google.firebase.messaging", 0);
        if (prefs.contains("auto_init")) {
            return prefs.getBoolean("auto_init", false);
        }

        try {
            PackageManager pm = ctx.getPackageManager();
            if (pm != null) {
                ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (info != null && info.metaData != null && info.metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                    return info.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException ex) {
            // no-op
        }
        return null;
    }
}

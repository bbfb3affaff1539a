package app.tasks;

import android.content.Context;

import app.integrity.CheckFlag;
import app.integrity.CheckResult;
import app.integrity.DeviceInfo;
import app.integrity.DeviceStatus;
import app.integrity.InstallationId;
import app.messaging.MethodCall;
import app.messaging.MethodChannelHandler;
import app.messaging.ResultSink;

import concurrency.ExecutorProvider;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import keyset.registry.KeyInfo;
import keyset.registry.RegistrySnapshot;

/**
 * One handle serves several roles, picked by the constructor. Role 10 builds PrimitiveRegistry's
 * snapshots: a class may be registered again only with the same wrapper. Role 16 is a native
 * library found in an APK: the open archive and its entry. The check config (built from the
 * installation id) records the check flags; role 2 reads the device status from them; role 3 is
 * the engine's status table; the keyboard role answers the keyboard channel; role 19 carries the
 * platform views handler.
 */
public final class NativeLibraryHandle implements MethodChannelHandler {
    /** The latest check flags of this process, shared by the roles that set and read them. */
    private static final Map<CheckFlag, Boolean> FLAGS = Collections.synchronizedMap(new EnumMap<>(CheckFlag.class));

    public final int role;
    public final HashMap keyManagers = new HashMap();
    public final HashMap primitiveWrappers = new HashMap();
    public ZipFile zipFile;
    public ZipEntry zipEntry;
    public Object installationId;
    public Object deviceInfo;
    public Object executors;
    public final Map<String, CheckResult> statuses = Collections.synchronizedMap(new HashMap<>());
    public Object keyboardOwner;
    public Object platformViewsHandler;

    public NativeLibraryHandle(int role) {
        this.role = role;
    }

    public NativeLibraryHandle(InstallationId installationId) {
        this(0);
        this.installationId = installationId;
    }

    /** The status reader (role 2); the status comes from this process's check flags. */
    public NativeLibraryHandle(Context context, int role) {
        this(role);
    }

    public NativeLibraryHandle(int role, DeviceInfo deviceInfo, ExecutorProvider executors) {
        this(role);
        this.deviceInfo = deviceInfo;
        this.executors = executors;
    }

    /** The keyboard channel's handler. */
    public NativeLibraryHandle(Object keyboardOwner) {
        this(17);
        this.keyboardOwner = keyboardOwner;
    }

    public void setFlag(CheckFlag flag, boolean passed) {
        FLAGS.put(flag, passed);
    }

    /** UNSAFE once a root, hook or debug check failed, SAFE otherwise. */
    public DeviceStatus readStatus() {
        for (CheckFlag flag : new CheckFlag[] {CheckFlag.ROOT, CheckFlag.HOOK, CheckFlag.DEBUG}) {
            if (Boolean.FALSE.equals(FLAGS.get(flag))) {
                return DeviceStatus.UNSAFE;
            }
        }
        return DeviceStatus.SAFE;
    }

    /** The keyboard state is asked for as a map of pressed keys; none are pressed here. */
    @Override
    public void onMethodCall(MethodCall call, ResultSink result) {
        if ("getKeyboardState".equals(call.method)) {
            result.success(new HashMap<Long, Long>());
        } else {
            result.notImplemented();
        }
    }

    public NativeLibraryHandle(int role, boolean unused) {
        this(role);
    }

    public NativeLibraryHandle(RegistrySnapshot snapshot) {
        this(10);
        keyManagers.putAll(snapshot.keyManagers);
        primitiveWrappers.putAll(snapshot.primitiveWrappers);
    }

    public void registerPrimitive(KeyInfo keyInfo) throws GeneralSecurityException {
        Object existing = primitiveWrappers.get(keyInfo.keyClass);
        if (existing != null && existing != keyInfo.parser) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object for already existing object of type: " + keyInfo.keyClass);
        }
        primitiveWrappers.put(keyInfo.keyClass, keyInfo.parser);
    }
}

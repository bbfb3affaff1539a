/*
 * Static helpers scan the app's base APK and split APKs for native-library entries under
 * lib/<abi>/. Other static helpers turn a load error into a retry delay or a fallback action. Each
 * instance implements many small callback interfaces, and the kind field picks the behaviour of
 * the methods that depend on it. A synchronized initializer builds three shared PackageHashCache
 * objects once. The subtitle methods map the same eight MIME types to track types and decoders.
 */
package app.media.util;

import app.tasks.LoadErrorInfo;
import app.tasks.NativeLibraryHandle;

import content.ContentList;
import content.ContentUtils;
import content.ProfileSection;

import app.integrity.PackageHashCache;
import app.integrity.ConfigParsers;

import app.media.common.DataSourceException;
import core.AppInfo;

import text.MediaSourceFactory;
import text.SubtitleDecoder;

import app.media.tools.ProfileParser;

import executor.TaskExecutorWrapper;

import component.ComponentListener;

import app.media.datasource.ErrorCodeException;
import upstream.DataSource;
import app.media.datasource.NetworkException;
import upstream.HttpResponseException;

import profile.Listener;

import app.messaging.MethodChannelHandler;
import app.messaging.MethodCall;
import app.messaging.ResultSink;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.util.Log;

import lifecycle.Initializable;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import sample.SampleQueue;
import sample.SampleStream;
import sample.Provider2;

import loader.RetryContext;
import app.media.loader.LoadException;
import loader.Reporter;

import observe.Observer;

import callbacks.Callback;
import retry.RetryAction;
import release.Releasable;
import events.EventChannel;
import dvb.DvbSubtitleDecoder;
import webvtt.Tx3gDecoder;
import tx3g.QuickTimeDecoder;
import ssa.SsaDecoder;
import subrip.SubripDecoder;
import ttml.TtmlDecoder;
import app.crypto.holder.MultiRoleHolder;
import app.plugin.PluginChannel;
import app.systemchannels.ScribeChannel;
import bits.BitUtils;
import runtime.KotlinHelper;
import logging.AppLogger;
import strings.StringDecoder;

public final class MultiTypeFactory implements MediaSourceFactory, Listener, ComponentListener, MethodChannelHandler, Reporter, Callback, Initializable, Provider2, Releasable, EventChannel, Observer {
    /**
     * Shared across all instances; the three loaders stay null until initLibraryLoaders runs and
     * are never reset by the code here.
     */
    public static PackageHashCache primaryLibraryLoader = null;
    public static PackageHashCache secondaryLibraryLoader = null;
    public static PackageHashCache tertiaryLibraryLoader = null;
    /**
     * Set only after all three loaders are assigned, so once true, later initLibraryLoaders calls
     * skip construction.
     */
    public static boolean initialized = false;
    public static MultiTypeFactory instance = null;
    /**
     * Shared instance with kind 1, so createCollection gives a TreeMap and createCryptoInstance
     * gives a MessageDigest.
     */
    public static final MultiTypeFactory DEFAULT = new MultiTypeFactory(1, false);
    /**
     * Selects behaviour: 24 or 25 change createCollection, 10 changes createCryptoInstance, and 6
     * changes what the int constructor loads.
     */
    public int kind;

    /**
     * The flag argument is not stored; only kind is kept, and no other setup runs.
     */
    public MultiTypeFactory(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * A null argument is ignored and an IOException from close is dropped; unchecked exceptions
     * still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
        }
    }

    /**
     * Returns each distinct directory name d for which some APK holds an entry
     * lib/d/fileNameToFind, in no set order, or an empty array if none match.
     */
    public static String[] listAbisInApks(Context context, String fileNameToFind) {
        // Group 1 takes one path segment with no separator, so lib/arm64-v8a/x.so yields
        // arm64-v8a, but an entry nested one level deeper does not match. The file name goes into
        // the regex unescaped.
        Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + fileNameToFind);
        HashSet hashSet = new HashSet();
        String[] allApkPaths = getApkPaths(context);
        for (String apkPath : allApkPaths) {
            ZipFile zipFile;
            try {
                // An APK that cannot be opened is skipped instead of failing the whole scan.
                zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
            } catch (IOException unused) {
                continue;
            }
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                Matcher matcher = pattern.matcher(entries.nextElement().getName());
                if (matcher.matches()) {
                    // The HashSet drops ABIs found in more than one APK, so each name appears
                    // once.
                    hashSet.add(matcher.group(1));
                }
            }
            // Closed before moving on, so each scan holds at most one ZipFile open.
            closeQuietly(zipFile);
        }
        return (String[]) hashSet.toArray(new String[hashSet.size()]);
    }

    /**
     * Walks the APKs in getApkPaths order and returns a handle for the first entry
     * lib/<abi>/fileNameToFind found, or null. Within one APK the abis array is tried in its given
     * order, so earlier ABIs take priority.
     */
    public static NativeLibraryHandle findLibraryInApk(Context context, String[] abis, String fileNameToFind, AppLogger appLogger) {
        for (String apkPath : getApkPaths(context)) {
            ZipFile zipFile = null;
            // Opening the APK is attempted up to five times.
            for (int attempt = 0; attempt < 5; attempt++) {
                try {
                    // The mode 1 is ZipFile.OPEN_READ. A failed open leaves zipFile null, and the
                    // loop then tries again.
                    zipFile = new ZipFile(new File(apkPath), 1);
                } catch (IOException unused) {
                    continue;
                }
                break;
            }
            // If every open attempt failed, this APK is skipped.
            if (zipFile != null) {
                for (int pass = 0; pass < 5; pass++) {
                    for (String abi : abis) {
                        String entryName = "lib" + File.separatorChar + abi + File.separatorChar + fileNameToFind;
                        AppLogger.debug("Looking for %s in APK %s...", new Object[]{entryName, apkPath});
                        ZipEntry entry = zipFile.getEntry(entryName);
                        if (entry != null) {
                            // The handle keeps the open ZipFile and its entry, so the file is not
                            // closed on this path and stays open for whoever uses the handle.
                            NativeLibraryHandle libraryHandle = new NativeLibraryHandle(16, false);
                            libraryHandle.zipFile = zipFile;
                            libraryHandle.zipEntry = entry;
                            return libraryHandle;
                        }
                    }
                }
                // Reached only when no ABI matched in this APK; the file is closed before the next
                // APK is tried.
                try {
                    zipFile.close();
                } catch (IOException unused2) {
                }
            }
        }
        // Also returned when every APK failed to open or getApkPaths yields none to check.
        return null;
    }

    /**
     * The base APK is always first, followed by any split APKs in the order ApplicationInfo lists
     * them.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            return new String[]{applicationInfo.sourceDir};
        }
        String[] paths = new String[splitSourceDirs.length + 1];
        paths[0] = applicationInfo.sourceDir;
        System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
        return paths;
    }

    // -9223372036854775807L marks an unset delay.
    public static long getRetryDelayMs(LoadErrorInfo loadErrorInfo) {
        // The cast assumes the stored exception is an IOException; another type throws
        // ClassCastException.
        IOException exception = (IOException) loadErrorInfo.exception;
        if (exception instanceof DataSourceException) {
            return -9223372036854775807L;
        }
        // FileNotFoundException, NetworkException and LoadException fall through to the unset
        // value at the end. Every other IOException goes on to the cause-chain check.
        if (!(exception instanceof FileNotFoundException) && !(exception instanceof NetworkException) && !(exception instanceof LoadException)) {
            int defaultReason = ErrorCodeException.defaultReason;
            // Walks the whole cause chain, starting with the exception itself, so a reason 2008
            // nested at any depth also gives the unset delay.
            for (Throwable cause = exception; cause != null; cause = cause.getCause()) {
                if ((cause instanceof ErrorCodeException) && ((ErrorCodeException) cause).reason == 2008) {
                    return -9223372036854775807L;
                }
            }
            // The delay grows by one second per earlier error and is capped at five seconds. An
            // errorCount of 1 gives 0 ms, 3 gives 2000 ms, and 7 gives min(6000, 5000) = 5000 ms.
            return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
        }
        return -9223372036854775807L;
    }

    /**
     * Only HTTP responses with status 403, 404, 410, 416, 500 or 503 can produce an action. Type 1
     * is preferred over type 2 when the context allows both.
     */
    public static RetryAction resolveHttpRetry(RetryContext retryContext, LoadErrorInfo loadErrorInfo) {
        IOException exception = (IOException) loadErrorInfo.exception;
        if (exception instanceof HttpResponseException) {
            int responseCode = ((HttpResponseException) exception).responseCode;
            if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
                if (retryContext.isFallbackAvailable(1)) {
                    // Type 1 pairs with 300000 ms, five minutes; type 2 below pairs with 60000 ms,
                    // one minute.
                    return new RetryAction(300000L, 1);
                }
                if (retryContext.isFallbackAvailable(2)) {
                    return new RetryAction(60000L, 2);
                }
            }
        }
        // Null for other exceptions, other status codes, or when neither fallback type is
        // available.
        return null;
    }

    public MultiTypeFactory(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6: {
                // These reads only trigger class initialization.
                ContentList defaultList = ContentUtils.DEFAULT_LIST;
                ProfileSection defaultSection = ProfileSection.DEFAULT;
                return;
            }
            default:
                // For every kind other than 6, this only builds a list that nothing keeps.
                new CopyOnWriteArrayList<>();
                return;
        }
    }

    public MultiTypeFactory(AppLogger appLogger) {
        // Always uses kind 3; the logger argument is not kept.
        this(3);
    }

    @Override
    public boolean supportsCodec(String mediaType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Reports no codec as supported, whatever the type or capabilities.
        return false;
    }

    @Override
    public int getCodecCount() {
        // Together with getCodecInfoAt, this exposes the platform codec list by index, valid from
        // 0 to the count minus one.
        return MediaCodecList.getCodecCount();
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    public int mapFormat(int i) {
        // Only 7 maps to 6; every other input, including 6 itself, maps to 3.
        return i == 7 ? 6 : 3;
    }

    @Override
    public Object parseFromUri(Uri uri, DataSource dataSource) throws IOException {
        // Reads only the first line, using the platform default charset, and passes it to
        // parseDateTime. The uri is not used and the reader is not closed here. An empty source
        // gives a null line.
        return ProfileParser.parseDateTime(new BufferedReader(new InputStreamReader(dataSource)).readLine());
    }

    public synchronized void initLibraryLoaders(Context context) {
        // This check runs on every call, before the initialized flag is tested.
        KotlinHelper.checkParameter(context, StringDecoder.decode(StringDecoder.parse("D81BF4E6BEDBCD")));
        if (!initialized) {
            // Each loader gets the context, a decoded name and an array of decoded strings. All
            // decoding happens at call time and only on the first successful call.
            primaryLibraryLoader = new PackageHashCache(context, StringDecoder.decode(StringDecoder.parse("E135EEDDB8E9C38FBB7D")), new String[]{StringDecoder.decode(StringDecoder.parse("C904EEA3")), StringDecoder.decode(StringDecoder.parse("E904EEA3")), StringDecoder.decode(StringDecoder.parse("C924EEA3")), StringDecoder.decode(StringDecoder.parse("E924EEA3")), StringDecoder.decode(StringDecoder.parse("C904CEA3")), StringDecoder.decode(StringDecoder.parse("E904CEA3")), StringDecoder.decode(StringDecoder.parse("C924CEA3")), StringDecoder.decode(StringDecoder.parse("E924CEA3")), StringDecoder.decode(StringDecoder.parse("C904EEA0")), StringDecoder.decode(StringDecoder.parse("E904EEA0")), StringDecoder.decode(StringDecoder.parse("C924EEA0")), StringDecoder.decode(StringDecoder.parse("E924EEA0")), StringDecoder.decode(StringDecoder.parse("C904CEA0")), StringDecoder.decode(StringDecoder.parse("E904CEA0")), StringDecoder.decode(StringDecoder.parse("C924CEA0")), StringDecoder.decode(StringDecoder.parse("E924CEA0")), StringDecoder.decode(StringDecoder.parse("C904EEA1")), StringDecoder.decode(StringDecoder.parse("E904EEA1")), StringDecoder.decode(StringDecoder.parse("C924EEA1")), StringDecoder.decode(StringDecoder.parse("E924EEA1")), StringDecoder.decode(StringDecoder.parse("C904CEA1")), StringDecoder.decode(StringDecoder.parse("E904CEA1")), StringDecoder.decode(StringDecoder.parse("C924CEA1")), StringDecoder.decode(StringDecoder.parse("E924CEA1")), StringDecoder.decode(StringDecoder.parse("C904EEA6")), StringDecoder.decode(StringDecoder.parse("E904EEA6")), StringDecoder.decode(StringDecoder.parse("C924EEA6")), StringDecoder.decode(StringDecoder.parse("E924EEA6")), StringDecoder.decode(StringDecoder.parse("C904CEA6")), StringDecoder.decode(StringDecoder.parse("E904CEA6")), StringDecoder.decode(StringDecoder.parse("C924CEA6")), StringDecoder.decode(StringDecoder.parse("E924CEA6"))});
            secondaryLibraryLoader = new PackageHashCache(context, StringDecoder.decode(StringDecoder.parse("E133CEC891F2D5829074")), new String[]{StringDecoder.decode(StringDecoder.parse("CC18EEA3")), StringDecoder.decode(StringDecoder.parse("EC18EEA3")), StringDecoder.decode(StringDecoder.parse("CC38EEA3")), StringDecoder.decode(StringDecoder.parse("EC38EEA3")), StringDecoder.decode(StringDecoder.parse("CC18CEA3")), StringDecoder.decode(StringDecoder.parse("EC18CEA3")), StringDecoder.decode(StringDecoder.parse("CC38CEA3")), StringDecoder.decode(StringDecoder.parse("EC38CEA3")), StringDecoder.decode(StringDecoder.parse("CC18EEA0")), StringDecoder.decode(StringDecoder.parse("EC18EEA0")), StringDecoder.decode(StringDecoder.parse("CC38EEA0")), StringDecoder.decode(StringDecoder.parse("EC38EEA0")), StringDecoder.decode(StringDecoder.parse("CC18CEA0")), StringDecoder.decode(StringDecoder.parse("EC18CEA0")), StringDecoder.decode(StringDecoder.parse("CC38CEA0")), StringDecoder.decode(StringDecoder.parse("EC38CEA0")), StringDecoder.decode(StringDecoder.parse("CC18EEA1")), StringDecoder.decode(StringDecoder.parse("EC18EEA1")), StringDecoder.decode(StringDecoder.parse("CC38EEA1")), StringDecoder.decode(StringDecoder.parse("EC38EEA1")), StringDecoder.decode(StringDecoder.parse("CC18CEA1")), StringDecoder.decode(StringDecoder.parse("EC18CEA1")), StringDecoder.decode(StringDecoder.parse("CC38CEA1")), StringDecoder.decode(StringDecoder.parse("EC38CEA1")), StringDecoder.decode(StringDecoder.parse("CC18EEA6")), StringDecoder.decode(StringDecoder.parse("EC18EEA6")), StringDecoder.decode(StringDecoder.parse("CC38EEA6")), StringDecoder.decode(StringDecoder.parse("EC38EEA6")), StringDecoder.decode(StringDecoder.parse("CC18CEA6")), StringDecoder.decode(StringDecoder.parse("EC18CEA6")), StringDecoder.decode(StringDecoder.parse("CC38CEA6")), StringDecoder.decode(StringDecoder.parse("EC38CEA6"))});
            tertiaryLibraryLoader = new PackageHashCache(context, StringDecoder.decode(StringDecoder.parse("EA3FEFFA83CDDFB19A54")), new String[]{StringDecoder.decode(StringDecoder.parse("DD02E8A3")), StringDecoder.decode(StringDecoder.parse("FD02E8A3")), StringDecoder.decode(StringDecoder.parse("DD22E8A3")), StringDecoder.decode(StringDecoder.parse("FD22EEA3")), StringDecoder.decode(StringDecoder.parse("DD02C8A3")), StringDecoder.decode(StringDecoder.parse("FD06CCA3")), StringDecoder.decode(StringDecoder.parse("DD22C8A3")), StringDecoder.decode(StringDecoder.parse("FD22C8A3")), StringDecoder.decode(StringDecoder.parse("DD02E8A0")), StringDecoder.decode(StringDecoder.parse("FD02E8A0")), StringDecoder.decode(StringDecoder.parse("DD22E8A0")), StringDecoder.decode(StringDecoder.parse("FD22EEA0")), StringDecoder.decode(StringDecoder.parse("DD02C8A0")), StringDecoder.decode(StringDecoder.parse("FD06CCA0")), StringDecoder.decode(StringDecoder.parse("DD22C8A0")), StringDecoder.decode(StringDecoder.parse("FD22C8A0")), StringDecoder.decode(StringDecoder.parse("DD02E8A1")), StringDecoder.decode(StringDecoder.parse("FD02E8A1")), StringDecoder.decode(StringDecoder.parse("DD22E8A1")), StringDecoder.decode(StringDecoder.parse("FD22EEA1")), StringDecoder.decode(StringDecoder.parse("DD02C8A1")), StringDecoder.decode(StringDecoder.parse("FD06CCA1")), StringDecoder.decode(StringDecoder.parse("DD22C8A1")), StringDecoder.decode(StringDecoder.parse("FD22C8A1")), StringDecoder.decode(StringDecoder.parse("DD02E8A6")), StringDecoder.decode(StringDecoder.parse("FD02E8A6")), StringDecoder.decode(StringDecoder.parse("DD22E8A6")), StringDecoder.decode(StringDecoder.parse("FD22EEA6")), StringDecoder.decode(StringDecoder.parse("DD02C8A6")), StringDecoder.decode(StringDecoder.parse("FD06CCA6")), StringDecoder.decode(StringDecoder.parse("DD22C8A6")), StringDecoder.decode(StringDecoder.parse("FD22C8A6"))});
            // Set last, so an exception while building any loader leaves the flag false and the
            // next call rebuilds all three.
            initialized = true;
        }
    }

    @Override
    public Object get() {
        // Each call builds a new single-thread executor and wrapper; nothing here shuts it down.
        return new TaskExecutorWrapper(Executors.newSingleThreadExecutor(), 0);
    }

    @Override
    public void onMethodCall(MethodCall call, ResultSink result) {
        ((PluginChannel) result).reply(null);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public int getTextTrackType(AppInfo format) {
        // Must list the same eight MIME types as isSubtitleFormat and createSubtitleDecoder.
        // dvbsubs, pgs, mp4-vtt and tx3g give 2; vtt, ssa, subrip and ttml give 1.
        String mimeType = format.mimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                default:
                    break;
            }
        }
        // A null MIME type also reaches here, so null and unknown types both throw
        // IllegalArgumentException.
        throw new IllegalArgumentException(ConfigParsers.concat("Unsupported MIME type: ", mimeType));
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void logInstallResult(int i, Serializable serializable) {
        String message;
        // Codes 1 to 8, 10 and 11 have names. Code 9 and any unlisted code get an empty message.
        switch (i) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                message = "";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with the second argument cast to Throwable, so it
        // must be a Throwable or null. All other codes are logged at debug level.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) serializable);
        }
    }

    @Override
    public Object createCollection() {
        // Kind 24 gives a sorted set and kind 25 a list. Every other kind, including that of
        // DEFAULT, gives a sorted map.
        switch (this.kind) {
            case 24:
                return new TreeSet<>();
            case 25:
                return new ArrayList<>();
            default:
                return new TreeMap<>();
        }
    }

    @Override
    public Object createCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // Kind 10 builds a KeyFactory and every other kind a MessageDigest. With a null provider,
        // the first registered provider for the algorithm is used.
        switch (this.kind) {
            case 10:
                if (provider == null) {
                    return KeyFactory.getInstance(algorithm);
                }
                return KeyFactory.getInstance(algorithm, provider);
            default:
                if (provider == null) {
                    return MessageDigest.getInstance(algorithm);
                }
                return MessageDigest.getInstance(algorithm, provider);
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isSubtitleFormat(AppInfo format) {
        String mimeType = format.mimeType;
        // A null MIME type gives false here, since Objects.equals accepts null. The type and
        // decoder methods throw for the same input, so check this first.
        if (!Objects.equals(mimeType, "text/x-ssa") && !Objects.equals(mimeType, "text/vtt") && !Objects.equals(mimeType, "application/x-mp4-vtt") && !Objects.equals(mimeType, "application/x-subrip") && !Objects.equals(mimeType, "application/x-quicktime-tx3g") && !Objects.equals(mimeType, "application/pgs") && !Objects.equals(mimeType, "application/dvbsubs") && !Objects.equals(mimeType, "application/ttml+xml")) {
            return false;
        }
        return true;
    }

    @Override
    public SubtitleDecoder createSubtitleDecoder(AppInfo format) {
        String mimeType = format.mimeType;
        if (mimeType != null) {
            // Only the dvbsubs, tx3g and ssa decoders receive the format's initialization data;
            // the others are built without it.
            List list = format.initializationData;
            switch (mimeType) {
                case "application/dvbsubs":
                    return new DvbSubtitleDecoder(list);
                case "application/pgs":
                    return new MultiRoleHolder(8);
                case "application/x-mp4-vtt":
                    return new Tx3gDecoder(0);
                case "text/vtt":
                    return new ScribeChannel(5, (byte) 0);
                case "application/x-quicktime-tx3g":
                    return new QuickTimeDecoder(list);
                case "text/x-ssa":
                    return new SsaDecoder(list);
                case "application/x-subrip":
                    return new SubripDecoder();
                case "application/ttml+xml":
                    return new TtmlDecoder();
                default:
                    break;
            }
        }
        // Reached for null or unlisted MIME types. This list must stay in step with
        // isSubtitleFormat and getTextTrackType.
        throw new IllegalArgumentException(ConfigParsers.concat("Unsupported MIME type: ", mimeType));
    }

    @Override
    public boolean isSecurePlaybackSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only for the secure-playback feature on video/avc; the capabilities argument is
        // ignored.
        if ("secure-playback".equals(feature) && "video/avc".equals(mimeType)) {
            return true;
        }
        return false;
    }

    @Override
    public SampleStream createSampleQueue(int i) {
        SampleQueue sampleQueue = new SampleQueue();
        // Capacity comes from twice the requested count, so a request of 8 passes 16 to
        // BitUtils.sizeFor.
        sampleQueue.configure(BitUtils.sizeFor(i * 2));
        return sampleQueue;
    }

    @Override
    public long passthrough(long j) {
        // Returns its input unchanged, so 42 gives 42.
        return j;
    }
}

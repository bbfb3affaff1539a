/*
 * Runs one of many unrelated small tasks, picked by the integer type code given at construction,
 * with target and argument holding that task's inputs. run() performs environment and integrity
 * checks: build and file markers, debugger and tracer state, settings flags, package and signing
 * comparison, hook indicators, network transport and installer source. Each check reports its
 * findings to a detector object and returns a three-flag CheckResult. The interface methods do
 * other work: building a component inside a trace section, queueing and applying playback format
 * updates, merging stored event metadata from SQLite, reporting playback metrics and sessions,
 * building track-selection candidates, deleting or counting dropped events, and finishing task
 * callbacks. Several methods switch on type, so the caller must pair each type code with a target
 * and argument of the types that branch casts to.
 */
package app.integrity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Debug;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.os.Trace;
import android.provider.Settings;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.aheaditec.talsec_security.security.Natives;

import dalvik.system.DexClassLoader;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.net.BindException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

import checks.CheckTask;
import checks.Detector;
import listeners.ResultListener;
import results.ResultTable;
import strings.StringDecoder;

/**
 * One instance per task. The constructor only stores its three fields, and every interface method
 * reads them through casts. A type, target and argument that do not fit each other are accepted at
 * construction and only fail later, with ClassCastException, when the matching method runs.
 */
public final class EnvironmentChecks implements CheckTask, U.j_2, U.i_2, c2.b_2, b2.f_2, z2.c, U.d_2, r0.n_2, z2.a_2, Z2.e_2 {
    /**
     * Branch selector read by run(), a(), c(), d() and p(). accept(), apply(), b(), invoke() and
     * o() ignore it and always interpret target and argument the same way.
     */
    public final int type;
    /**
     * The object the chosen branch acts on or reports to, such as a detector in run(), an event
     * store in apply() or a session collector in b(). Its runtime class must match the cast in
     * that branch.
     */
    public final Object target;
    /**
     * Secondary input for the branch. In run() and the private checks it is always cast to a
     * Context. Elsewhere it is a load record, a transport context, an id collection, a count map,
     * a result sink or an Intent, depending on the method and type.
     */
    public final Object argument;

    public EnvironmentChecks(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Gathers three independent verdicts: build and profile markers, telephony values, and system
     * properties plus optional extra probes. Each group is turned into one CheckResult flag,
     * negated, so a flag is true when nothing in its group was found. Every hit also goes to
     * check.report with a decoded key and the matched value, so a single call can file several
     * reports.
     */
    private final CheckResult checkEmulator() {
        EmulatorCheck check = (EmulatorCheck) this.target;
        boolean productMatch = false;
        // Each marker loop stops at its first hit, so any one Build field produces at most one
        // report even when several markers would match it. Build.PRODUCT is null-checked before
        // contains is called.
        for (String marker : Constants.primaryKeys) {
            String product = Build.PRODUCT;
            if (product != null && product.contains(marker)) {
                check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E6D4919257A27CB347E7D16E5DBD11")), marker);
                productMatch = true;
                break;
            }
        }
        boolean manufacturerMatch = false;
        for (String marker : Constants.secondaryKeys) {
            if (Build.MANUFACTURER.contains(marker)) {
                check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E6D4919257A27CB35AF4D07F4EBF064ADC80D6CD")), marker);
                manufacturerMatch = true;
                break;
            }
        }
        // The per-field results are merged with |, and each loop is a separate statement. A match
        // on an early field therefore never skips the later fields, and every matching field still
        // gets its own report.
        boolean buildMatch = productMatch | manufacturerMatch;
        boolean brandMatch = false;
        for (String marker : Constants.tertiaryKeys) {
            if (Build.BRAND.contains(marker)) {
                check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E6D4919257A27CB355E7DF644C")), marker);
                brandMatch = true;
                break;
            }
        }
        buildMatch = buildMatch | brandMatch;
        boolean deviceMatch = false;
        for (String marker : Constants.groupKeys) {
            if (Build.DEVICE.contains(marker)) {
                check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E6D4919257A27CB353F0C8634BBB")), marker);
                deviceMatch = true;
                break;
            }
        }
        buildMatch = buildMatch | deviceMatch;
        boolean modelMatch = false;
        for (String marker : Constants.extendedKeys) {
            if (Build.MODEL.contains(marker)) {
                check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E6D4919257A27CB35AFADA6F44")), marker);
                modelMatch = true;
                break;
            }
        }
        buildMatch = buildMatch | modelMatch;
        boolean hardwareMatch = false;
        for (String marker : Constants.altKeys) {
            if (Build.HARDWARE.contains(marker)) {
                check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E6D4919257A27CB35FF4CC6E5FBF175B")), marker);
                hardwareMatch = true;
                break;
            }
        }
        buildMatch = buildMatch | hardwareMatch;
        boolean fingerprintMatch = false;
        for (String marker : Constants.minimalKeys) {
            if (Build.FINGERPRINT.contains(marker)) {
                check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E6D4919257A27CB351FCD06D4DAC154CC09CC7")), marker);
                fingerprintMatch = true;
                break;
            }
        }
        buildMatch = buildMatch | fingerprintMatch;
        // The first listed path that exists and is a directory is reported, with a fixed decoded
        // value rather than the path itself, and the loop ends. A SecurityException while probing
        // one path is ignored and the next path is tried.
        boolean directoryFound = false;
        for (String path : Constants.directories) {
            File file = new File(path);
            try {
                if (file.exists() && file.isDirectory()) {
                    check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E6D4919257A27CB347E7D16E5DBD11")),
                            StringDecoder.decode(StringDecoder.fromHex("F918EFF788D7D8879545")));
                    directoryFound = true;
                    break;
                }
            } catch (SecurityException e) {}
        }
        buildMatch = buildMatch | directoryFound;
        // Profile table. Each DeviceProfile carries optional comparison values, where null means
        // that field is not tested, plus a name and a trailing integer. The loop below counts how
        // many of a profile's non-null fields match this device and keeps the profile only when
        // that count equals the profile's expected count.
        Iterable iterable = ArraysKt.asIterable(new DeviceProfile[]{
                new DeviceProfile(null, null, null, null, StringDecoder.decode(StringDecoder.fromHex("DE19EFFEBAD7D696")), null, null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F51BE2B28BCFD89D9B44")), 239),
                new DeviceProfile(StringDecoder.decode(StringDecoder.fromHex("DC1BF5F5B7C699B4974EB37FE125")), null, null, null, null, null,
                        StringDecoder.decode(StringDecoder.fromHex("8C5AABBCE9")), null, StringDecoder.decode(StringDecoder.fromHex("F51BE2B28BCFD89D9B44")), 190),
                new DeviceProfile(null, null, null, null, StringDecoder.decode(StringDecoder.fromHex("C800FBE0E9CFCD81")), null,
                        StringDecoder.decode(StringDecoder.fromHex("8C5AABBCE9")), null, StringDecoder.decode(StringDecoder.fromHex("F51BE2B28BCFD89D9B44")), 175),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("E839B7D5E2958CAA")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F51BE2B28BCFD89D9B44")), 215),
                new DeviceProfile(StringDecoder.decode(StringDecoder.fromHex("F733D7BF8D9089D4B5")), null, null, null, null, null,
                        StringDecoder.decode(StringDecoder.fromHex("8C5AABBCE9")), null, StringDecoder.decode(StringDecoder.fromHex("F51BE2B28BCFD89D9B44")), 190),
                new DeviceProfile(StringDecoder.decode(StringDecoder.fromHex("EC23C5DBEB9388A0")), null, null, null, null, null,
                        StringDecoder.decode(StringDecoder.fromHex("8C5AABBCE9")), null, StringDecoder.decode(StringDecoder.fromHex("F51BE2B28BCFD89D9B44")), 190),
                new DeviceProfile(null, null, null, null, null, StringDecoder.decode(StringDecoder.fromHex("E839B7D5E29B88D4")),
                        StringDecoder.decode(StringDecoder.fromHex("8C5AABBCE9")), null, StringDecoder.decode(StringDecoder.fromHex("F51BE2B28BCFD89D9B44")), 159),
                new DeviceProfile(null, null, null, null, null, StringDecoder.decode(StringDecoder.fromHex("E839B7D5E2948AAA")),
                        StringDecoder.decode(StringDecoder.fromHex("8C5AABBCE9")), null, StringDecoder.decode(StringDecoder.fromHex("F51BE2B28BCFD89D9B44")), 159),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("E839B7D5E2968CAA")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F51BE2B28BCFD89D9B44")), 215),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("E839B7D5E2948FAA")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F51BE2B28BCFD89D9B44")), 215),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("E839B7D5E2948EAA")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F51BE2B28BCFD89D9B44")), 215),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("E839B7D5E29B81AA")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F51BE2B28BCFD89D9B44")), 215),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("E839B7D3E3938CAA")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F918EFF788D7D8879545")), 215),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("E83BB7A2EAE9")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F918EFF788D7D8879545")), 215),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("E839B7D5E2968CA2")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F918EFF788D7D8879545")), 215),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("E839B7D5E29A81A6")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F918EFF788D7D8879545")), 215),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("E837DDA2E9")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F918EFF788D7D8879545")), 215),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("E839B7D5E2948EA6")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F918EFF788D7D8879545")), 215),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("E839B7D5E2948AA2")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F918EFF788D7D8879545")), 215),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("F036A8A2EB92")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F918EFF788D7D8879545")), 215),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("F43ADFC297F6EAC4BF03E623F1")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F918EFF788D7D8879545")), 215),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("F43ADFC297F6EAC4BF05E622F1")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F918EFF788D7D8879545")), 215),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("F733B7DAE29089")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F918EFF788D7D8879545")), 215),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("EB3DC2D797838BC4A67A")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F918EFF788D7D8879545")), 215),
                new DeviceProfile(null, null, null, StringDecoder.decode(StringDecoder.fromHex("C34CAC")), null,
                        StringDecoder.decode(StringDecoder.fromHex("FA27CFC184F989D5AF72")), null, null,
                        StringDecoder.decode(StringDecoder.fromHex("F918EFF788D7D8879545")), 215),
                new DeviceProfile(null, StringDecoder.decode(StringDecoder.fromHex("CA17F5FF")), null, null, null, null, null,
                        StringDecoder.decode(StringDecoder.fromHex("FC11F4E7B2CDDCAD9042B37F")),
                        StringDecoder.decode(StringDecoder.fromHex("CE1AFEF7BDCAD7819A")), 125),
                new DeviceProfile(null, StringDecoder.decode(StringDecoder.fromHex("CA17F5FF")), null, null, null, null, null,
                        StringDecoder.decode(StringDecoder.fromHex("FA01EEFABECDCD8D9D779B57")),
                        StringDecoder.decode(StringDecoder.fromHex("CE1AFEF7BDCAD7819A")), 125),
                new DeviceProfile(null, StringDecoder.decode(StringDecoder.fromHex("DE0CE3FCB4D0")), null, null, null, null, null,
                        StringDecoder.decode(StringDecoder.fromHex("FC11F4E7B2CDDCAD9042B37F")),
                        StringDecoder.decode(StringDecoder.fromHex("CE1AFEF7BDCAD7819A")), 125),
                new DeviceProfile(null, StringDecoder.decode(StringDecoder.fromHex("DE0CE3FCB4D0")), null, null, null, null, null,
                        StringDecoder.decode(StringDecoder.fromHex("FA01EEFABECDCD8D9D779B57")),
                        StringDecoder.decode(StringDecoder.fromHex("CE1AFEF7BDCAD7819A")), 125),
                new DeviceProfile(null, null, StringDecoder.decode(StringDecoder.fromHex("DE0CE3FCB4D0")), null, null, null, null,
                        StringDecoder.decode(StringDecoder.fromHex("FC11F4E7B2CDDCAD9042B37F")),
                        StringDecoder.decode(StringDecoder.fromHex("CE1AFEF7BDCAD7819A")), 123),
                new DeviceProfile(null, null, StringDecoder.decode(StringDecoder.fromHex("DE0CE3FCB4D0")), null, null, null, null,
                        StringDecoder.decode(StringDecoder.fromHex("FA01EEFABECDCD8D9D779B57")),
                        StringDecoder.decode(StringDecoder.fromHex("CE1AFEF7BDCAD7819A")), 123)});
        // Collects every profile whose counted matches equal its expected count. Only the first
        // element in table order is reported and turned into a finding, so the table order decides
        // which profile name is shown when several qualify.
        ArrayList<DeviceProfile> matchingProfiles = new ArrayList<>();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            DeviceProfile profile = (DeviceProfile) iterator.next();
            // Product, hardware and board use a case-sensitive substring test (ignoreCase false)
            // of the profile value inside the Build value. A null Build value counts as no match.
            String product = profile.product;
            if (product != null) {
                boolean matched;
                try {
                    String deviceValue = Build.PRODUCT;
                    if (deviceValue != null) {
                        matched = StringsKt.contains(deviceValue, product, false);
                    } else {
                        matched = false;
                    }
                } catch (NoSuchFieldError e) {
                    // NoSuchFieldError is caught because the Build field is resolved at run time.
                    // A missing field is logged and counts as no match, and the profile's
                    // remaining fields are still checked.
                    DevLog.log("F51BC9E7B8CBFF8D9B5AB256B365FACC",
                            "FE06DFD897698F35F248AF2DAD0DA570641827EEF4C5AE2C9B2150D91C0C0E1332592A316D6E8040F8");
                    matched = false;
                }
                if (matched) {
                    profile.matches++;
                }
            }
            String hardware = profile.hardware;
            if (hardware != null) {
                boolean matched;
                try {
                    String deviceValue = Build.HARDWARE;
                    if (deviceValue != null) {
                        matched = StringsKt.contains(deviceValue, hardware, false);
                    } else {
                        matched = false;
                    }
                } catch (NoSuchFieldError e) {
                    DevLog.log("F51BC9E7B8CBFF8D9B5AB256B365FACC",
                            "FE0683D23C3F5ECB6BFFC98C508DF85B5C9FDEA1FE10F272C55152BA9EE7C78A79DC7C0DB360D24420A9");
                    matched = false;
                }
                if (matched) {
                    profile.matches++;
                }
            }
            String board = profile.board;
            if (board != null) {
                boolean matched;
                try {
                    String deviceValue = Build.BOARD;
                    if (deviceValue != null) {
                        matched = StringsKt.contains(deviceValue, board, false);
                    } else {
                        matched = false;
                    }
                } catch (NoSuchFieldError e) {
                    DevLog.log("F51BC9E7B8CBFF8D9B5AB256B365FACC",
                            "FE05D3F50C03DE03005E8217BABD90C35C2AA84AF692D8B6EA42EAB0FA234139275070FF2A3951");
                    matched = false;
                }
                if (matched) {
                    profile.matches++;
                }
            }
            // The ABI test is membership in Build.SUPPORTED_ABIS, not a substring test. A profile
            // ABI matches only if it equals one entry of the array exactly.
            String abi = profile.abi;
            if (abi != null) {
                boolean matched;
                try {
                    String[] abis = Build.SUPPORTED_ABIS;
                    if (abis != null) {
                        matched = ArraysKt.contains(abis, abi);
                    } else {
                        matched = false;
                    }
                } catch (NoSuchFieldError e) {
                    DevLog.log("F51BC9E7B8CBFF8D9B5AB256B365FACC",
                            "FE066391809D996074922659789C2CD7699C8C7B9459CB69946A9066A41D9F97C9E9B84CA9323480D43F647C6DD1819E");
                    matched = false;
                }
                if (matched) {
                    profile.matches++;
                }
            }
            // Device, model and release use exact equality instead of the substring test used for
            // product, hardware and board. A device value that merely contains the profile string
            // does not count.
            String device = profile.device;
            if (device != null) {
                boolean equals;
                try {
                    equals = device.equals(Build.DEVICE);
                } catch (NoSuchFieldError e) {
                    DevLog.log("F51BC9E7B8CBFF8D9B5AB256B365FACC",
                            "FE06C28EF8722781E2D2BCBCB89A4D60406ED4AD85452EAA853347B1DD350B7DEDE204A223C5DD04");
                    equals = false;
                }
                if (equals) {
                    profile.matches++;
                }
            }
            String model = profile.model;
            if (model != null) {
                boolean equal;
                try {
                    equal = Intrinsics.areEqual(model, Build.MODEL);
                } catch (NoSuchFieldError e) {
                    DevLog.log("F51BC9E7B8CBFF8D9B5AB256B365FACC",
                            "FE0CCA0149F4BEAC6B9F46AB2CBC3663D318429A8D76860AB73BE24D3B1B5ED88E7D9363021178");
                    equal = false;
                }
                if (equal) {
                    profile.matches++;
                }
            }
            String release = profile.release;
            if (release != null) {
                boolean equal;
                try {
                    equal = Intrinsics.areEqual(Build.VERSION.RELEASE, release);
                } catch (NoSuchFieldError e) {
                    DevLog.log("F51BC9E7B8CBFF8D9B5AB256B365FACC",
                            "FE06680B4080E8AA3D43028F1E7DC9FEAD1D3792BD738056C15EA38A4C65A86B0E4CDF99D98EBF08A1FB441A869CC4AD99");
                    equal = false;
                }
                if (equal) {
                    profile.matches++;
                }
            }
            // The CPU value is matched against fields of a text file read from a decoded path. The
            // file is parsed into key/value pairs for each profile that has a cpuInfo value, so it
            // is read once per such profile.
            String cpuInfo = profile.cpuInfo;
            if (cpuInfo != null) {
                // key/value pairs of the cpu info file; parsing stops at the first error
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                try (Scanner scanner = new Scanner(new File(StringDecoder.decode(StringDecoder.fromHex("9404E8FDB88CDA948B5FB875AE"))))) {
                    while (scanner.hasNextLine()) {
                        String line = scanner.nextLine();
                        // Split with limit 0 returns every piece, but only the first two are kept.
                        // A line containing the separator twice keeps just the text between the
                        // first and second separator as its value. A later line with the same key
                        // overwrites the earlier value in the map.
                        List parts = StringsKt.split(line, new String[]{StringDecoder.decode(StringDecoder.fromHex("8154"))}, false, 0);
                        if (parts.size() <= 1) {
                            continue;
                        }
                        String key = ((String) parts.get(0)).trim();
                        String value = ((String) parts.get(1)).trim();
                        map.put(key, value);
                    }
                } catch (Exception e) {}
                // Three keys are tried in order, and the first whose value contains the profile's
                // cpuInfo decides the match. A key that is absent from the map, for example
                // because the file could not be read and the map is empty, counts as no match.
                String firstValue = map.get(StringDecoder.decode(StringDecoder.fromHex("F315E8F6ACC2CB81")));
                boolean cpuMatch;
                if (firstValue == null || !StringsKt.contains(firstValue, cpuInfo, false)) {
                    String secondValue = map.get(StringDecoder.decode(StringDecoder.fromHex("D61BFEF7B783D7859353")));
                    if (secondValue == null || !StringsKt.contains(secondValue, cpuInfo, false)) {
                        String thirdValue = map.get(StringDecoder.decode(StringDecoder.fromHex("CD11F4F6B4D1E68D9A")));
                        if (thirdValue == null || !StringsKt.contains(thirdValue, cpuInfo, false)) {
                            cpuMatch = false;
                        } else {
                            cpuMatch = true;
                        }
                    } else {
                        cpuMatch = true;
                    }
                } else {
                    cpuMatch = true;
                }
                if (cpuMatch) {
                    profile.matches++;
                }
            }
            // The comparison is exact equality. A profile that matches one field more or one field
            // fewer than expected is dropped, so adding a non-null value to a profile also
            // requires raising its expected count.
            if (profile.matches == profile.expectedMatches) {
                matchingProfiles.add(profile);
            }
        }
        boolean profileMatch;
        // On any profile match, the first profile's name is reported, and a JSON object holding
        // that profile's non-null fields is attached as a Finding under a separate key. A
        // JSONException leaves the object partly filled, but the finding is still added.
        if (!matchingProfiles.isEmpty()) {
            String key = StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E6D4919257A27CB355E7DF644C"));
            DeviceProfile first = matchingProfiles.get(0);
            check.report(key, first.name);
            String findingKey = StringDecoder.decode(StringDecoder.fromHex("DD15F1F79FC6CF8D9D538661AE71FCD26F"));
            DeviceProfile profile = matchingProfiles.get(0);
            JSONObject object = new JSONObject();
            try {
                String product = profile.product;
                if (product != null) {
                    object.put(StringDecoder.decode(StringDecoder.fromHex("CB06F5F6AEC0CD")), product);
                }
                String hardware = profile.hardware;
                if (hardware != null) {
                    object.put(StringDecoder.decode(StringDecoder.fromHex("D315E8F6ACC2CB81")), hardware);
                }
                String board = profile.board;
                if (board != null) {
                    object.put(StringDecoder.decode(StringDecoder.fromHex("D91BFBE0BF")), board);
                }
                String abi = profile.abi;
                if (abi != null) {
                    object.put(StringDecoder.decode(StringDecoder.fromHex("D804EFD3B9CA")), abi);
                }
                String device = profile.device;
                if (device != null) {
                    object.put(StringDecoder.decode(StringDecoder.fromHex("DF11ECFBB8C6")), device);
                }
                String model = profile.model;
                if (model != null) {
                    object.put(StringDecoder.decode(StringDecoder.fromHex("D61BFEF7B7")), model);
                }
                String release = profile.release;
                if (release != null) {
                    object.put(StringDecoder.decode(StringDecoder.fromHex("C911F6F7BAD0DC")), release);
                }
                String cpuInfo = profile.cpuInfo;
                if (cpuInfo != null) {
                    object.put(StringDecoder.decode(StringDecoder.fromHex("D804EFC4BECDDD8B8C")), cpuInfo);
                }
            } catch (JSONException e) {}
            if (DevLog.isEnabled("DF11F8E7BC", StringDecoder.decode(StringDecoder.fromHex("C911F6F7BAD0DC")))) {
                StringDecoder.decode(StringDecoder.fromHex("F21AF9FBBFC6D790B259B1"));
                StringDecoder.decode(StringDecoder.fromHex("F81CFFF1B0EDD8899B0CF6"));
                StringDecoder.decode(StringDecoder.fromHex("9754F3FCBDCC83C4"));
                object.toString();
            }
            check.findings.add(new Finding(findingKey, object));
            profileMatch = true;
        } else {
            profileMatch = false;
        }
        // The first result flag combines every Build field marker, the directory probe and the
        // profile table. Any one of them alone is enough to clear that flag.
        boolean emulator = buildMatch | profileMatch;
        int sdk = Build.VERSION.SDK_INT;
        Context context = (Context) this.argument;
        TelephonyManager telephony;
        // Telephony values are read only below SDK 29, and only when checkSelfPermission returns
        // 0, the value of PackageManager.PERMISSION_GRANTED. On newer systems, or without the
        // permission, telephonyMatch stays false and the second flag is true.
        if (sdk < 29
                && context.checkSelfPermission(StringDecoder.decode(StringDecoder.fromHex("DA1AFEE0B4CADDCA8E53A47EA864E6D76546F0377BE8B6ECEF94612FA203D6F1FA20DF")))
                == 0) {
            telephony = (TelephonyManager) context.getSystemService(StringDecoder.decode(StringDecoder.fromHex("CB1CF5FCBE")));
        } else {
            telephony = null;
        }
        boolean telephonyMatch;
        // Line number, subscriber id, SIM serial and voicemail number are tested in that order,
        // each against its own decoded substring. The first hit reports that value and ends the
        // chain. A null value from the TelephonyManager counts as no match and moves on to the
        // next item.
        if (telephony != null) {
            String line1Number = telephony.getLine1Number();
            String s = StringDecoder.decode(StringDecoder.fromHex("8A41AFA7EE9188D1CB"));
            if (line1Number == null ? false : line1Number.contains(s)) {
                check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0EFD08A9B079866AC75F0CC")), telephony.getLine1Number());
                telephonyMatch = true;
            } else {
                String subscriberId = telephony.getSubscriberId();
                String s1 = StringDecoder.decode(StringDecoder.fromHex("8845AAA0ED9389D4CE06E623F127A5"));
                if (subscriberId == null ? false : subscriberId.contains(s1)) {
                    check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0F0CC868D44BF71A465DCDA")), telephony.getSubscriberId());
                    telephonyMatch = true;
                } else {
                    String simSerialNumber = telephony.getSimSerialNumber();
                    String s2 = StringDecoder.decode(StringDecoder.fromHex("834DAAA3EF9289D7CC07E722F02FA08F3A1FEC55"));
                    if (simSerialNumber == null ? false : simSerialNumber.contains(s2)) {
                        check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0F0D089AD53A47AA07B")), telephony.getSimSerialNumber());
                        telephonyMatch = true;
                    } else {
                        String voiceMailNumber = telephony.getVoiceMailNumber();
                        String s3 = StringDecoder.decode(StringDecoder.fromHex("8A41AFA7E9928ED1CE02EF"));
                        if (voiceMailNumber == null ? true : !voiceMailNumber.contains(s3)) {
                            telephonyMatch = false;
                        } else {
                            check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0F5D68D9D539B72A87BDBCB674ABB17")),
                                    telephony.getVoiceMailNumber());
                            telephonyMatch = true;
                        }
                    }
                }
            }
        } else {
            telephonyMatch = false;
        }
        boolean propertyMatch = false;
        // Each PropertyRule is read through PropertyReader with a decoded prefix placed before the
        // rule name. Any exception leaves the value null, and a null value skips that rule
        // entirely without a report.
        for (PropertyRule rule : Constants.properties) {
            String prefix = StringDecoder.decode(StringDecoder.fromHex("DC11EEE2A9CCC9C4"));
            String name = rule.name;
            String command = prefix + name;
            String value = null;
            try {
                value = PropertyReader.read(command);
            } catch (Exception e) {}
            // A rule without a value list is a hit whenever the property is non-empty. A rule with
            // a list reports every entry equal to the value. The inner loop does not break, so a
            // list holding the same string twice reports twice, with the name and value joined by
            // a decoded separator.
            if (value != null) {
                String[] values = rule.values;
                if (values == null) {
                    boolean present;
                    if (!value.isEmpty()) {
                        check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0F3CB8B8E53A467B840FDD76940971671C79ECAF0B26B0C9230E4D1D406")),
                                name);
                        present = true;
                    } else {
                        present = false;
                    }
                    propertyMatch |= present;
                } else {
                    boolean matched = false;
                    for (int i = 0; i < values.length; i++) {
                        if (value.equals(values[i])) {
                            check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E6D4919257A27CB347E7D17A4DAC1147FF93DFCAB95D")),
                                    name + StringDecoder.decode(StringDecoder.fromHex("9B4EBA")) + value);
                            matched = true;
                        }
                    }
                    propertyMatch |= matched;
                }
            }
        }
        // The extra probes run only when DevLog.isEnabled returns true for these arguments. Board,
        // bootloader and serial are lowercased before the substring test, so that part is
        // case-insensitive, unlike the earlier Build marker loops.
        if (DevLog.isEnabled("D915E9FBB8", StringDecoder.decode(StringDecoder.fromHex("D915E9FBB8")))) {
            String board = Build.BOARD;
            boolean boardMatch;
            if (board != null && board.toLowerCase().contains(StringDecoder.decode(StringDecoder.fromHex("D51BE2")))) {
                check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E6D4919257A27CB355FADF784C")),
                        StringDecoder.decode(StringDecoder.fromHex("D51BE2")));
                boardMatch = true;
            } else {
                boardMatch = false;
            }
            boolean combined = boardMatch | propertyMatch;
            String bootloader = Build.BOOTLOADER;
            boolean bootloaderMatch;
            if (bootloader != null && bootloader.toLowerCase().contains(StringDecoder.decode(StringDecoder.fromHex("D51BE2")))) {
                check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E6D4919257A27CB355FAD17E44B1045ACC80")),
                        StringDecoder.decode(StringDecoder.fromHex("D51BE2")));
                bootloaderMatch = true;
            } else {
                bootloaderMatch = false;
            }
            combined = combined | bootloaderMatch;
            String serial = Build.SERIAL;
            boolean serialMatch;
            if (serial != null && serial.toLowerCase().contains(StringDecoder.decode(StringDecoder.fromHex("D51BE2")))) {
                check.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E6D4919257A27CB344F0CC6349B2")),
                        StringDecoder.decode(StringDecoder.fromHex("D51BE2")));
                serialMatch = true;
            } else {
                serialMatch = false;
            }
            // Every probe is joined with the non-short-circuit |, so all of them execute and
            // report even after one has already matched. Replacing | with || would silently drop
            // the later reports. The combined value replaces propertyMatch, which already includes
            // the property rules.
            propertyMatch = combined | serialMatch | check.scanFirstFile()
                    | check.matchLookup(StringDecoder.decode(StringDecoder.fromHex("C91BB4E2A9CCDD919D42F870B162BBDF6841B20C4DDD")),
                    Constants.fileMarkers, StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E6D4919257A27CB356F7D7")))
                    | check.matchLookup(StringDecoder.decode(StringDecoder.fromHex("C91BB4F6BACFCF8D9518A07EEF7EE6DF2449AC08")),
                    new String[]{StringDecoder.decode(StringDecoder.fromHex("C34CAC"))},
                    StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E6D4919257A27CB356E7D3")))
                    | check.scanSecondFile() | check.scanThirdFile()
                    | check.matchLookup(StringDecoder.decode(StringDecoder.fromHex("C91BB4F0AECAD580D050BA72B778E7")),
                    Constants.driverMarkers, StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E6D4919257A27CB351F9DF7C47AC")))
                    | check.scanFourthFile() | check.hasSuspiciousRadio() | check.matchSecondLookup() | check.matchFirstLookup()
                    | check.matchListedLookup() | check.matchThirdLookup() | check.checkFileEmpty() | check.isFirstFeatureMissing(context)
                    | check.isSecondFeatureMissing(context) | check.checkSecureSettings(context);
        }
        // Each flag is negated, so true means nothing was found. For example, a model marker hit
        // with clean telephony and properties gives (false, true, true).
        return new CheckResult(!emulator, !telephonyMatch, !propertyMatch);
    }

    /**
     * The first flag covers a connected debugger or the FLAG_DEBUGGABLE bit in the app's
     * ApplicationInfo. The second flag covers a positive number read from a file line that starts
     * with a decoded prefix. The third flag is always true.
     */
    private final CheckResult checkDebuggerAndFlags() {
        Detector check = (DebuggerCheck) this.target;
        boolean debuggerConnected = Debug.isDebuggerConnected();
        boolean tracerFound = false;
        boolean debuggerFound;
        if (debuggerConnected) {
            check.report(StringDecoder.decode(StringDecoder.fromHex("D207DEF7B9D6DE839B44957CAF79F0DD7E4DBA")),
                    StringDecoder.decode(StringDecoder.fromHex("CF06EFF7")));
            debuggerFound = true;
        } else {
            debuggerFound = false;
        }
        boolean debuggable;
        if ((((Context) argument).getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            check.report(StringDecoder.decode(StringDecoder.fromHex("D207DBE2ABCFD0879F42BF7CAF51F9DF6D6DB0045CC597D7")),
                    StringDecoder.decode(StringDecoder.fromHex("CF06EFF7")));
            debuggable = true;
        } else {
            debuggable = false;
        }
        boolean debugged = debuggerFound | debuggable;
        // The line test is case-insensitive and requires the line to be longer than the prefix. A
        // line equal to the prefix, or one differing only in case, is still found or skipped by
        // that rule.
        String prefix = StringDecoder.decode(StringDecoder.fromHex("EF06FBF1BED1E98D9A"));
        // Labeled block. Reaching end of file without a matching line leaves through break read
        // with tracerFound false. Any exception, such as a missing file or a value Integer.decode
        // cannot parse, is swallowed with the same result. The reader uses a 1000-character
        // buffer.
        read: {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(
                    StringDecoder.decode(StringDecoder.fromHex("9404E8FDB88CCA819250F960B576E1CB79")))), 1000)) {
                String line;
                do {
                    line = reader.readLine();
                    if (line == null) {
                        break read;
                    }
                } while (line.length() <= prefix.length() || !line.substring(0, prefix.length()).equalsIgnoreCase(prefix));
                // The value starts one character after the prefix, which skips a single separator
                // character, and is trimmed before Integer.decode. Integer.decode also accepts 0x
                // and leading-zero octal forms. For example, a remainder of " 0" parses to 0 and
                // is not reported, while "1234" is reported.
                if (Integer.decode(line.substring(prefix.length() + 1).trim()).intValue() > 0) {
                    check.report(StringDecoder.decode(StringDecoder.fromHex("D315E9C6A9C2DA818C66BF77")),
                            StringDecoder.decode(StringDecoder.fromHex("CF06EFF7")));
                    tracerFound = true;
                }
            } catch (Exception e) {}
        }
        return new CheckResult(!debugged, !tracerFound, true);
    }

    /**
     * For type 22, builds t3.a_2 from the target string and a version that the argument computes
     * from the container's Context. Any other type runs a component factory.
     */
    @Override
    public Object a(N2.o_2 container) {
        switch (type) {
            case 22:
                {
                    Context context = (Context) container.a(Context.class);
                    String version = ((t3.d_2) this.argument).a(context);
                    return new t3.a_2((String) this.target, version);
                }
            default:
                {
                    String name = (String) this.target;
                    Z2.b_2 component = (Z2.b_2) this.argument;
                    // Trace.beginSection and endSection must pair up on the same thread. The
                    // finally block closes the section even when the factory throws, so later
                    // trace sections stay correctly nested.
                    try {
                        Trace.beginSection(name);
                        return component.f.a(container);
                    } finally {
                        Trace.endSection();
                    }
                }
        }
    }

    /**
     * Forwards one load event to a listener, taking the window index and a second value from the
     * dispatcher in target and the load data from argument.
     */
    @Override
    public void accept(Object o1) {
        o0.F_2 listener = (o0.F_2) o1;
        d0.e_2 dispatcher = (d0.e_2) this.target;
        int windowIndex = dispatcher.a;
        l0.g_2 loadData = (l0.g_2) this.argument;
        listener.i(windowIndex, dispatcher.b, loadData);
    }

    /**
     * Loads pending events for one transport context up to the configured limit. It first queries
     * at the context's own priority, then each other priority value in enum order, asking only for
     * the room that is left. For example, with a limit of 100 and 60 events found at the first
     * priority, the next priority is asked for 40. Once the list holds 100, the loop breaks.
     */
    @Override
    public Object apply(Object o1) {
        SQLiteDatabase database = (SQLiteDatabase) o1;
        b2.h_2 store = (b2.h_2) this.target;
        b2.a_2 config = store.d;
        int limit = config.b;
        U1.i_2 transportContext = (U1.i_2) this.argument;
        ArrayList list = store.d(database, transportContext, limit);
        for (R1.d_2 priority : R1.d_2.values()) {
            if (priority != transportContext.c) {
                int size = list.size();
                int remaining = config.b - size;
                if (remaining <= 0) {
                    break;
                }
                // The replacement context keeps the original's backend name and extras (the a and
                // b fields) and changes only the priority, so the extra queries search the same
                // destination at other priorities.
                F3.c builder = U1.i_2.a();
                builder.F(transportContext.a);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                builder.d_3 = priority;
                builder.c = transportContext.b;
                list.addAll(store.d(database, builder.i(), remaining));
            }
        }
        HashMap<Long, Set<b2.g_2>> metadata = new HashMap<>();
        // Builds a selection of the form event_id IN (1,2,3) from the loaded event ids, with a
        // comma after every element except the last. The ids are numeric values appended directly,
        // not passed as query arguments.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            builder.append(((b2.b_2) list.get(i)).a);
            if (i < list.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
                null, null, null, null);
        try {
            // Groups the metadata rows by event id into sets of name/value entries. The cursor is
            // closed in finally, so a failure while reading rows does not leak it.
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set<b2.g_2> set = metadata.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    metadata.put(eventId, set);
                }
                set.add(new b2.g_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Events with no metadata rows are left untouched. Each other event is rebuilt through its
        // payload builder with every name/value pair added, keeping its id and second field.
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            b2.b_2 event = (b2.b_2) iterator.next();
            if (!metadata.containsKey(event.a)) {
                continue;
            }
            N2.o_2 eventBuilder = event.c.c();
            long eventId = event.a;
            for (b2.g_2 entry : metadata.get(eventId)) {
                eventBuilder.g(entry.a, entry.b);
            }
            U1.h_2 updated = eventBuilder.j();
            // ListIterator.set replaces the current element in place, so the list keeps its order
            // and length and the iteration is not disturbed, as it would be by add or remove.
            iterator.set(new b2.b_2(eventId, event.b, updated));
        }
        return list;
    }

    /**
     * Handles one batch of player events for a metrics listener. It records the event time of
     * every flagged event, updates sessions per event, then reports DRM type, errors, track format
     * changes, network type and playback state to PlaybackMetrics and the platform session. Event
     * 1028 finally clears all sessions. All timestamps in one call share the same elapsedRealtime
     * value.
     */
    @Override
    public void b(Object o1, R.m_2 flags) {
        Z.d_2 collector = (Z.d_2) this.target;
        R.L_2 player = (R.L_2) this.argument;
        Z.i_2 listener = (Z.i_2) o1;
        SparseArray eventTimes = collector.e;
        // Builds a snapshot that maps each flagged event to its recorded event time. getClass() on
        // each looked-up entry makes a missing entry fail right here with NullPointerException
        // instead of later.
        SparseArray events = new SparseArray<>(flags.a.size());
        for (int i = 0; i < flags.a.size(); i++) {
            int event = flags.a(i);
            Z.a_2 eventTime = (Z.a_2) eventTimes.get(event);
            eventTime.getClass();
            events.append(event, eventTime);
        }
        if (flags.a.size() != 0) {
            for (int i = 0; i < flags.a.size(); i++) {
                int event = flags.a(i);
                Z.a_2 eventTime = (Z.a_2) events.get(event);
                eventTime.getClass();
                // For event 0, under the session manager's lock, the stored timeline is swapped
                // for the event's timeline. A session survives only if b(previous, new) holds and
                // a(eventTime) does not. Every other session is removed, and one with its e flag
                // set is finished and announced through d.d, with a() called first when it is the
                // current session.
                if (event == 0) {
                    Z.f_2 sessionManager = listener.b;
                    synchronized (sessionManager) {
                        sessionManager.d.getClass();
                        R.Q_2 previousTimeline = sessionManager.e;
                        sessionManager.e = eventTime.b;
                        Iterator iterator = sessionManager.c.values().iterator();
                        while (iterator.hasNext()) {
                            Z.e_2 session = (Z.e_2) iterator.next();
                            if (session.b(previousTimeline, sessionManager.e) && !session.a(eventTime)) {
                                continue;
                            }
                            iterator.remove();
                            if (session.e) {
                                if (session.a.equals(sessionManager.f)) {
                                    sessionManager.a(session);
                                }
                                sessionManager.d.d(eventTime, session.a);
                            }
                        }
                        sessionManager.d(eventTime);
                    }
                } else if (event == 11) {
                    Z.f_2 sessionManager = listener.b;
                    int reason = listener.k;
                    synchronized (sessionManager) {
                        sessionManager.d.getClass();
                        int autoTransition = reason == 0 ? 1 : 0;
                        Iterator iterator = sessionManager.c.values().iterator();
                        while (iterator.hasNext()) {
                            Z.e_2 session = (Z.e_2) iterator.next();
                            if (session.a(eventTime)) {
                                iterator.remove();
                                if (session.e) {
                                    boolean isCurrent = session.a.equals(sessionManager.f);
                                    if (autoTransition != 0 && isCurrent) {
                                        boolean sessionFlag = session.f;
                                    }
                                    if (isCurrent) {
                                        sessionManager.a(session);
                                    }
                                    sessionManager.d.d(eventTime, session.a);
                                }
                            }
                        }
                        sessionManager.d(eventTime);
                    }
                } else {
                    // Every event other than 0 and 11 gets the general session update
                    // e(eventTime).
                    listener.b.e(eventTime);
                }
            }
            // Captured once, so the error, track, network and state reports in this call all
            // measure their time since creation, elapsedRealtime minus listener.d, from the same
            // instant.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (flags.a.get(0)) {
                Z.a_2 eventTime = (Z.a_2) events.get(0);
                eventTime.getClass();
                if (listener.j != null) {
                    listener.c(eventTime.b, eventTime.d);
                }
            }
            // Finds the DRM data of the first selected format across all track groups that carries
            // any. The labeled break leaves both loops at that first hit, and drmInitData stays
            // null when no selected format has DRM data.
            if (flags.a.get(2) && listener.j != null) {
                Y.E_2 exoPlayer = (Y.E_2) player;
                exoPlayer.H();
                B2.G_2 groups = exoPlayer.b0.i.d.a.listIterator(0);
                R.l_2 drmInitData;
                search: while (true) {
                    if (!groups.hasNext()) {
                        drmInitData = null;
                        break;
                    }
                    R.W_2 group = (R.W_2) groups.next();
                    for (int i = 0; i < group.a; i++) {
                        if (group.e[i]) {
                            drmInitData = group.b.d[i].r;
                            if (drmInitData != null) {
                                break search;
                            }
                        }
                    }
                }
                // Scheme UUIDs are examined in order, and the first that equals one of three known
                // constants selects 3, 2 or 6. Unknown UUIDs are skipped. If none matches, i
                // reaches the scheme count and the type is 1.
                if (drmInitData != null) {
                    PlaybackMetrics.Builder metricsBuilder = (PlaybackMetrics.Builder) listener.j;
                    int i = 0;
                    while (true) {
                        int drmType;
                        if (i < drmInitData.d) {
                            UUID uuid = drmInitData.a[i].b;
                            if (uuid.equals(R.e_2.d)) {
                                drmType = 3;
                            } else if (uuid.equals(R.e_2.e)) {
                                drmType = 2;
                            } else {
                                if (!uuid.equals(R.e_2.c)) {
                                    i++;
                                    continue;
                                }
                                drmType = 6;
                            }
                        } else {
                            drmType = 1;
                        }
                        metricsBuilder.setDrmType(drmType);
                        break;
                    }
                }
            }
            if (flags.a.get(1011)) {
                listener.z++;
            }
            // A pending error is converted into a code/subcode pair, reported once and then
            // cleared, and A is set. The tests run in priority order: error code 1001 first, then
            // IOException causes, then renderer and other causes.
            R.G_2 error = listener.n;
            if (error != null) {
                // For example, when listener.v is 4, a W.u_2 or R.F_2 cause becomes code 10; with
                // any other v it becomes 11.
                int ioErrorFlag = listener.v == 4 ? 1 : 0;
                int errorCode = error.a;
                D.h_2 errorInfo;
                if (errorCode == 1001) {
                    errorInfo = new D.h_2(20, 0);
                } else {
                    int rendererFormatSupport;
                    int isRendererError;
                    if (error instanceof Y.n_2) {
                        Y.n_2 exoError = (Y.n_2) error;
                        if (exoError.c == 1) {
                            isRendererError = 1;
                        } else {
                            isRendererError = 0;
                        }
                        rendererFormatSupport = exoError.g;
                    } else {
                        rendererFormatSupport = 0;
                        isRendererError = 0;
                    }
                    Throwable cause = error.getCause();
                    cause.getClass();
                    // Among IOException causes, a W.v_2 gives code 5 with its d field as the
                    // subcode. Other network-type causes (W.t_2 or W.B_2) are refined further
                    // below.
                    if (cause instanceof IOException) {
                        if (cause instanceof W.v_2) {
                            W.v_2 responseError = (W.v_2) cause;
                            errorInfo = new D.h_2(5, responseError.d);
                        } else if (!(cause instanceof W.u_2) && !(cause instanceof R.F_2)) {
                            boolean isHttpError = cause instanceof W.t_2;
                            if (!isHttpError && !(cause instanceof W.B_2)) {
                                // After the network cases, error code 1002 gives 21. A d0.c cause
                                // is refined by its own cause: a MediaDrmStateException maps its
                                // diagnostic code through U.z_2.v, so 6002 gives 24, 6003 gives
                                // 28, 6004 gives 25, 6005 gives 26, and anything else gives 27.
                                if (errorCode == 1002) {
                                    errorInfo = new D.h_2(21, 0);
                                } else if (cause instanceof d0.c) {
                                    Throwable drmCause = cause.getCause();
                                    drmCause.getClass();
                                    if (drmCause instanceof MediaDrm.MediaDrmStateException) {
                                        int subCode = U.z_2.w(((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                        int code;
                                        switch (U.z_2.v(subCode)) {
                                            case 6002:
                                                code = 24;
                                                break;
                                            case 6003:
                                                code = 28;
                                                break;
                                            case 6004:
                                                code = 25;
                                                break;
                                            case 6005:
                                                code = 26;
                                                break;
                                            default:
                                                code = 27;
                                                break;
                                        }
                                        errorInfo = new D.h_2(code, subCode);
                                    } else if (U.z_2.a >= 23 && drmCause instanceof MediaDrmResetException) {
                                        errorInfo = new D.h_2(27, 0);
                                    } else if (drmCause instanceof NotProvisionedException) {
                                        errorInfo = new D.h_2(24, 0);
                                    } else if (drmCause instanceof DeniedByServerException) {
                                        errorInfo = new D.h_2(29, 0);
                                    } else if (drmCause instanceof d0.k_2) {
                                        errorInfo = new D.h_2(23, 0);
                                    } else if (drmCause instanceof d0.a_2) {
                                        errorInfo = new D.h_2(28, 0);
                                    } else {
                                        errorInfo = new D.h_2(30, 0);
                                    }
                                } else if (cause instanceof W.q_2 && cause.getCause() instanceof FileNotFoundException) {
                                    // A W.q_2 wrapping FileNotFoundException gives 32 when the
                                    // root cause is an ErrnoException with EACCES, and 31
                                    // otherwise. Any other IOException here falls to 9.
                                    Throwable fileCause = cause.getCause();
                                    fileCause.getClass();
                                    Throwable rootCause = fileCause.getCause();
                                    if (rootCause instanceof ErrnoException
                                            && ((ErrnoException) rootCause).errno == OsConstants.EACCES) {
                                        errorInfo = new D.h_2(32, 0);
                                    } else {
                                        errorInfo = new D.h_2(31, 0);
                                    }
                                } else {
                                    errorInfo = new D.h_2(9, 0);
                                }
                            } else if (U.p_2.e(listener.a).f() == 1) {
                                // When the network category from U.p_2 is 1, the network-type
                                // causes give code 3 whatever their nested cause. Otherwise an
                                // UnknownHostException gives 6, a SocketTimeoutException gives 7,
                                // a W.t_2 whose c field is 1 gives 4, and everything else gives 8.
                                errorInfo = new D.h_2(3, 0);
                            } else {
                                Throwable networkCause = cause.getCause();
                                if (networkCause instanceof UnknownHostException) {
                                    errorInfo = new D.h_2(6, 0);
                                } else if (networkCause instanceof SocketTimeoutException) {
                                    errorInfo = new D.h_2(7, 0);
                                } else if (isHttpError && ((W.t_2) cause).c == 1) {
                                    errorInfo = new D.h_2(4, 0);
                                } else {
                                    errorInfo = new D.h_2(8, 0);
                                }
                            }
                        } else {
                            errorInfo = new D.h_2(ioErrorFlag != 0 ? 10 : 11, 0);
                        }
                    } else {
                        // For renderer errors, format support decides first: 0 or 1 gives 35, 3
                        // gives 15, and 2 gives 23. Otherwise the cause class decides, and an
                        // unknown cause falls to 22. code starts at 24, so the crypto case 6002
                        // keeps 24 through its plain break.
                        int code = 24;
                        if (isRendererError != 0 && (rendererFormatSupport == 0 || rendererFormatSupport == 1)) {
                            errorInfo = new D.h_2(35, 0);
                        } else if (isRendererError != 0 && rendererFormatSupport == 3) {
                            errorInfo = new D.h_2(15, 0);
                        } else if (isRendererError != 0 && rendererFormatSupport == 2) {
                            errorInfo = new D.h_2(23, 0);
                        } else if (cause instanceof h0.o_2) {
                            int subCode = U.z_2.w(((h0.o_2) cause).d);
                            errorInfo = new D.h_2(13, subCode);
                        } else if (cause instanceof h0.m_2) {
                            h0.m_2 decoderError = (h0.m_2) cause;
                            errorInfo = new D.h_2(14, decoderError.a);
                        } else if (cause instanceof OutOfMemoryError) {
                            errorInfo = new D.h_2(14, 0);
                        } else if (cause instanceof a0.l_2) {
                            a0.l_2 initError = (a0.l_2) cause;
                            errorInfo = new D.h_2(17, initError.a);
                        } else if (cause instanceof a0.m_2) {
                            a0.m_2 writeError = (a0.m_2) cause;
                            errorInfo = new D.h_2(18, writeError.a);
                        } else if (cause instanceof MediaCodec.CryptoException) {
                            // The raw crypto error code becomes the subcode, and its mapped value
                            // picks the main code. For example, a mapped value of 6003 gives (28,
                            // raw code).
                            int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                            switch (U.z_2.v(cryptoErrorCode)) {
                                case 6002:
                                    break;
                                case 6003:
                                    code = 28;
                                    break;
                                case 6004:
                                    code = 25;
                                    break;
                                case 6005:
                                    code = 26;
                                    break;
                                default:
                                    code = 27;
                                    break;
                            }
                            errorInfo = new D.h_2(code, cryptoErrorCode);
                        } else {
                            errorInfo = new D.h_2(22, 0);
                        }
                    }
                }
                // The error event carries the code pair and the original exception. Clearing
                // listener.n afterwards keeps the same error from being reported again on the next
                // batch.
                listener.c.reportPlaybackErrorEvent(new PlaybackErrorEvent.Builder().setTimeSinceCreatedMillis(elapsedRealtime - listener.d)
                        .setErrorCode(errorInfo.a).setSubErrorCode(errorInfo.b).setException(error).build());
                listener.A = true;
                listener.n = null;
            }
            // When track flag 2 is set and at least one of video (2), audio (1) or text (3) is
            // present, each stored format whose type is absent is cleared and reported with a null
            // format. Since current is non-null at that point, the computed reason is always 0.
            SparseBooleanArray flagSet = flags.a;
            if (flagSet.get(2)) {
                Y.E_2 exoPlayer = (Y.E_2) player;
                exoPlayer.H();
                R.X_2 tracks = exoPlayer.b0.i.d;
                boolean hasVideo = tracks.a(2);
                boolean hasAudio = tracks.a(1);
                boolean hasText = tracks.a(3);
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo) {
                        R.o_2 current = listener.r;
                        if (!Objects.equals(current, null)) {
                            int reason = listener.r == null ? 1 : 0;
                            listener.r = null;
                            listener.e(1, elapsedRealtime, null, reason);
                        }
                    }
                    if (!hasAudio) {
                        R.o_2 current = listener.s;
                        if (!Objects.equals(current, null)) {
                            int reason = listener.s == null ? 1 : 0;
                            listener.s = null;
                            listener.e(0, elapsedRealtime, null, reason);
                        }
                    }
                    if (!hasText) {
                        R.o_2 current = listener.t;
                        if (!Objects.equals(current, null)) {
                            int reason = listener.t == null ? 1 : 0;
                            listener.t = null;
                            listener.e(2, elapsedRealtime, null, reason);
                        }
                    }
                }
            }
            // Pending format updates are applied only when listener.a accepts them. A video update
            // whose format height v is -1 stays pending for a later call. An applied update clears
            // its pending slot, even when the format equals the current one and nothing is
            // reported.
            if (listener.a(listener.o)) {
                A2.j_2 videoUpdate = listener.o;
                R.o_2 format = (R.o_2) videoUpdate.b;
                if (format.v != -1) {
                    int reason = videoUpdate.a;
                    R.o_2 current = listener.r;
                    if (!Objects.equals(current, format)) {
                        // The reason becomes 1 when no format was set before and the update's
                        // reason is 0; otherwise the update's reason is kept. For example, a first
                        // video format arriving with reason 0 is reported with 1.
                        int transitionReason = listener.r == null && reason == 0 ? 1 : reason;
                        listener.r = format;
                        listener.e(1, elapsedRealtime, format, transitionReason);
                    }
                    listener.o = null;
                }
            }
            if (listener.a(listener.p)) {
                A2.j_2 audioUpdate = listener.p;
                R.o_2 format = (R.o_2) audioUpdate.b;
                int reason = audioUpdate.a;
                R.o_2 current = listener.s;
                if (!Objects.equals(current, format)) {
                    int transitionReason = listener.s == null && reason == 0 ? 1 : reason;
                    listener.s = format;
                    listener.e(0, elapsedRealtime, format, transitionReason);
                }
                listener.p = null;
            }
            if (listener.a(listener.q)) {
                A2.j_2 textUpdate = listener.q;
                R.o_2 format = (R.o_2) textUpdate.b;
                int reason = textUpdate.a;
                R.o_2 current = listener.t;
                if (!Objects.equals(current, format)) {
                    int transitionReason = listener.t == null && reason == 0 ? 1 : reason;
                    listener.t = format;
                    listener.e(2, elapsedRealtime, format, transitionReason);
                }
                listener.q = null;
            }
            // Maps the network category from U.p_2 to a metrics network type. Categories 6, 8 and
            // any unlisted value fall to 1. A NetworkEvent is sent only when the type differs from
            // the last one sent, listener.m.
            int networkType;
            switch (U.p_2.e(listener.a).f()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }
            if (networkType != listener.m) {
                listener.m = networkType;
                listener.c.reportNetworkEvent(new NetworkEvent.Builder().setNetworkType(networkType)
                        .setTimeSinceCreatedMillis(elapsedRealtime - listener.d).build());
            }
            // The u flag survives only while playback state b0.e is 2. The w flag is cleared when
            // the player has no error (b0.f null) and set when flag 10 arrives while an error
            // exists.
            Y.E_2 exoPlayer = (Y.E_2) player;
            exoPlayer.H();
            if (exoPlayer.b0.e != 2) {
                listener.u = false;
            }
            exoPlayer.H();
            if (exoPlayer.b0.f == null) {
                listener.w = false;
            } else if (flags.a.get(10)) {
                listener.w = true;
            }
            exoPlayer.H();
            int playbackState = exoPlayer.b0.e;
            int state;
            // Order of precedence: u gives 5, w gives 13, state 4 gives 11. For state 2, the
            // result is 2 if the previous reported state was 0, 2 or 12; otherwise it is 7 when
            // s() is false, or 10 or 6 depending on b0.n.
            if (listener.u) {
                state = 5;
            } else if (listener.w) {
                state = 13;
            } else if (playbackState == 4) {
                state = 11;
            } else {
                state = 12;
                if (playbackState == 2) {
                    int previousState = listener.l;
                    if (previousState != 0 && previousState != 2 && previousState != 12) {
                        if (!exoPlayer.s()) {
                            state = 7;
                        } else {
                            exoPlayer.H();
                            if (exoPlayer.b0.n != 0) {
                                state = 10;
                            } else {
                                state = 6;
                            }
                        }
                    } else {
                        state = 2;
                    }
                } else {
                    // For state 3, the result is 4 when s() is false, or 9 or 3 depending on b0.n.
                    // For state 1, the result stays 12 unless the previous state was 0. Any other
                    // playback state keeps the previous value, so no event is sent.
                    if (playbackState != 3) {
                        if (playbackState != 1 || listener.l == 0) {
                            state = listener.l;
                        }
                    } else if (!exoPlayer.s()) {
                        state = 4;
                    } else {
                        exoPlayer.H();
                        if (exoPlayer.b0.n != 0) {
                            state = 9;
                        } else {
                            state = 3;
                        }
                    }
                }
            }
            // A PlaybackStateEvent is sent only on a change of the reported state, and A is set so
            // that the change is recorded.
            if (listener.l != state) {
                listener.l = state;
                listener.A = true;
                listener.c.reportPlaybackStateEvent(new PlaybackStateEvent.Builder().setState(listener.l)
                        .setTimeSinceCreatedMillis(elapsedRealtime - listener.d).build());
            }
            // For event 1028, the current session is finished first. Then every session is
            // removed, and those with e set are announced through d when a listener is attached,
            // leaving the manager empty.
            if (flags.a.get(1028)) {
                Z.f_2 sessionManager = listener.b;
                Z.a_2 eventTime = (Z.a_2) events.get(1028);
                eventTime.getClass();
                synchronized (sessionManager) {
                    String currentSessionId = sessionManager.f;
                    if (currentSessionId != null) {
                        Z.e_2 session = (Z.e_2) sessionManager.c.get(currentSessionId);
                        session.getClass();
                        sessionManager.a(session);
                    }
                    Iterator iterator = sessionManager.c.values().iterator();
                    while (iterator.hasNext()) {
                        Z.e_2 session = (Z.e_2) iterator.next();
                        iterator.remove();
                        if (session.e) {
                            Z.i_2 sessionListener = sessionManager.d;
                            if (sessionListener != null) {
                                sessionListener.d(eventTime, session.a);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one candidate per format in a track group. Type 18 builds video candidates, each
     * marked as within or outside a pixel limit derived from the viewport. Any other type builds
     * candidates that also carry a preferred language string from argument.
     */
    @Override
    public B2.c0_2 c(int groupIndex, R.S_2 group, int[] support) {
        switch (type) {
            case 18:
                {
                    int mixedMimeTypeSupport = ((int[]) this.argument)[groupIndex];
                    r0.j_2 parameters = (r0.j_2) this.target;
                    int viewportWidth = parameters.e;
                    int viewportHeight;
                    int maxPixels;
                    // No limit is computed when the viewport width or height is Integer.MAX_VALUE.
                    // Otherwise each format with positive width and height is fitted inside the
                    // viewport, and the smallest pixel count among formats that nearly fill their
                    // fitted size becomes the limit.
                    if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.f) != Integer.MAX_VALUE) {
                        maxPixels = Integer.MAX_VALUE;
                        for (int i = 0; i < group.a; i++) {
                            R.o_2 format = group.d[i];
                            int width = format.u;
                            if (width > 0) {
                                int height = format.v;
                                if (height > 0) {
                                    int boundHeight;
                                    int boundWidth;
                                    // When parameters.g is set and the format and the viewport
                                    // differ in orientation (landscape versus portrait), the
                                    // viewport bounds are swapped before fitting. A portrait
                                    // format is then measured against a portrait viewport.
                                    if (parameters.g && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                                        boundHeight = viewportWidth;
                                        boundWidth = viewportHeight;
                                    } else {
                                        boundWidth = viewportWidth;
                                        boundHeight = viewportHeight;
                                    }
                                    // Cross-multiplying compares aspect ratios without division.
                                    // If the format is relatively wider, the width is pinned to
                                    // the bound and the height is scaled through U.z_2.f;
                                    // otherwise the height is pinned and the width is scaled.
                                    int widthProduct = width * boundHeight;
                                    int heightProduct = height * boundWidth;
                                    Point point;
                                    if (widthProduct >= heightProduct) {
                                        int scaledHeight = U.z_2.f(heightProduct, width);
                                        point = new Point(boundWidth, scaledHeight);
                                    } else {
                                        int scaledWidth = U.z_2.f(widthProduct, height);
                                        point = new Point(scaledWidth, boundHeight);
                                    }
                                    int formatWidth = format.u;
                                    int pixels = formatWidth * height;
                                    // A format qualifies when both sides reach 98% of the fitted
                                    // point. For example, with point (1920, 1080) the thresholds
                                    // are 1881 and 1058, so 1920x1080 qualifies with 2073600
                                    // pixels while 1280x720 does not.
                                    if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                        maxPixels = pixels;
                                    }
                                }
                            }
                        }
                    } else {
                        maxPixels = Integer.MAX_VALUE;
                    }
                    B2.F_2 builder = B2.I_2.o();
                    for (int i = 0; i < group.a; i++) {
                        int pixelCount = group.d[i].b();
                        // With no limit, every format counts as within it. Otherwise the format's
                        // pixel count must be known (not -1) and at most maxPixels.
                        boolean withinLimit = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                        int formatSupport = support[i];
                        builder.a(new r0.p_2(groupIndex, group, i, parameters, formatSupport, mixedMimeTypeSupport, withinLimit));
                    }
                    return builder.g();
                }
            default:
                {
                    B2.F_2 builder = B2.I_2.o();
                    for (int i = 0; i < group.a; i++) {
                        int formatSupport = support[i];
                        r0.j_2 parameters = (r0.j_2) this.target;
                        String language = (String) this.argument;
                        builder.a(new r0.m_2(groupIndex, group, i, parameters, formatSupport, language));
                    }
                    return builder.g();
                }
        }
    }

    /**
     * For type 11, deletes the given event ids in one statement. An empty id collection is
     * skipped, so no statement with an empty list is built. Any other type records a dropped-event
     * count per key with the INVALID_PAYLOD reason. Both branches return null.
     */
    @Override
    public Object d() {
        switch (type) {
            case 11:
                {
                    b2.h_2 store = (b2.h_2) ((a2.j_2) this.target).c;
                    Iterable eventIds = (Iterable) this.argument;
                    if (eventIds.iterator().hasNext()) {
                        String statement = "DELETE FROM events WHERE _id in " + b2.h_2.g(eventIds);
                        store.a().compileStatement(statement).execute();
                    }
                    return null;
                }
            default:
                {
                    a2.j_2 uploader = (a2.j_2) this.target;
                    for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.argument).entrySet()) {
                        // Each map value is an Integer count widened to long before it is recorded
                        // under that entry's key.
                        long count = ((Integer) entry.getValue()).intValue();
                        metrics.DropReason reason = metrics.DropReason.INVALID_PAYLOD;
                        String key = (String) entry.getKey();
                        ((b2.h_2) uploader.i).e(count, reason, key);
                    }
                    return null;
                }
        }
    }

    /**
     * Queues a format update from a load event, holding the format, its selection reason and the
     * session id. Track types 0 and 2 share the o slot, 1 uses p and 3 uses q. Other types, and
     * events without a media period id, change nothing. These slots are read later by b().
     */
    @Override
    public void invoke(Object o1) {
        Z.i_2 listener = (Z.i_2) o1;
        Z.a_2 eventTime = (Z.a_2) this.target;
        o0.A_2 mediaPeriodId = eventTime.d;
        if (mediaPeriodId != null) {
            l0.g_2 loadData = (l0.g_2) this.argument;
            R.o_2 format = (R.o_2) loadData.f;
            format.getClass();
            R.Q_2 timeline = eventTime.b;
            String sessionId = listener.b.c(timeline, mediaPeriodId);
            int selectionReason = loadData.c;
            A2.j_2 update = new A2.j_2(format, selectionReason, sessionId);
            int trackType = loadData.b;
            if (trackType != 0) {
                if (trackType == 1) {
                    listener.p = update;
                    return;
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return;
                    }
                    listener.q = update;
                    return;
                }
            }
            listener.o = update;
        }
    }

    /**
     * Under the owner's lock, removes the key from owner.b and hands back the same task unchanged,
     * so the next step in the chain sees the original result.
     */
    @Override
    public Object o(z2.h_2 task) {
        r3.j_2 owner = (r3.j_2) this.target;
        String key = (String) this.argument;
        synchronized (owner) {
            owner.b.remove(key);
            return task;
        }
    }

    /**
     * For type 15, completes a result sink. On success it passes the task's result. On failure it
     * sends an error with code "unknown" and the exception message, or a fixed default message
     * when there is no exception. Any other type passes the Intent in argument to the target's
     * a().
     */
    @Override
    public void p(z2.h_2 task) {
        switch (type) {
            case 15:
                {
                    boolean successful = task.e();
                    app.messaging.ResultSink result = (app.messaging.ResultSink) this.argument;
                    if (successful) {
                        result.success(task.c());
                    } else {
                        Throwable exception = task.b();
                        String message = exception != null ? exception.getMessage() : null;
                        HashMap<String, Object> details = new HashMap<>();
                        details.put("code", "unknown");
                        if (exception != null) {
                            details.put("message", exception.getMessage());
                        } else {
                            details.put("message", "An unknown error has occurred.");
                        }
                        result.error("firebase_messaging", message, details);
                    }
                    return;
                }
            default:
                ((r3.g_2) target).a((Intent) this.argument);
                return;
        }
    }

    /**
     * Dispatches on type to one check. Every path returns a CheckResult whose flags are true when
     * nothing was found, except in case 7, which passes its values directly. Any Throwable,
     * checked or not, is rethrown unchanged through sneakyThrow, without wrapping.
     */
    @Override
    public CheckResult run() {
        try {
            Natives natives = Natives.a_4;
            boolean flag = false;
            switch (this.type) {
                case 0:
                    {
                        Detector check = (BuildPropCheck) target;
                        boolean enabled;
                        // A secure setting equal to 1 is reported and clears the first flag. A
                        // missing setting reads as the default 0 and counts as off.
                        if (Settings.Secure.getInt(((Context) argument).getContentResolver(),
                                StringDecoder.decode(StringDecoder.fromHex("DA10F8CDBECDD8869253B2")), 0) == 1) {
                            check.report(StringDecoder.decode(StringDecoder.fromHex("D207DBF6B9E6D7859C5AB377")),
                                    StringDecoder.decode(StringDecoder.fromHex("CF06EFF7")));
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                        return new CheckResult(!enabled, true, true);
                    }
                case 1:
                    return checkEmulator();
                // Tests whether a class can be loaded and one of its static methods invoked with
                // the context and a null listener. Success means the class is present, which is
                // reported. Any Throwable, such as the class or method being absent or the
                // invocation failing, counts as not found.
                case 2:
                    {
                        Context context = (Context) argument;
                        Detector check = (ClassPresenceCheck) target;
                        boolean found = false;
                        try {
                            Class.forName(StringDecoder.decode(StringDecoder.fromHex("D81BF7BCBACBDC859A5FA276A239E1DF665BBB0661DA97D0CAAE47159E72F6C0D801E8FBAFDA97858E5FF847A07BE6DB69")))
                                    .getMethod(StringDecoder.decode(StringDecoder.fromHex("C800FBE0AF")), Context.class, ResultListener.class)
                                    .invoke(null, context, null);
                            check.report(StringDecoder.decode(StringDecoder.fromHex("DA04F3DFBED7D18B9A78B77EA459FACA454AB8104DCA93C7DAB8")),
                                    StringDecoder.decode(StringDecoder.fromHex("CF06EFF7")));
                            found = true;
                        } catch (Throwable e) {}
                        return new CheckResult(!found, true, true);
                    }
                // Records a global setting in the shared result table (below SDK 26 only; false
                // otherwise). It then compares the app's package name and its signing certificate
                // against the configured allowed lists, in Java and through the native helper. On
                // DevLog-enabled builds it also scans the installed package's certificate entries
                // and runs the SDK-specific signing check.
                case 3:
                    {
                        SignatureVerifier verifier = (SignatureVerifier) target;
                        int sdk = Build.VERSION.SDK_INT;
                        Context context = (Context) argument;
                        boolean settingEnabled = sdk < 26 && Settings.Global.getInt(context.getContentResolver(),
                                StringDecoder.decode(StringDecoder.fromHex("D21AE9E6BACFD5BB9059B84CAC76E7D56F5C81044ED981")), 0) == 1;
                        CheckType settingType = CheckType.GLOBAL_SETTING;
                        ResultTable results = verifier.results;
                        results.set(settingType, settingEnabled);
                        Signature[] signatures;
                        try {
                            String packageName = context.getPackageName();
                            // If the own package cannot be found, the signature list is treated as
                            // empty.
                            signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
                        } catch (PackageManager.NameNotFoundException e) {
                            signatures = new Signature[0];
                        }
                        int length = signatures.length;
                        DependencyProvider config = verifier.expected;
                        boolean signatureMismatch;
                        // Labeled block: the only exit with signatureMismatch false is break
                        // verify, when a single signature's hash equals an allowed hash. Zero
                        // signatures, several signatures, or a non-matching hash all fall through
                        // to set it true.
                        verify: {
                            if (length == 0) {
                                verifier.report(StringDecoder.decode(StringDecoder.fromHex("DA04EADBB5D7DC838C5FA26A827FF0DD616DAC1751DB")),
                                        StringDecoder.decode(StringDecoder.fromHex("EE1AFBF0B7C699909116A476B565FCDB7C4DFE1657CE9CD2CBA95C04C9")));
                            } else if (signatures.length == 1) {
                                Signature signature = signatures[0];
                                try {
                                    String hash = SignatureVerifier.hashSignature(signature);
                                    String[] expectedHashes = (String[]) config.allowedHashes;
                                    for (String candidate : expectedHashes) {
                                        if (candidate.equals(hash)) {
                                            signatureMismatch = false;
                                            break verify;
                                        }
                                    }
                                } catch (CodedException e) {
                                    verifier.report(StringDecoder.decode(StringDecoder.fromHex("DA04EADBB5D7DC838C5FA26A827FF0DD616DAC1751DB")),
                                            e.getMessage());
                                }
                                // Reached after a failed match or a CodedException. The hash is
                                // computed again for the report, so a second failure here is
                                // caught by the generic catch and reported with its message
                                // instead of the hash.
                                try {
                                    verifier.report(StringDecoder.decode(StringDecoder.fromHex("D315E9DBB5D5D8889752857AA679F4CA7F5ABB2157CE97C0CB")),
                                            SignatureVerifier.hashSignature(signatures[0]));
                                    String key = StringDecoder.decode(StringDecoder.fromHex("D811E8E6B2C5D0879F42B35AAF71FA"));
                                    Signature firstSignature = signatures[0];
                                    verifier.recordCertificate(key, (X509Certificate) CertificateFactory.getInstance(StringDecoder.decode(StringDecoder.fromHex("E341AAAB")))
                                            .generateCertificate(new ByteArrayInputStream(firstSignature.toByteArray())));
                                } catch (Exception e) {
                                    verifier.report(StringDecoder.decode(StringDecoder.fromHex("DA04EADBB5D7DC838C5FA26A827FF0DD616DAC1751DB")),
                                            e.getMessage());
                                }
                            } else {
                                verifier.report(StringDecoder.decode(StringDecoder.fromHex("D315E9DFAECFCD8D8E5AB340A870FBDF7E5DAC004D")),
                                        StringDecoder.decode(StringDecoder.fromHex("CF06EFF7")));
                            }
                            signatureMismatch = true;
                        }
                        results.set(CheckType.SIGNATURE, signatureMismatch);
                        String packageName = context.getPackageName();
                        String[] packageNames = (String[]) config.packageNames;
                        // Starts as a mismatch and is cleared only by an exact name match, so an
                        // empty allowed list always counts as a mismatch.
                        boolean packageMismatch = true;
                        for (String expectedName : packageNames) {
                            if (expectedName.equals(packageName)) {
                                packageMismatch = false;
                                break;
                            }
                        }
                        if (packageMismatch) {
                            verifier.report(StringDecoder.decode(StringDecoder.fromHex("D21AF9FDA9D1DC878A66B770AA76F2DB4449B300")),
                                    context.getPackageName());
                        }
                        boolean tampered = packageMismatch | signatureMismatch;
                        DevLog.log("D81BF4E6BEDBCD", "DA046A5AB8CB3091D6B18AEE72E4CB");
                        // A non-null string from the native package check is reported as a
                        // finding. A non-null pair from the native signature check counts as a
                        // mismatch even when its first element is null, in which case nothing is
                        // reported.
                        String nativePackageResult = natives.f(context, (String[]) config.packageNames);
                        boolean nativePackageMismatch;
                        if (nativePackageResult != null) {
                            verifier.report(StringDecoder.decode(StringDecoder.fromHex("D21AF9FDA9D1DC878A66B770AA76F2DB4449B30070C886DAC9B9")),
                                    nativePackageResult);
                            nativePackageMismatch = true;
                        } else {
                            nativePackageMismatch = false;
                        }
                        StringDecoder.decode(StringDecoder.fromHex("D81BF4E6BEDBCD"));
                        String[] hashes = (String[]) config.allowedHashes;
                        Pair pair = natives.b(context, hashes);
                        boolean nativeSignatureMismatch;
                        if (pair != null) {
                            if (pair.first != null) {
                                verifier.report(StringDecoder.decode(StringDecoder.fromHex("D315E9DBB5D5D8889752857AA679F4CA7F5ABB2157CE97C0CB924F158E2AE0")),
                                        (String) pair.first);
                            }
                            nativeSignatureMismatch = true;
                        } else {
                            nativeSignatureMismatch = false;
                        }
                        boolean signatureTampered = nativeSignatureMismatch | nativePackageMismatch;
                        boolean apkSignatureFlag;
                        if (DevLog.isEnabled("D915E9FBB8", StringDecoder.decode(StringDecoder.fromHex("D915E9FBB8")))) {
                            boolean certificateFound;
                            try {
                                String packageResourcePath = context.getPackageResourcePath();
                                // ParcelFileDescriptor.adoptFd takes ownership of the
                                // native-provided descriptor, and try-with-resources closes it
                                // along with the zip stream. Each entry name is matched against a
                                // decoded pattern, and the certificate parsed from that entry's
                                // bytes is hashed with SHA-256.
                                try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.adoptFd(natives.a(packageResourcePath));
                                     ZipInputStream stream = new ZipInputStream(new FileInputStream(descriptor.getFileDescriptor()))) {
                                    StringDecoder.decode(StringDecoder.fromHex("9339DFC69A8EF0AAB819F839E84BBB96587B9F197AFAB3CFFA9F07"));
                                    boolean matched = false;
                                    ZipEntry nextEntry;
                                    scan: while ((nextEntry = stream.getNextEntry()) != null) {
                                        if (nextEntry.getName()
                                                .matches(StringDecoder.decode(StringDecoder.fromHex("9339DFC69A8EF0AAB819F839E84BBB96587B9F197AFAB3CFFA9F07")))) {
                                            // Base64 flag 2 is NO_WRAP, so the encoded hash has no
                                            // line breaks and can be compared with the allowed
                                            // strings directly. The first equal hash ends the
                                            // whole entry scan.
                                            byte[] encoded = Base64.encode(SignatureVerifier.sha256(((X509Certificate) CertificateFactory.getInstance(StringDecoder.decode(StringDecoder.fromHex("E341AAAB")))
                                                    .generateCertificate(stream)).getEncoded()), 2);
                                            String certificateHash = new String(encoded, StandardCharsets.UTF_8);
                                            for (String candidate : hashes) {
                                                if (candidate.equals(certificateHash)) {
                                                    matched = true;
                                                    break scan;
                                                }
                                            }
                                        }
                                    }
                                    certificateFound = matched;
                                }
                                // A scan that finishes without a match, including a package with
                                // no matching entries, reports a fixed value. An exception reports
                                // its message and counts as not found.
                                if (!certificateFound) {
                                    verifier.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0F0CF87AD5FB17DA063E0CC6F")),
                                            StringDecoder.decode(StringDecoder.fromHex("DD15F6E1BE")));
                                }
                            } catch (Exception e) {
                                verifier.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0F0CF87AD5FB17DA063E0CC6F6DAC1751DB")),
                                        e.getMessage());
                                certificateFound = false;
                            }
                            Boolean signingResult;
                            try {
                                // SDK 28 and later use verifySigningInfo; older systems use
                                // verifyLegacySignatures. A NameNotFoundException is reported and
                                // counts as false.
                                signingResult = Build.VERSION.SDK_INT >= 28 ? Boolean.valueOf(verifier.verifySigningInfo(context))
                                        : Boolean.valueOf(verifier.verifyLegacySignatures(context));
                            } catch (PackageManager.NameNotFoundException e) {
                                verifier.report(StringDecoder.decode(StringDecoder.fromHex("DA04EADBB5D7DC838C5FA26A827FF0DD616DAC1751DB")), e.getMessage());
                                signingResult = Boolean.FALSE;
                            }
                            // The flag marks a finding: it is set when neither source confirms the
                            // signature. When DevLog is disabled it stays false.
                            apkSignatureFlag = !(certificateFound | signingResult);
                        } else {
                            apkSignatureFlag = false;
                        }
                        return new CheckResult(!tampered, !signatureTampered, !apkSignatureFlag);
                    }
                // Looks for two decoded package names, a native hook flag, a loadable class in a
                // decoded file, suspicious stack frames, manifest metadata, loaded library names
                // and a local port. States are byte-array references compared by identity with
                // CLEAN (marker) and DETECTED. The first result flag covers packages, the native
                // flag and the class file, the second covers frames, metadata and libraries, and
                // the third covers the port.
                case 4:
                    {
                        HookCheck hookCheck = (HookCheck) target;
                        byte[] bridgeClass = HookCheck.BRIDGE_CLASS;
                        Context context = (Context) argument;
                        PackageManager packageManager = context.getPackageManager();
                        ArrayList<String> packages = new ArrayList<>(2);
                        packages.add(hookCheck.decodeName(HookCheck.SUSPICIOUS_PACKAGE));
                        packages.add(hookCheck.decodeName(HookCheck.SUSPICIOUS_PACKAGE_ALT));
                        byte[] marker = HookCheck.CLEAN;
                        int index = 0;
                        int searching = 1;
                        byte[] packageState = marker;
                        byte[] detected;
                        while (true) {
                            int size = packages.size();
                            detected = HookCheck.DETECTED;
                            if (index >= size) {
                                break;
                            }
                            lookup: {
                                try {
                                    ApplicationInfo applicationInfo;
                                    // SDK 33 and later use the ApplicationInfoFlags overload.
                                    // NameNotFoundException means the package is absent and is
                                    // ignored. A found package is reported with a label that
                                    // depends on its index.
                                    if (Build.VERSION.SDK_INT >= 33) {
                                        applicationInfo = packageManager.getApplicationInfo(packages.get(index),
                                                PackageManager.ApplicationInfoFlags.of(0));
                                    } else {
                                        applicationInfo = packageManager.getApplicationInfo(packages.get(index), 0);
                                    }
                                    if (applicationInfo != null) {
                                        hookCheck.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0E5CB859353A17CB37CE6")),
                                                new StringBuilder()
                                                .append(StringDecoder.decode(StringDecoder.fromHex(index == 0 ? "E304F5E1BEC7" : "E801F8E1AFD1D8909B")))
                                                .append(StringDecoder.decode(StringDecoder.fromHex("9B12F5E7B5C7998B9016A27BA437E6C7795CBB08")))
                                                .toString());
                                        searching = 0;
                                    }
                                    int nextInt;
                                    do {
                                        if (applicationInfo == null) {
                                            break lookup;
                                        }
                                        if (!packages.contains(applicationInfo.packageName)) {
                                            break lookup;
                                        }
                                        nextInt = new Random().nextInt(marker.length);
                                    } while ((nextInt <= 0 || searching != 0) && searching == 0);
                                    searching ^= 1;
                                    packageState = detected;
                                } catch (PackageManager.NameNotFoundException e) {}
                            }
                            index++;
                        }
                        // Comparison by reference: the result is true only when packageState was
                        // replaced by the DETECTED array, which happens after an installed
                        // package's name is confirmed to be in the list.
                        boolean packageFound = marker != packageState;
                        boolean nativeHook;
                        if (natives.k()) {
                            hookCheck.report(StringDecoder.decode(StringDecoder.fromHex("D207DCE0B2C7D8B79B44A076B35BFCCD7E4DB00C50CE")),
                                    StringDecoder.decode(StringDecoder.fromHex("CF06EFF7")));
                            nativeHook = true;
                        } else {
                            nativeHook = false;
                        }
                        boolean hooked = nativeHook | packageFound;
                        byte[] bridgeState;
                        try {
                            // If the decoded file exists, a class is loaded from it with
                            // DexClassLoader, using the app's private directory for optimized
                            // output, and a static no-argument method is invoked. A non-null
                            // return value is reported with its string form. A missing file, or
                            // any exception, leaves the state CLEAN.
                            File file = new File(StringDecoder.decode(StringDecoder.fromHex("9407E3E1AFC6D4CB9844B77EA460FACC6107861551DA97D7FDAE47058039ABCFDA06")));
                            if (file.exists()) {
                                File dir = context.getDir(StringDecoder.decode(StringDecoder.fromHex("DF11E2")), 0);
                                Method declaredMethod = new DexClassLoader(file.getPath(), dir.getPath(), null,
                                        ClassLoader.getSystemClassLoader()).loadClass(hookCheck.decodeName(bridgeClass))
                                        .getDeclaredMethod(StringDecoder.decode(StringDecoder.fromHex("DC11EECAABCCCA819A60B361B27EFAD0")), (Class<?>[]) null);
                                if (!declaredMethod.isAccessible()) {
                                    declaredMethod.setAccessible(true);
                                }
                                if (declaredMethod.invoke(null, (Object[]) null) != null) {
                                    hookCheck.report(StringDecoder.decode(StringDecoder.fromHex("D207C2E2B4D0DC80A853A460A878FBFF7C49B7095FCB9ED6")),
                                            StringDecoder.decode(StringDecoder.fromHex("FD1BEFFCBF83E1949145B377E161F0CC7941B10B1E"))
                                            + declaredMethod.invoke(null, (Object[]) null).toString());
                                    bridgeState = detected;
                                } else {
                                    bridgeState = marker;
                                }
                            } else {
                                bridgeState = marker;
                            }
                        } catch (Exception e) {
                            StringDecoder.decode(StringDecoder.fromHex("D207C2E2B4D0DC80A853A460A878FBFF7C49B7095FCB9ED6"));
                            if (e.getMessage() != null) {
                                e.getMessage();
                            }
                            bridgeState = marker;
                        }
                        boolean bridgeFound = hooked | bridgeState == detected;
                        byte[] traceState;
                        try {
                            // the index is out of range on purpose; the stack trace of the failure is inspected
                            byte probe = marker[detected.length + 1 - marker.length * detected.length];
                            traceState = new byte[]{probe, probe, probe};
                        } catch (Exception e) {
                            // The failure's stack trace is scanned. One decoded class name is
                            // reported only when it appears a second time, so exactly one report
                            // comes from the second frame. Three decoded class-and-method pairs
                            // are reported on every matching frame, and each hit sets the state to
                            // DETECTED.
                            StackTraceElement[] stackTrace = e.getStackTrace();
                            traceState = marker;
                            int classMatches = 0;
                            for (StackTraceElement element : stackTrace) {
                                if (element.getClassName().equals(hookCheck.decodeName(HookCheck.TRACE_CLASS)) && ++classMatches == 2) {
                                    hookCheck.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0F0CD859D5D8261A074F0")),
                                            StringDecoder.decode(StringDecoder.fromHex("E801F8E1AFD1D8909B16BF60E176F6CA635EBB")));
                                    traceState = detected;
                                }
                                if (element.getClassName().equals(hookCheck.decodeName(HookCheck.TRACE_HOOK_CLASS))
                                        && element.getMethodName().equals(hookCheck.decodeName(HookCheck.TRACE_HOOK_METHOD))) {
                                    hookCheck.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0F0CD859D5D8261A074F0")),
                                            StringDecoder.decode(StringDecoder.fromHex("D31BF5F9BEC799918D5FB874E144E0DC795CAC044ACC")));
                                    traceState = detected;
                                }
                                if (element.getClassName().equals(hookCheck.decodeName(bridgeClass))
                                        && element.getMethodName().equals(hookCheck.decodeName(HookCheck.BRIDGE_METHOD))) {
                                    hookCheck.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0F0CD859D5D8261A074F0")),
                                            StringDecoder.decode(StringDecoder.fromHex("E304F5E1BEC7998D8D16B770B57EE3DB")));
                                    traceState = detected;
                                }
                                if (element.getClassName().equals(hookCheck.decodeName(bridgeClass))
                                        && element.getMethodName().equals(hookCheck.decodeName(HookCheck.BRIDGE_METHOD_ALT))) {
                                    hookCheck.report(StringDecoder.decode(StringDecoder.fromHex("D81CFFF1B0F0CD859D5D8261A074F0")),
                                            StringDecoder.decode(StringDecoder.fromHex("D31BF5F9BEC799918D5FB874E14FE5D1794DBA")));
                                    traceState = detected;
                                }
                            }
                        }
                        boolean traceFound = traceState == detected;
                        int sdk = Build.VERSION.SDK_INT;
                        byte[] metaDataState;
                        // Manifest metadata is inspected only below SDK 26. A
                        // NameNotFoundException for the app's own package is wrapped in
                        // RuntimeException, which escapes run() through the outer catch.
                        if (sdk < 26) {
                            PackageManager appPackageManager = context.getPackageManager();
                            ApplicationInfo applicationInfo;
                            try {
                                if (sdk >= 33) {
                                    applicationInfo = appPackageManager.getApplicationInfo(context.getPackageName(),
                                            PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA));
                                } else {
                                    applicationInfo = appPackageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                throw new RuntimeException(e);
                            }
                            metaDataState = hookCheck.inspectMetaData(HookCheck.metaDataOf(applicationInfo));
                        } else {
                            metaDataState = marker;
                        }
                        boolean metaDataFound = metaDataState == detected | traceFound;
                        BufferedReader reader = null;
                        try {
                            // Reads a per-process text file whose path contains the current pid.
                            // From each line ending with either of two decoded suffixes it keeps
                            // the text after the last space (character 32). A line without a space
                            // is kept whole, since lastIndexOf returns -1. The HashSet removes
                            // duplicate names.
                            String path = StringDecoder.decode(StringDecoder.fromHex("9404E8FDB88C")) + android.os.Process.myPid()
                                    + StringDecoder.decode(StringDecoder.fromHex("9419FBE2A8"));
                            reader = new BufferedReader(new FileReader(path));
                            HashSet<String> libraries = new HashSet<>();
                            while (true) {
                                String line = reader.readLine();
                                if (line == null) {
                                    break;
                                }
                                if (!line.endsWith(StringDecoder.decode(StringDecoder.fromHex("9507F5")))
                                        && !line.endsWith(StringDecoder.decode(StringDecoder.fromHex("951EFBE0")))) {
                                    continue;
                                }
                                libraries.add(line.substring(line.lastIndexOf(32) + 1));
                            }
                            // The library verdict reuses the marker variable, so after this point
                            // marker is no longer necessarily CLEAN. An exception keeps the old
                            // value, and the reader is closed in finally either way.
                            marker = hookCheck.inspectLibraries(libraries);
                        } catch (Exception e) {
                            StringDecoder.decode(StringDecoder.fromHex("DF11EEF7B8D7EA8C9F44B3778E75FFCD4B46BA2F5FDB81FFD0BD4A048315EBE8DE19F5E0A2"));
                            if (e.getMessage() != null) {
                                e.getMessage();
                            }
                        } finally {
                            HookCheck.closeQuietly(reader);
                        }
                        // The second flag is cleared by matching metadata, stack frames or loaded
                        // libraries.
                        boolean mapsFound = metaDataFound | marker == detected;
                        boolean portFound;
                        if (DevLog.isEnabled("D915E9FBB8", StringDecoder.decode(StringDecoder.fromHex("D915E9FBB8")))) {
                            // binding fails when the port is already taken; otherwise a local connection to it is tried
                            try (ServerSocket socket = new ServerSocket(27042)) {
                                // After binding succeeds, a local connection to the same port is
                                // attempted. Success leaves the port unflagged. A failed
                                // connection is reported and flagged. Any exception other than
                                // BindException during binding counts as not found.
                                boolean unreachable;
                                try (Socket client = new Socket(StringDecoder.decode(StringDecoder.fromHex("D71BF9F3B7CBD6978A")), 27042)) {
                                    new ObjectOutputStream(client.getOutputStream());
                                    unreachable = false;
                                } catch (Exception e) {
                                    hookCheck.report(StringDecoder.decode(StringDecoder.fromHex("D207D2FDB4C8F18B9053AF63AE63D1DB7E4DBD115BCDB4D6DEA85B138208E0D6CF1DF4F5EA")),
                                            StringDecoder.decode(StringDecoder.fromHex("CF06EFF7")));
                                    unreachable = true;
                                }
                                portFound = unreachable;
                            } catch (BindException e) {
                                hookCheck.report(StringDecoder.decode(StringDecoder.fromHex("D207D2FDB4C8F18B9053AF63AE63D1DB7E4DBD115BCDB4D6DEA85B138208E0D6CF1DF4F5E9")),
                                        StringDecoder.decode(StringDecoder.fromHex("CF06EFF7")));
                                portFound = true;
                            } catch (Exception e) {
                                portFound = false;
                            }
                        } else {
                            portFound = false;
                        }
                        return new CheckResult(!bridgeFound, !mapsFound, !portFound);
                    }
                // No connectivity service, no active network or no capabilities all leave flag
                // false. Only an active network that reports the VPN transport is reported.
                case 5:
                    {
                        Detector check = (SignatureCheck) target;
                        ConnectivityManager connectivityManager = ((Context) argument).getSystemService(ConnectivityManager.class);
                        if (connectivityManager != null) {
                            Network activeNetwork = connectivityManager.getActiveNetwork();
                            if (activeNetwork != null) {
                                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                                // No connectivity service, no active network or no capabilities
                                // all count as no VPN.
                                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                                    check.report(StringDecoder.decode(StringDecoder.fromHex("D207CCE2B5F1CC8A905FB874")),
                                            StringDecoder.decode(StringDecoder.fromHex("CF06EFF7")));
                                    flag = true;
                                }
                            }
                        }
                        return new CheckResult(!flag, true, true);
                    }
                case 6:
                    return checkDebuggerAndFlags();
                case 7:
                    {
                        InstallerCheck check = (InstallerCheck) target;
                        DependencyProvider config = check.config;
                        // A null installer package is replaced by a decoded default before the
                        // prefix checks, so startsWith is never called on null.
                        String installer = config.installerPackage;
                        if (installer == null) {
                            installer = StringDecoder.decode(StringDecoder.fromHex("DA10F8"));
                        }
                        boolean startsWith = installer.startsWith(StringDecoder.decode(StringDecoder.fromHex("D81BF7BCBACDDD96915FB23DB772FBDA6346B9")));
                        boolean startsWith1 = installer.startsWith(StringDecoder.decode(StringDecoder.fromHex("D81BF7BCB3D6D8939B5FF872B167F8DF7843BB11")));
                        String[] stores = (String[]) config.supportedStores;
                        boolean storeMatch = false;
                        // Each configured store prefix is tested without breaking early. The
                        // installer is trusted when it starts with either of the two decoded
                        // prefixes or with any store prefix, and untrusted values are reported.
                        for (String store : stores) {
                            storeMatch |= installer.startsWith(store);
                        }
                        boolean trusted;
                        if (!startsWith1 && !startsWith && !storeMatch) {
                            trusted = false;
                        } else {
                            trusted = true;
                        }
                        if (!trusted) {
                            check.report(StringDecoder.decode(StringDecoder.fromHex("CE1AF5F4BDCADA8D9F5A9F7DB263F4D26649AA0C51C7A1DCCAAE4D04")), installer);
                        }
                        check.results.set(CheckType.INSTALL_SOURCE, trusted);
                        Context context = (Context) argument;
                        StringDecoder.decode(StringDecoder.fromHex("DA18F6FDACC6DDB78A59A476B2"));
                        // A non-null result from the native installer check is reported. A null
                        // result sets flag true. The first flag is the trusted value itself rather
                        // than its negation, so both flags are true when nothing was found, as in
                        // the other cases.
                        String nativeInstaller = natives.g(context, stores);
                        if (nativeInstaller != null) {
                            check.report(StringDecoder.decode(StringDecoder.fromHex("CE1AF5F4BDCADA8D9F5A9F7DB263F4D26649AA0C51C7A1DCCAAE4D04A93DF1CCCD11")),
                                    nativeInstaller);
                        } else {
                            flag = true;
                        }
                        return new CheckResult(trusted, flag, true);
                    }
                // Every type code above 7 arrives here. The decoded secure setting equal to 1 is
                // reported and clears the first flag, and a missing setting reads as 0.
                default:
                    {
                        Detector check = (SignatureCheck) target;
                        if (Settings.Secure.getInt(((Context) argument).getContentResolver(),
                                StringDecoder.decode(StringDecoder.fromHex("DF11ECF7B7CCC9899B58A24CB272E1CA6346B91661CC9CD2DDB04B05")), 0) == 1) {
                            check.report(StringDecoder.decode(StringDecoder.fromHex("D207DEF7ADC6D58B8E53A45EAE73F0FB6449BC095BCD")),
                                    StringDecoder.decode(StringDecoder.fromHex("CF06EFF7")));
                            flag = true;
                        }
                        return new CheckResult(!flag, true, true);
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown as is, with no
     * wrapping, even when it is a checked exception. The RuntimeException return type only lets
     * callers write throw sneakyThrow(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

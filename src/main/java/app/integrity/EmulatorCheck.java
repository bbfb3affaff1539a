/*
 * Detects emulator traits through many small probes: file scans for a token, property lookups
 * matched against keywords, the radio version, two system features, a secure setting and an
 * empty-file test. Each probe calls report with a key and the matched value before returning true.
 * check runs EnvironmentChecks mode 1 under the timing wrapper and adds flag 4 to host.executors.
 * It then stores isOk in prefs under CheckFlag.ROOT, updates status, dispatches on failure and
 * reports on success. shouldRun depends on the callback's primary flag.
 */
package app.integrity;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileReader;

import app.network.BroadcastSender;
import app.network.DartExecutor;
import app.network.MessageHandler;
import app.network.RequestBatch;
import app.tasks.NativeLibraryHandle;
import reporting.ErrorReporter;
import strings.StringDecoder;

public final class EmulatorCheck extends RequestBatch {

    public final NativeLibraryHandle prefs;
    public final BroadcastSender host;

    static {
        // Decodes the two ids used later by check and discards them.
        ConfigParsers.decodeBoth("DE19EFFEBAD7D696", "C839A99FF91FA94709");
    }

    public EmulatorCheck(DartExecutor environment, NativeLibraryHandle prefs, BroadcastSender host) {
        super(environment);
        // These decoded values are dropped; the constructor only stores prefs and host.
        StringDecoder.decode(StringDecoder.toBytes("D71BFDF5BED1"));
        StringDecoder.decode(StringDecoder.toBytes("DE10F3E6B4D1"));
        StringDecoder.decode(StringDecoder.toBytes("C911FBF1AFCAD68A"));
        this.prefs = prefs;
        this.host = host;
    }

    @Override
    public boolean shouldRun() {
        return RequestBatch.isGreaterThanTwo(host.callback.getPrimaryFlag());
    }

    @Override
    public void check(Context context) {

        CheckResult result = RequestBatch.timed(new EnvironmentChecks(1, this, context));
        // The decoded value is discarded.
        StringDecoder.decode(StringDecoder.toBytes("C911E9E7B7D7"));
        // Adds 4 to host.executors before the result is used.
        RequestBatch.addFlag(host.executors, 4);

        MessageHandler handler = host.callback;
        // The returned flag is unused here; it is read again below for dispatch and reporting.
        handler.getPrimaryFlag();

        boolean passed = result.isOk();
        // prefs receives the isOk outcome before the status update, so the ROOT flag reflects this
        // run even if a later step throws.
        prefs.setFlag(CheckFlag.ROOT, passed);

        updateStatus(StringDecoder.decode(StringDecoder.toBytes("C839A99FF91FA94709")), result);
        if (result.hasFailure()) {
            String name = StringDecoder.decode(StringDecoder.toBytes("C839A99FF91FA94709"));
            // Dispatches with the handler's current primary flag, read at this point.
            dispatch(handler.getPrimaryFlag(), name);
        }
        if (result.isOk()) {
            // the reporter takes the encoded id as it is
            ErrorReporter.report("DE19EFFEBAD7D696", host, handler.getPrimaryFlag());
        }
    }

    /**
     * Delegates with a decoded path, report key and token. scanFourthFile uses the same token
     * bytes against a different file.
     */
    public final boolean scanFirstFile() {
        return scanFileForToken(StringDecoder.decode(StringDecoder.toBytes("9404E8FDB88CCA819250F97EA067E6")),
                StringDecoder.decode(StringDecoder.toBytes("D81CFFF1B0EED8948D")),
                StringDecoder.decode(StringDecoder.toBytes("D51BE2")));
    }

    public final boolean scanSecondFile() {
        return scanFileForToken(StringDecoder.decode(StringDecoder.toBytes("9404E8FDB88CD48B8B58A260")),
                StringDecoder.decode(StringDecoder.toBytes("D81CFFF1B0EED6919042A5")),
                StringDecoder.decode(StringDecoder.toBytes("CD16F5EAA8C5")));
    }

    /**
     * Reads the file line by line and lowercases each line with the default locale. On the first
     * line containing token it reports the key and token and returns true. The token itself is not
     * lowercased, so a token with capitals never matches. A missing or unreadable file, or any
     * other exception, returns false, and the reader closes in every case.
     */
    public final boolean scanFileForToken(String path, String key, String token) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.toLowerCase().contains(token)) {
                    report(key, token);
                    return true;
                }
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    // looks up the value for the decoded prefix plus the given name
    public final boolean matchLookup(String name, String[] keywords, String key) {
        // Builds the lookup by appending name to a decoded prefix. Either an exception or a null
        // output from PropertyReader gives false.
        String cmd = StringDecoder.decode(StringDecoder.toBytes("DC11EEE2A9CCC9C4")).concat(name);
        String output = null;
        try {
            output = PropertyReader.read(cmd);
        } catch (Exception ignored) {}
        if (output == null) return false;
        // The first keyword equal to the output, ignoring case, is reported in its listed
        // spelling. An empty keyword array returns false.
        for (String kw : keywords) {
            if (output.equalsIgnoreCase(kw)) {
                report(key, kw);
                return true;
            }
        }
        return false;
    }

    public final boolean scanThirdFile() {
        return scanFileForToken(StringDecoder.decode(StringDecoder.toBytes("9404E8FDB88CDA948B5FB875AE")),
                StringDecoder.decode(StringDecoder.toBytes("D81CFFF1B0E0C991B758B07C")),
                StringDecoder.decode(StringDecoder.toBytes("D30DEAF7A9D5D0979144")));
    }

    public final boolean scanFourthFile() {
        return scanFileForToken(StringDecoder.decode(StringDecoder.toBytes("9410FBE6BA8CC9969146B361B56E")),
                StringDecoder.decode(StringDecoder.toBytes("D81CFFF1B0E7D8909F66A47CB172E7CA73")),
                StringDecoder.decode(StringDecoder.toBytes("D51BE2")));
    }

    public final boolean hasSuspiciousRadio() {
        // A null radio version is treated as no match.
        String name = Build.getRadioVersion();
        if (name != null && name.equalsIgnoreCase(StringDecoder.decode(StringDecoder.toBytes("8A5AAABCEB8D89")))) {
            report(StringDecoder.decode(StringDecoder.toBytes("D81CFFF1B0E6D4919257A27CB345F4DA6347")),
                    StringDecoder.decode(StringDecoder.toBytes("8A5AAABCEB8D89")));
            return true;
        }
        return false;
    }

    public final boolean matchSecondLookup() {
        // A single-keyword lookup. matchFirstLookup and matchThirdLookup pass the same keyword
        // bytes with different property names and report keys.
        return matchLookup(StringDecoder.decode(StringDecoder.toBytes("C91BB4F6BACFCF8D9518A07EEF7EE6DF2449AC08089D")),
                new String[]{StringDecoder.decode(StringDecoder.toBytes("C34CACCDED97"))},
                StringDecoder.decode(StringDecoder.toBytes("D81CFFF1B0E6D4919257A27CB356E7D33C1C")));
    }

    public final boolean isFirstFeatureMissing(Context context) {
        // Returns false when the feature is present; only its absence is reported and counted as a
        // hit.
        if (context.getPackageManager().hasSystemFeature(StringDecoder.decode(StringDecoder.toBytes("DA1AFEE0B4CADDCA9657A477B676E7DB244AB2105BDD9DDCCBB4")))) return false;
        report(StringDecoder.decode(StringDecoder.toBytes("D81CFFF1B0E1D5919B42B97CB57F")),
                StringDecoder.decode(StringDecoder.toBytes("CF06EFF7")));
        return true;
    }

    public final boolean isSecondFeatureMissing(Context context) {
        if (context.getPackageManager().hasSystemFeature(StringDecoder.decode(StringDecoder.toBytes("DA1AFEE0B4CADDCA9657A477B676E7DB244BBF085BDB939DD9B04F128F")))) return false;
        report(StringDecoder.decode(StringDecoder.toBytes("D81CFFF1B0E0D8899B44B755AD76E6D6")),
                StringDecoder.decode(StringDecoder.toBytes("CF06EFF7")));
        return true;
    }

    public final boolean matchFirstLookup() {
        return matchLookup(StringDecoder.decode(StringDecoder.toBytes("C91BB4F0AECAD580D046A47CA562F6CA")),
                new String[]{StringDecoder.decode(StringDecoder.toBytes("D51BE2"))},
                StringDecoder.decode(StringDecoder.toBytes("D81CFFF1B0E6D4919257A27CB347E7D16E5DBD11")));
    }

    public final boolean matchListedLookup() {
        // Matches against the shared Constants.singleKeys list rather than an inline array.
        return matchLookup(
                StringDecoder.decode(StringDecoder.toBytes("DA1AFEE0B4CADDCA8A53BA76B17FFAD073068A0052CC82DBD0B257319533F5C0C900F3F7A88DE9B6B1669341954ECAF7477B97")),
                Constants.singleKeys,
                StringDecoder.decode(StringDecoder.toBytes("D81CFFF1B0E6D4919257A27CB35EF8CD63"))
        );
    }

    public final boolean matchThirdLookup() {
        return matchLookup(StringDecoder.decode(StringDecoder.toBytes("C91BB4F0B4C2CB80D046BA72B571FACC67")),
                new String[]{StringDecoder.decode(StringDecoder.toBytes("D51BE2"))},
                StringDecoder.decode(StringDecoder.toBytes("D81CFFF1B0E6D4919257A27CB347F9DF7E4EB11753")));
    }

    public final boolean checkSecureSettings(Context context) {
        String secure = Settings.Secure.getString(context.getContentResolver(),
                StringDecoder.decode(StringDecoder.toBytes("DA1AFEE0B4CADDBB9752")));
        // An unset setting returns false; otherwise the first entry in Constants.groupKeys that
        // matches, ignoring case, is reported.
        if (secure == null) return false;
        for (String group : Constants.groupKeys) {
            if (secure.equalsIgnoreCase(group)) {
                report(StringDecoder.decode(StringDecoder.toBytes("D81CFFF1B0E6D4919257A27CB353F0C8634BBB2C5A")), group);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when the file opens and has no content. A file holding a single newline
     * yields "" from readLine, not null, so it is not counted as empty. A missing file throws and
     * returns false.
     */
    public final boolean checkFileEmpty() {
        String path = StringDecoder.decode(StringDecoder.toBytes("9404E8FDB88CCA819250F970A665FACB7A"));
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            // Read only the first line to check if the file is empty or not.
            if ((line = reader.readLine()) == null) {
                report(StringDecoder.decode(StringDecoder.toBytes("D81CFFF1B0E0D68A8A44B97F8665FACB7A")),
                        StringDecoder.decode(StringDecoder.toBytes("CF06EFF7")));
                return true;
            }
        } catch (Exception ignored) {}
        return false;
    }
}

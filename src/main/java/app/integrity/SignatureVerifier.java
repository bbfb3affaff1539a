/*
 * Checks that the app's signing certificates hash to values in an allow-list held by a
 * DependencyProvider. Each signature's bytes are digested, Base64-encoded and compared with
 * allowedHashes. On a mismatch, the hashes and the parsed X.509 certificates are reported under
 * keys built from a prefix plus a branch suffix. Digest and parse failures are reported under a
 * fixed tag. verifyLegacySignatures reads the older signatures field, while verifySigningInfo
 * reads SigningInfo and treats single-signer and multi-signer packages differently. check runs the
 * timed environment checks and derives status, dispatch and reporting from that result.
 */
package app.integrity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;

import app.tasks.NativeLibraryHandle;
import app.network.BroadcastSender;
import app.network.DartExecutor;
import app.network.MessageHandler;
import app.network.RequestBatch;
import reporting.ErrorReporter;
import app.shared.RandomSource;
import app.strings.StringDecoder;

public final class SignatureVerifier extends RequestBatch {
    public final NativeLibraryHandle settings;
    /**
     * Supplies allowedHashes, the Base64 digests a signature may match. It is cast to String[] at
     * each use.
     */
    public final DependencyProvider expected;
    public final BroadcastSender config;
    public final DartExecutor next;

    static {
        ConfigParsers.decodeBoth("CF15F7E2BED1", "DABDBD8309654EB4761976F1");
    }

    public SignatureVerifier(DartExecutor requestContext, NativeLibraryHandle settings, BroadcastSender config, DependencyProvider expected, DartExecutor next) {
        super(requestContext);
        this.settings = settings;
        this.config = config;
        this.expected = expected;
        this.next = next;
    }

    @Override
    public final void check(Context context) {
        // The result of the timed EnvironmentChecks decides the steps below. The status is always
        // updated, a failure also dispatches with the primary flag, and an ok result is reported.
        CheckResult result = RequestBatch.timed(new EnvironmentChecks(3, this, context));
        BroadcastSender requestConfig = this.config;
        RequestBatch.addFlag(requestConfig.executors, 16);
        MessageHandler session = requestConfig.callback;
        session.getPrimaryFlag();

        updateStatus(StringDecoder.decode(StringDecoder.fromHex("DABDBD8309654EB4761976F1")), result);
        if (result.hasFailure()) {
            dispatch(session.getPrimaryFlag(), StringDecoder.decode(StringDecoder.fromHex("DABDBD8309654EB4761976F1")));
        }
        if (result.isOk()) {
            ErrorReporter.report("CF15F7E2BED1", requestConfig, session.getPrimaryFlag());
        }
    }

    @Override
    public final boolean shouldRun() {
        return RequestBatch.isGreaterThanTwo(this.config.callback.getPrimaryFlag());
    }

    public final boolean verifyLegacySignatures(Context context) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();

        // Reads the signatures field requested with GET_SIGNATURES. A null or empty array is
        // reported and counts as a failed check.
        Signature[] signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        if (signatures == null || signatures.length == 0) {
            report(StringDecoder.decode(StringDecoder.fromHex("DABDBD8309654EB4761976F1827FF0DD616DAC1751DB")),
                    StringDecoder.decode(StringDecoder.fromHex("EE1AFBF0B7C699909116A476B565FCDB7C4DFE1657CE9CD2CBA95C04C9")));
            return false;
        }

        try {
            ArrayList arrayList = hashSignatures(signatures);
            // Every signature must be allowed, so one unknown hash fails the whole check.
            if (!allSignaturesKnown(arrayList)) {
                reportSignatures(StringDecoder.decode(StringDecoder.fromHex("")), signatures, arrayList);
                return false;
            }
            return true;
        } catch (CodedException e) {
            report(StringDecoder.decode(StringDecoder.fromHex("DABDBD8309654EB4761976F1827FF0DD616DAC1751DB")), e.getMessage());
            return false;
        }
    }

    public final boolean verifySigningInfo(Context context) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();

        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
        SigningInfo signingInfo = packageInfo.signingInfo;
        // A single signer is checked through getSigningCertificateHistory. Multiple signers are
        // checked through getApkContentsSigners.
        boolean multipleSigners = signingInfo.hasMultipleSigners();
        if (!multipleSigners) {
            Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
            if (signingCertificateHistory == null || signingCertificateHistory.length == 0) {
                report(StringDecoder.decode(StringDecoder.fromHex("DABDBD8309654EB4761976F1827FF0DD616DAC1751DB")),
                        StringDecoder.decode(StringDecoder.fromHex("EE1AFBF0B7C699909116A476B565FCDB7C4DFE065BDB86DAD9B54D009339A5CDD207EEFDA9DA97")));
                return false;
            }
            try {
                ArrayList arrayList = hashSignatures(signingCertificateHistory);
                Iterator it = arrayList.iterator();
                // Unlike the other branches, one allowed hash anywhere in the history is enough.
                // For a history [old, current] where only old is allowed, the method returns true.
                while (it.hasNext()) {
                    String hash = (String) it.next();
                    for (String known : (String[]) this.expected.allowedHashes) {
                        if (hash.equals(known)) {
                            return true;
                        }
                    }
                }
                reportSignatures(StringDecoder.decode(StringDecoder.fromHex("89")), signingCertificateHistory, arrayList);
                return false;
            } catch (CodedException e) {
                report(StringDecoder.decode(StringDecoder.fromHex("DABDBD8309654EB4761976F1827FF0DD616DAC1751DB")), e.getMessage());
                return false;
            }
        } else {
            Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
            if (apkContentsSigners == null || apkContentsSigners.length == 0) {
                report(StringDecoder.decode(StringDecoder.fromHex("DABDBD8309654EB4761976F1827FF0DD616DAC1751DB")),
                        StringDecoder.decode(StringDecoder.fromHex("EE1AFBF0B7C699909116A476B565FCDB7C4DFE084BC586DACFB04B419435E2CBDE06E9BC")));
                return false;
            }

            try {
                ArrayList arrayList = hashSignatures(apkContentsSigners);
                // As in the legacy path, every current signer must be allowed.
                if (!allSignaturesKnown(arrayList)) {
                    reportSignatures(StringDecoder.decode(StringDecoder.fromHex("8A")), apkContentsSigners, arrayList);
                    return false;
                }
                return true;
            } catch (CodedException e) {
                report(StringDecoder.decode(StringDecoder.fromHex("DABDBD8309654EB4761976F1827FF0DD616DAC1751DB")), e.getMessage());
                return false;
            }
        }
    }

    /**
     * Reports the hashes first, then each signature parsed as an X.509 certificate, each under its
     * own prefix with extra appended. A parse error skips the certificate report and is sent under
     * the error tag instead, after the hashes have already gone out.
     */
    public final void reportSignatures(String extra, Signature[] actualSigs, ArrayList hashedActual) {
        try {
            String base = StringDecoder.decode(StringDecoder.fromHex("D21AECF3B7CADDB79751B872B562E7DB4E41B9004DDDBEDACCA8"));
            reportValues(base.concat(extra), hashedActual);

            ArrayList arrayList = new ArrayList();
            for (Signature sig : actualSigs) {
                // Each Signature's encoded bytes are parsed as exactly one certificate, and
                // certificates are added in signature order.
                CertificateFactory factory = CertificateFactory.getInstance(StringDecoder.decode(StringDecoder.fromHex("E341AAAB")));
                InputStream certStream = new ByteArrayInputStream(sig.toByteArray());
                X509Certificate cert = (X509Certificate) factory.generateCertificate(certStream);
                arrayList.add(cert);
            }
            String keyPrefix = StringDecoder.decode(StringDecoder.fromHex("D21AECF3B7CADDA79B44A27AA77EF6DF7E4D970B58C6BEDACCA8"));
            reportCertificates(keyPrefix + extra, arrayList);
        } catch (Exception e) {
            String tag = StringDecoder.decode(StringDecoder.fromHex("DABDBD8309654EB4761976F1827FF0DD616DAC1751DB"));
            report(tag, e.getMessage());
        }
    }

    public static String hashSignature(Signature signature) throws CodedException {
        // The digest is encoded without line breaks, the form allSignaturesKnown compares against
        // allowedHashes.
        byte[] digest = sha256(signature.toByteArray());
        String base64 = Base64.encodeToString(digest, Base64.NO_WRAP);
        // the raw digest is overwritten once it has been encoded
        if (digest != null) {
            RandomSource.random.nextBytes(digest);
        }
        return base64;
    }

    public static ArrayList hashSignatures(Signature[] signatures) throws CodedException {
        // Produces one hash per signature, in input order. An exception on any signature aborts
        // the whole list.
        ArrayList hashes = new ArrayList(signatures.length);
        for (Signature signature : signatures) {
            hashes.add(hashSignature(signature));
        }
        return hashes;
    }

    /**
     * A missing digest algorithm becomes CodedException code -8884, which each caller reports as a
     * failed check.
     */
    public static byte[] sha256(byte[] input) throws CodedException {
        byte[] result;
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(StringDecoder.fromHex("E83CDBBFE9968F")));
            result = digest.digest(input);
        } catch (NoSuchAlgorithmException e) {
            throw new CodedException(-8884, e, StringDecoder.decode(StringDecoder.fromHex("FE06E8FDA983CE8C975AB333A976E6D66346B9455AC886D291")));
        }
        return result;
    }

    /**
     * An empty list returns true, which is why callers reject empty signature arrays before
     * hashing. Hashes [A, B] against allowedHashes [A] return false at B.
     */
    public final boolean allSignaturesKnown(ArrayList hashes) {
        Iterator it = hashes.iterator();
        while (it.hasNext()) {
            String hash = (String) it.next();
            boolean found = false;
            for (String known : (String[]) this.expected.allowedHashes) {
                if (hash.equals(known)) {
                    found = true;
                    break;
                }
            }
            if (!found) return false;
        }
        return true;
    }
}

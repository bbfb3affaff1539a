/*
 * Copies a bundled asset into the app's files directory and keeps the copy's path only if its
 * bytes hash to an expected Base64 digest. The constructor calls extractVerifiedAsset once and
 * stores the result in assetPath. Any exception there becomes null. A null assetPath therefore
 * stands for a failed delete, a missing asset, a read or write error and a digest mismatch alike,
 * with no way to tell them apart.
 */
package app.integrity;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import app.strings.StringDecoder;

public final class AssetExtractor {
    public final String assetPath;

    static {
        StringDecoder.decode(StringDecoder.fromHex("CF15F6E1BEC0"));
        StringDecoder.decode(StringDecoder.fromHex("CF17F8"));
        StringDecoder.decode(StringDecoder.fromHex("DE02C2C695E1CCD294619476AA66F6ED6B1A980871C1B7D6F5AC6C20833BFCC3CB18ECA5969096BCA841A52E"));
    }

    public AssetExtractor(Context context) {
        String path;
        try {
            path = extractVerifiedAsset(context);
        } catch (Exception unused) {
            path = null;
        }
        this.assetPath = path;
    }

    // Copies the bundled asset into the files directory; the path is returned only when its digest matches.
    public static String extractVerifiedAsset(Context context) {
        File file = new File(context.getFilesDir(), StringDecoder.decode(StringDecoder.fromHex("CF17F8")));
        // An existing copy must be deleted first. If the delete fails, null is returned before the
        // asset is even opened.
        if (file.exists() && !file.delete()) {
            return null;
        }
        try (InputStream open = context.getAssets().open(StringDecoder.decode(StringDecoder.fromHex("CF15F6E1BEC0")))) {
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(StringDecoder.fromHex("E83CDBBFE9968F")));
                byte[] bArr = new byte[8192];
                while (true) {
                    int read = open.read(bArr);
                    // read returns -1 at end of stream, and a 0 also ends the loop. Each chunk is
                    // written and then hashed with the same offset and length, so the digest
                    // covers exactly the bytes written to the file.
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                    messageDigest.update(bArr, 0, read);
                }
                // No line breaks take part in the comparison.
                String encodeToString = Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP);
                // The match is exact string equality against the expected Base64 text, so a single
                // differing byte in the asset yields null.
                if (!StringDecoder.decode(StringDecoder.fromHex("DE02C2C695E1CCD294619476AA66F6ED6B1A980871C1B7D6F5AC6C20833BFCC3CB18ECA5969096BCA841A52E"))
                        .equals(encodeToString)) {
                    return null;
                }
                // The path is returned only after the flush. try-with-resources then closes the
                // output stream and the asset stream in reverse order.
                fileOutputStream.flush();
                return file.getAbsolutePath();
            }
        } catch (Exception unused) {
            return null;
        }
    }
}

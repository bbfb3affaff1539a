/*
 * Key-value cache on SharedPreferences, opened through PrefsFileResolver with a decoded name and
 * the static entries array, mapping string keys (package names, in the scanner) to string values.
 * Writes use a Base64 digest of the key, while lookups also accept entries stored under the plain
 * key. The Context constructor deletes one named file under the parent of the app's files
 * directory and removes one hashed key before the cache is used.
 */
package app.integrity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

import app.strings.StringDecoder;
import app.text.TextCharsets;

public class PackageHashCache extends PrefsFileResolver {
    
    /**
     * Built once in the static initializer and handed to the superclass by the Context
     * constructor.
     */
    public static final String[] entries;
    
    /**
     * The file deletion and key removal run on every construction, so each new instance repeats
     * them.
     */
    public PackageHashCache(final Context context) {
        super(context, StringDecoder.decode(StringDecoder.unscramble("FA3CD8FAB2F4E0A88D7C93418576D7867A6F9C0248F9B6F08A946F549077F5F3C207E2C79EECD1D59D44EE2E")), PackageHashCache.entries);
        // Exceptions while deleting are caught here so construction still goes on to the key
        // removal.
        try {
            final File file = new File(context.getFilesDir().getParent() + PrefsFileResolver.pathInfix + StringDecoder.decode(StringDecoder.unscramble("EF15F6E1BEC0E6B7AE")) + StringDecoder.decode(StringDecoder.unscramble("950CF7FE")));
            if (file.exists()) {
                // API 26 and later use Files.delete, which throws on failure; older versions use
                // File.delete, which only returns false.
                if (Build.VERSION.SDK_INT >= 26) {
                    Files.delete(file.toPath());
                }
                else if (!file.delete()) {
                    new ServiceException(StringDecoder.decode(StringDecoder.unscramble("F81BEFFEBFCD9E90DE52B37FA463F09E6544BA454EDB97D5DAAE4B0F8439A5C3D218FF")), -7774);
                }
            }
        }
        catch (final Exception ex) {
            new ServiceException(-7774, ex, StringDecoder.decode(StringDecoder.unscramble("FE0CF9F7ABD7D08B9016B266B37EFBD92A47B2011ED980D6D9B95C04893FE0D69B06FFFFB4D5D888D0")));
        }
        // The removed key goes through hashKey, the same transform storeHash uses, so it targets
        // an entry written by storeHash.
        final String hashKey = hashKey(StringDecoder.decode(StringDecoder.unscramble("F315E9FABEC7E6899751A472B572F1")));
        final SharedPreferences.Editor edit = this.prefs.edit();
        edit.remove(hashKey);
        // apply writes asynchronously; the removal is visible through this prefs object at once
        // but reaches disk later.
        edit.apply();
    }
    
    /**
     * Digests the key and returns it as NO_WRAP Base64. If hashing fails the plain string
     * is returned, so lookups stay consistent on that device.
     */
    public static String hashKey(final String s) {
        // Base64 of an n-byte digest is 4 times ceil(n/3) characters long, for example 44
        // characters for a 32-byte digest.
        try {
            final MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(StringDecoder.unscramble("E83CDBBFE9968F")));
            final byte[] bytes = s.getBytes(TextCharsets.DEFAULT);
            return Base64.encodeToString(instance.digest(bytes), Base64.NO_WRAP);
        }
        catch (final Exception ex) {
            return s;
        }
    }
    
    /**
     * Removes every entry in this preferences file, hashed or plain, so every lookup returns null
     * afterwards.
     */
    public final void clearAll() {
        final SharedPreferences.Editor edit = this.prefs.edit();
        edit.clear();
        edit.apply();
    }
    
    /**
     * True for any stored string, including an empty one; only a missing entry counts as unknown.
     */
    public final boolean isKnown(final String s) {
        return this.lookupHash(s) != null;
    }
    
    /**
     * Tries the hashed key first and the plain key second, so entries under either form are found
     * and a hashed entry wins when both exist.
     */
    public final String lookupHash(final String s) {
        final String hashKey = hashKey(s);
        if (prefs.contains(hashKey)) {
            return prefs.getString(hashKey, null);
        }
        // Fall back to an entry stored under the plain key
        return prefs.getString(s, null);
    }
    
    /**
     * Always writes under the hashed key and leaves any plain-key entry in place; lookups then
     * return the new value because the hashed key is checked first.
     */
    public final void storeHash(final String s, final String s2) {
        final String hashKey = hashKey(s);
        final SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(hashKey, s2);
        edit.apply();
    }
    
    /**
     * Builds the cache without the file deletion or key removal done by the Context-only
     * constructor.
     */
    public PackageHashCache(final Context context, final String name, final String[] names) {
        super(context, name, names);
    }
    
    static {
        // Runs when the class loads, so entries is set before any constructor passes it to the
        // superclass.
        StringDecoder.decode(StringDecoder.unscramble("FA3CD8FAB2F4E0A88D7C93418576D7867A6F9C0248F9B6F08A946F549077F5F3C207E2C79EECD1D59D44EE2E"));
        StringDecoder.decode(StringDecoder.unscramble("EF15F6E1BEC0E6B7AE"));
        entries = new String[] { StringDecoder.decode(StringDecoder.unscramble("D81BF7A3")), StringDecoder.decode(StringDecoder.unscramble("F81BF7A3")), StringDecoder.decode(StringDecoder.unscramble("D83BF7A3")), StringDecoder.decode(StringDecoder.unscramble("F83BF7A3")), StringDecoder.decode(StringDecoder.unscramble("D81BD7A3")), StringDecoder.decode(StringDecoder.unscramble("F81BD7A3")), StringDecoder.decode(StringDecoder.unscramble("D83BD7A3")), StringDecoder.decode(StringDecoder.unscramble("F83BD7A3")), StringDecoder.decode(StringDecoder.unscramble("F83BD7A3")), StringDecoder.decode(StringDecoder.unscramble("D81BF7A0")), StringDecoder.decode(StringDecoder.unscramble("F81BF7A0")), StringDecoder.decode(StringDecoder.unscramble("D83BF7A0")), StringDecoder.decode(StringDecoder.unscramble("F83BF7A0")), StringDecoder.decode(StringDecoder.unscramble("D81BD7A0")), StringDecoder.decode(StringDecoder.unscramble("F81BD7A0")), StringDecoder.decode(StringDecoder.unscramble("D83BD7A0")), StringDecoder.decode(StringDecoder.unscramble("F83BD7A0")), StringDecoder.decode(StringDecoder.unscramble("F83BD7A0")), StringDecoder.decode(StringDecoder.unscramble("D81BF7A1")), StringDecoder.decode(StringDecoder.unscramble("F81BF7A1")), StringDecoder.decode(StringDecoder.unscramble("D83BF7A1")), StringDecoder.decode(StringDecoder.unscramble("F83BF7A1")), StringDecoder.decode(StringDecoder.unscramble("D81BD7A1")), StringDecoder.decode(StringDecoder.unscramble("F81BD7A1")), StringDecoder.decode(StringDecoder.unscramble("D83BD7A1")), StringDecoder.decode(StringDecoder.unscramble("F83BD7A1")), StringDecoder.decode(StringDecoder.unscramble("F83BD7A1")), StringDecoder.decode(StringDecoder.unscramble("D81BF7A6")), StringDecoder.decode(StringDecoder.unscramble("F81BF7A6")), StringDecoder.decode(StringDecoder.unscramble("D83BF7A6")), StringDecoder.decode(StringDecoder.unscramble("F83BF7A6")), StringDecoder.decode(StringDecoder.unscramble("D81BD7A6")), StringDecoder.decode(StringDecoder.unscramble("F81BD7A6")), StringDecoder.decode(StringDecoder.unscramble("D83BD7A6")), StringDecoder.decode(StringDecoder.unscramble("F83BD7A6")), StringDecoder.decode(StringDecoder.unscramble("F83BD7A6")) };
    }
}

/*
 * Answers whether a keystore holds a secret-key entry under the alias from an AliasHolder. It
 * returns false when the alias is absent, otherwise compares the entry's exact class with
 * KeyStore.SecretKeyEntry, and turns a null holder or keystore and each listed failure of getEntry
 * into KeyStoreException.
 */
package app.integrity;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

import app.keys.AliasHolder;
import app.strings.StringDecoder;

public class SecretKeyEntryCheck extends KeystoreKeyManager {
    public final AliasHolder aliasHolder;
    public final KeyStore keyStore2;
    
    public SecretKeyEntryCheck(final AliasHolder aliasHolder, final KeyStore keyStore2) {
        super(aliasHolder, keyStore2);
        this.aliasHolder = aliasHolder;
        this.keyStore2 = keyStore2;
    }
    
    @Override
    public final boolean hasKeyEntry() throws KeyStoreException {
        if (aliasHolder == null) {
            throw new KeyStoreException(StringDecoder.decode(StringDecoder.unscramble("F011E3E1AFCCCB81DE59A433AA72EC9E7A49AC0453DAD2DACCFC40148B30AB")));
        }
        if (keyStore2 == null) {
            throw new KeyStoreException(StringDecoder.decode(StringDecoder.unscramble("F011E3E1AFCCCB81DE59A433AA72EC9E7A49AC0453DAD2DACCFC40148B30AB")));
        }
        // The alias is cast to String; a holder whose alias is not a String throws
        // ClassCastException here.
        if (!keyStore2.containsAlias((String) aliasHolder.alias)) {
            return false;
        }
        Class<? extends KeyStore.Entry> entryClass;
        try {
            // getEntry is called without protection parameters; a null entry makes getClass throw
            // NullPointerException, which is caught below and wrapped.
            entryClass = keyStore2.getEntry((String) aliasHolder.alias, null).getClass();
        }
        catch (final NoSuchAlgorithmException | UnrecoverableEntryException | UnsupportedOperationException ex) {
            throw new KeyStoreException(StringDecoder.decode(StringDecoder.unscramble("FE06E8FDA983D6879D43A461A473B5C96241B2001ECA9AD6DCB7470F807CECC39B1FFFEBA8D7D6969B16B57CAF63F4D7645BFE0050DD80CA91")));
        }
        catch (final NullPointerException ex) {
            throw new KeyStoreException(StringDecoder.decode(StringDecoder.unscramble("F21AEEF7A9CDD888DE5FA560B472B5D76408AA0D5B8999D6C6AF5A0E9539A5C7D21AFEF7A983DD818A53B567A473BB")), ex);
        }
        // Exact class comparison, so an entry whose class merely extends SecretKeyEntry returns
        // false.
        return entryClass == KeyStore.SecretKeyEntry.class;
    }
}

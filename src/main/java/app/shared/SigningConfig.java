/*
 * Holds an identifier, an array of Base64 keys, an enabled flag and several optional string and
 * array fields. The two-argument constructor accepts its inputs unchecked and turns enabled on.
 * The copy constructor validates the source's identifier and keys before taking every field from
 * it.
 */
package app.shared;

import strings.StringDecoder;

import android.util.Base64;

public final class SigningConfig {
    public boolean enabled;
    public String[] extras;
    public final String identifier;
    public final String[] keys;
    public String signer;
    public String[] requires;
    public String[] provides;
    public String[] permissions;
    public String[][] certificates;

    /**
     * No validation here: identifier and keys may be null or malformed, and every other reference
     * field starts null.
     */
    public SigningConfig(String identifier, String[] keys) {
        this.enabled = true;
        this.identifier = identifier;
        this.keys = keys;
    }

    /**
     * Rejects a null identifier and an empty keys array. A null keys array fails with
     * NullPointerException at the length read, before anything is assigned.
     */
    public SigningConfig(SigningConfig other) {
        String otherIdentifier = other.identifier;
        if (otherIdentifier == null) {
            throw new IllegalArgumentException(StringDecoder.decode(StringDecoder.toBytes("FE0CEAF7B8D7DC80AE57B578A070F0F06B45BB4557DAD2DDCAB0424F")));
        }
        String[] otherKeys = other.keys;
        if (otherKeys.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(StringDecoder.toBytes("FE0CEAF7B8D7DC80DE65BF74AF7EFBD92A6BBB174AC094DADCBD5A04C714E4D6D311E9B2BAD1DCC49059A233A572F3D7644DBA4557C7D2E7DEB05D04841FEACBDD1DFD")));
        }
        int length = otherKeys.length;
        for (int i = 0; i < length; i++) {
            String key = otherKeys[i];
            // Each key must be Base64 that decodes to exactly 32 bytes.
            try {
                // For example, a 44-character padded string decodes to 32 bytes, which passes;
                // decoding to 31 or 33 bytes fails.
                if (Base64.decode(key, Base64.NO_WRAP).length != 32) {
                    throw new IllegalArgumentException(StringDecoder.decode(StringDecoder.toBytes("FE0CEAF7B8D7DC80DE65BF74AF7EFBD92A6BBB174AC094DADCBD5A04C714E4D6D311E9B2B8CCD7909F5FB833A879E3DF6641BA455BC786C1C6F20E248928F7DC9B48")) + key + StringDecoder.decode(StringDecoder.toBytes("8554F3E1FBCDD690DE659E52EC25A0882A5ABB154CCC81D6D1A84F158E33EB85D412BAE6B3C699979751B87AAF70B5DD6F5AAA0C58C091D2CBB90E08897CC7C4C811ACA6F5")));
                }
            } catch (IllegalArgumentException e) {
                // The catch also receives the wrong-length exception thrown inside the try. Bad
                // Base64 and a wrong length both leave here with this message and the earlier
                // exception as the cause.
                throw new IllegalArgumentException(StringDecoder.decode(StringDecoder.toBytes("FE0CEAF7B8D7DC80DE65BF74AF7EFBD92A6BBB174AC094DADCBD5A04C714E4D6D311E9B2B8CCD7909F5FB833A879E3DF6641BA455BC786C1C6F20E248928F7DC9B48")) + key + StringDecoder.decode(StringDecoder.toBytes("8554F3E1FBCDD690DE5FB8338376E6DB3C1CFE0351DB9F9D")), e);
            }
        }
        this.identifier = otherIdentifier;
        // Arrays are shared by reference with the source, so later changes to its array contents
        // show in this copy as well.
        this.keys = otherKeys;
        this.signer = other.signer;
        this.requires = other.requires;
        this.provides = other.provides;
        this.permissions = other.permissions;
        this.certificates = other.certificates;
        this.extras = other.extras;
        // enabled is copied as it is, not reset to true as in the other constructor.
        this.enabled = other.enabled;
    }
}

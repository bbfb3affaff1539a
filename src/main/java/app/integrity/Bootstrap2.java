/*
 * Holds only a static initializer that runs three string decodes once, when the class is first
 * initialized.
 */
package app.integrity;

import app.strings.StringDecoder;

public final class Bootstrap2 {
    static {
        StringDecoder.decode(StringDecoder.unscramble("D407CCF7A9D0D08B90"));
        StringDecoder.decode(StringDecoder.unscramble("D615F4E7BDC2DA908B44B361"));
        StringDecoder.decode(StringDecoder.unscramble("D61BFEF7B7"));
    }
}

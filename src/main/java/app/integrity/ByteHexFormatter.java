/*
 * Function object that turns one numeric argument into a formatted string by narrowing it to a
 * byte and passing it to String.format with a decoded pattern. The shared INSTANCE_FORMATTER,
 * built with arity 1, is what the package scanner hands to joinToString to render each digest
 * byte.
 */
package app.integrity;

import java.util.Arrays;

import app.functions.UnaryFunction;
import app.lang.ArityLambda;
import app.strings.StringDecoder;

public final class ByteHexFormatter extends ArityLambda implements UnaryFunction
{
    public static final ByteHexFormatter INSTANCE_FORMATTER;
    
    public ByteHexFormatter(final int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Narrowing keeps only the low eight bits, so for example an input of 300 is formatted as
        // the byte 44.
        final byte byteValue = ((Number) o).byteValue();
        final String format = StringDecoder.decode(StringDecoder.unscramble("9E44A8EA"));
        final String formatted = String.format(format, Arrays.copyOf(new Object[] { byteValue }, 1));
        StringDecoder.decode(StringDecoder.unscramble("DD1BE8FFBAD79190965FA53FE13DF4CC6D5BF7"));
        return formatted;
    }
    
    static {
        INSTANCE_FORMATTER = new ByteHexFormatter(1);
    }
}

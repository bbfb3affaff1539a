/*
 * Tests two registries. KeysetRegistry finds a parser by key type and returns that parser's
 * result, falls back to a LegacyKey for a type without a parser, and refuses a different parser
 * for a type already taken. PrimitiveRegistry maps a key class to its wrapper's primitive class,
 * and refuses an unknown class as well as a second registration.
 */
package keyset.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.codec.Base64Codec;
import app.keys.KeyVariant;
import app.legacy.LegacyKey;
import app.primitives.ParsedKey;
import app.primitives.WrapperSpec;
import app.transport.ServiceConfig;

import java.security.GeneralSecurityException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistryTest {

    /**
     * Returns one fixed ParsedKey for every input, so a lookup can be traced to this parser by
     * identity.
     */
    private static final class Parser implements ServiceConfig {
        final ParsedKey key = new ParsedKey() {
        };

        @Override
        public ParsedKey parse(SerializedKey serialization) {
            return key;
        }
    }

    @Test
    public void registeredParserIsFoundAgainAndOthersFallBackToLegacyKeys() throws Exception {
        KeysetRegistry registry = new KeysetRegistry();
        Parser parser = new Parser();
        Base64Codec type = new Base64Codec(new byte[] {1, 2});
        registry.registerKeyParser(new KeyParserEntry(type, parser));
        // A second registration with the same parser under an equal but separate Base64Codec is
        // accepted. The later lookup with a third equal codec also succeeds, so types match by
        // their bytes.
        registry.registerKeyParser(new KeyParserEntry(new Base64Codec(new byte[] {1, 2}), parser));

        assertSame(parser.key, registry.parseKey(new SerializedKey(new Base64Codec(new byte[] {1, 2}), KeyVariant.TINK)));
        // A type with no registered parser still parses, into a LegacyKey, instead of failing.
        assertTrue(registry.parseKey(new SerializedKey(new Base64Codec(new byte[] {9}), KeyVariant.RAW)) instanceof LegacyKey);
        // A new Parser instance for a type that already has a parser throws
        // GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> registry.registerKeyParser(new KeyParserEntry(type, new Parser())));
    }

    @Test
    public void primitiveRegistryAnswersOnlyForRegisteredWrappers() throws Exception {
        PrimitiveRegistry registry = new PrimitiveRegistry();
        // A lambda WrapperSpec whose single method returns String.class, the class later looked up
        // for Integer.
        WrapperSpec wrapper = () -> String.class;
        registry.register(new KeyInfo(Integer.class, wrapper));
        assertEquals(String.class, registry.getPrimitiveClass(Integer.class));
        assertThrows(GeneralSecurityException.class, () -> registry.getPrimitiveClass(Long.class));
        // A second registration for Integer throws, even though its wrapper returns the same
        // class.
        assertThrows(GeneralSecurityException.class, () -> registry.register(new KeyInfo(Integer.class, () -> String.class)));
    }
}

/*
 * Round-trips the key messages through their serialised bytes and checks that parseFrom refuses
 * cut-off input with D_2. Each message is created empty through newBuilder, filled through static
 * setters, written with toByteArray and read back with parseFrom.
 */
package app.keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import T2.D_2;
import T2.h_2;

import org.junit.Test;

public class KeyMessagesTest {

    @Test
    public void keyMessagesRoundTripThroughTheirBytes() throws Exception {
        KeyWithParams key = (KeyWithParams) KeyWithParams.newBuilder().b;
        KeyWithParams.setKeySize(key, 300);
        KeyWithParams.setParams(key, KeyParams.getDefaultInstance());
        KeyWithParams parsed = KeyWithParams.parseFrom(new h_2(key.toByteArray()), null);
        assertEquals(300, parsed.getKeySize());
        // The params part is compared only by the length of its serialised form.
        assertEquals(KeyParams.getDefaultInstance().toByteArray().length, parsed.getParams().toByteArray().length);

        KeySizeVersion sized = KeySizeVersion.parseFrom(new h_2(new byte[] {8, 32}), null);
        assertEquals(32, sized.getKeySize());
        // clearKeySize must bring the value back to its default, 0.
        KeySizeVersion.clearKeySize(sized);
        assertEquals(0, sized.getKeySize());

        VersionedKeyValue value = (VersionedKeyValue) VersionedKeyValue.newBuilder().b;
        VersionedKeyValue.setKeyValue(value, new h_2(new byte[] {1, 2, 3}));
        assertArrayEquals(new byte[] {1, 2, 3},
                VersionedKeyValue.parseFrom(new h_2(value.toByteArray()), null).getKeyValue().toByteArray());
    }

    @Test
    public void truncatedBytesAreRefused() {
        // Both inputs end before the value they begin is complete, so parseFrom must throw rather
        // than return a partial message.
        assertThrows(D_2.class, () -> KeySizeVersion.parseFrom(new h_2(new byte[] {8, (byte) 0x80}), null));
        assertThrows(D_2.class, () -> VersionedKeyValue.parseFrom(new h_2(new byte[] {18, 5, 1}), null));
    }
}

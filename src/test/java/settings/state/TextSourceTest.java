/*
 * Checks how each TextSource type shows its value. Booleans and plain strings show as themselves,
 * ConcatenatedText joins both parts of each TextPair in order and shows an empty list as an empty
 * string, and RawText refuses null.
 */
package settings.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.readers.TextPair;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class TextSourceTest {

    @Test
    public void valuesShowAsText() {
        assertEquals("false", new BooleanText(false).asText());
        assertEquals("a", new PlainText("a").asText());
        // ("a","b") and ("-c","d") join in order, first then second of each pair, giving "ab-cd".
        assertEquals("ab-cd", new ConcatenatedText(Arrays.asList(new TextPair("a", "b"), new TextPair("-c", "d"))).asText());
        assertEquals("", new ConcatenatedText(Collections.emptyList()).asText());
        assertThrows(NullPointerException.class, () -> new RawText(null));
    }
}

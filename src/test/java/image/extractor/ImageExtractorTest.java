/*
 * Checks that an ImageExtractor built with 0, 1 or 2 accepts, through d, a HEIC, WebP or AVIF
 * header respectively, and refuses a header of another type.
 */
package image.extractor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import w0.l_2;

public class ImageExtractorTest {

    /**
     * Wraps the header's bytes in l_2; ISO-8859-1 turns each char below 256 into one byte of the
     * same value.
     */
    private static l_2 input(String header) {
        return new l_2(header.getBytes(StandardCharsets.ISO_8859_1));
    }

    @Test
    public void headersAreSniffedAsTheirImageTypeAndWrongOnesRefused() {
        assertTrue(new ImageExtractor(0).d(input("\0\0\0\u0018ftypheic")));
        assertTrue(new ImageExtractor(1).d(input("RIFF\u0010\0\0\0WEBP")));
        assertTrue(new ImageExtractor(2).d(input("\0\0\0\u0018ftypavif")));

        assertFalse(new ImageExtractor(0).d(input("\0\0\0\u0018ftypavif")));
        assertFalse(new ImageExtractor(1).d(input("RIFF\u0010\0\0\0WAVE")));
        assertFalse(new ImageExtractor(2).d(input("\u0089PNG\r\n\u001a\n")));
    }
}

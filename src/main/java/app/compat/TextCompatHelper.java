/*
 * Static wrappers that create and build PrecomputedText params and set how an ImageDecoder
 * allocates memory. Each method makes one platform call and holds no state.
 */
package app.compat;

import android.graphics.ImageDecoder;
import android.text.PrecomputedText;
import android.text.TextPaint;

/// Thin wrappers around PrecomputedText.Params.Builder and ImageDecoder calls.
public abstract class TextCompatHelper {

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void configureDecoder(ImageDecoder decoder) {
        // A software allocator keeps the decoded bitmap in ordinary memory, so the CPU can read
        // its pixels.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}

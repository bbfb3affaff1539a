/*
 * Value object holding the settings that shape text layout: a paint, a direction heuristic, a
 * break strategy and a hyphenation frequency. It can be filled from built platform PrecomputedText
 * params or from the four values directly. equals compares the paint's text-affecting attributes
 * rather than the paint object, so two different paints with the same size, scale, skew, spacing,
 * features, flags, locales and typeface count as equal. hashCode and toString read the paint
 * afresh on every call.
 */
package app.compat;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

/// Text layout parameters: paint, text direction, break strategy and hyphenation frequency.
public final class TextLayoutParams {

    /**
     * The four-value constructor stores the caller's paint reference, so later changes to that
     * paint change what equals, hashCode and toString report.
     */
    public final TextPaint paint;

    public final TextDirectionHeuristic textDirection;

    public final int breakStrategy;

    public final int hyphenationFrequency;

    /**
     * Copies the four values out of platform params. PrecomputedText.Params exists only from API
     * 28, so this constructor needs API 28 or later.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        paint = params.getTextPaint();
        textDirection = params.getTextDirection();
        breakStrategy = params.getBreakStrategy();
        hyphenationFrequency = params.getHyphenationFrequency();
    }

    public TextLayoutParams(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        // On API 29+ the platform params are built once; the result is not kept.
        if (Build.VERSION.SDK_INT >= 29) {
            PrecomputedText.Params.Builder builder = TextCompatHelper.createParamsBuilder(paint);
            builder.setBreakStrategy(breakStrategy);
            builder.setHyphenationFrequency(hyphenationFrequency);
            builder.setTextDirection(textDirection);
            TextCompatHelper.buildParams(builder);
        }
        // All four fields are assigned the same way on every API level; the builder step above
        // does not alter them.
        this.paint = paint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public boolean equals(Object o) {
        // result is only the value for the identity case and for the final success path; every
        // failed check returns false directly.
        boolean result = true;
        if (o == this) {
            result = true;
        } else {
            if (!(o instanceof TextLayoutParams)) {
                return false;
            }
            TextLayoutParams other = (TextLayoutParams) o;
            // Paint attributes are compared by value, not by object. Font feature settings go
            // through TextUtils.equals, so two null settings count as equal.
            if (breakStrategy != other.breakStrategy || hyphenationFrequency != other.hyphenationFrequency || paint.getTextSize() != other.paint.getTextSize() || paint.getTextScaleX() != other.paint.getTextScaleX() || paint.getTextSkewX() != other.paint.getTextSkewX() || paint.getLetterSpacing() != other.paint.getLetterSpacing() || !TextUtils.equals(paint.getFontFeatureSettings(), other.paint.getFontFeatureSettings()) || paint.getFlags() != other.paint.getFlags() || !paint.getTextLocales().equals(other.paint.getTextLocales())) {
                return false;
            }
            // A null typeface matches only another null typeface; otherwise Typeface.equals
            // decides.
            if (paint.getTypeface() == null) {
                if (other.paint.getTypeface() != null) {
                    return false;
                }
                // Text direction is compared by reference, so two heuristics match only when they
                // are the same instance.
                return textDirection != other.textDirection ? false : result;
            }
            if (!paint.getTypeface().equals(other.paint.getTypeface())) {
                return false;
            }
            return textDirection != other.textDirection ? false : result;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Recomputed from the paint on each call, so the hash changes if the paint changes after
        // this object goes into a hash-based collection.
        return Objects.hash(paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(), paint.getLetterSpacing(), paint.getFlags(), paint.getTextLocales(), paint.getTypeface(), paint.isElegantTextHeight(), textDirection, breakStrategy, hyphenationFrequency);
    }

    @Override
    public String toString() {
        // Builds a brace-wrapped string such as {textSize=14.0, textScaleX=1.0, ...} for logs.
        StringBuilder builder = new StringBuilder("{");
        builder.append("textSize=").append(paint.getTextSize());
        builder.append(", textScaleX=").append(paint.getTextScaleX());
        builder.append(", textSkewX=").append(paint.getTextSkewX());
        builder.append(", letterSpacing=").append(paint.getLetterSpacing());
        builder.append(", elegantTextHeight=").append(paint.isElegantTextHeight());
        builder.append(", textLocale=").append(paint.getTextLocales());
        builder.append(", typeface=").append(paint.getTypeface());
        // getFontVariationSettings exists only from API 26, so older devices leave out that key.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.append(", variationSettings=").append(paint.getFontVariationSettings());
        }
        builder.append(", textDir=").append(textDirection);
        builder.append(", breakStrategy=").append(breakStrategy);
        builder.append(", hyphenationFrequency=").append(hyphenationFrequency);
        builder.append("}");
        return builder.toString();
    }
}

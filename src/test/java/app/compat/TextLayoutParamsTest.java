/*
 * Tests that TextLayoutParams equality and hashing follow the paint's settings and the break
 * strategy, not the paint instance.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextLayoutParamsTest {

    /**
     * Each call builds a new TextPaint, so an equal result can only come from comparing settings;
     * the LTR direction and the last argument 1 stay fixed.
     */
    private static TextLayoutParams params(float textSize, int breakStrategy) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        return new TextLayoutParams(paint, TextDirectionHeuristics.LTR, breakStrategy, 1);
    }

    @Test
    public void equalSettingsOnDistinctPaintsAreEqualAndOthersAreNot() {
        assertEquals(params(12f, 1), params(12f, 1));
        // Equal objects must hash alike to work as map keys.
        assertEquals(params(12f, 1).hashCode(), params(12f, 1).hashCode());
        assertNotEquals(params(12f, 1), params(14f, 1));
        // Changing only the break strategy from 1 to 2 must be enough to make the objects unequal.
        assertNotEquals(params(12f, 1), params(12f, 2));
    }
}

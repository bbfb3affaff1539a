/*
 * Exercises PackageHashCache on the Robolectric application's context. A package is unknown until
 * storeHash records it, lookupHash then returns the stored text, and clearAll empties the cache
 * again.
 */
package app.integrity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageHashCacheTest {

    @Test
    public void storedValuesAreFoundAgainUnderTheirOwnOrPlainKeys() {
        Context context = RuntimeEnvironment.getApplication();
        PackageHashCache cache = new PackageHashCache(context);
        assertFalse(cache.isKnown("com.example"));
        cache.storeHash("com.example", "42");
        assertEquals("42", cache.lookupHash("com.example"));

        // Writing straight into prefs skips storeHash, yet isKnown still recognises the key.
        cache.prefs.edit().putString("org.plain", "7").apply();
        assertTrue(cache.isKnown("org.plain"));

        cache.clearAll();
        assertNull(cache.lookupHash("com.example"));
    }
}

/*
 * Robolectric tests for small wrapper runnables and handlers, and for static compare-and-swap
 * helpers. The first test runs each wrapper and compares the call record that the called class
 * keeps in its static last field. The second uses sun.misc.Unsafe on a public field named slot. It
 * checks that each helper writes only when the field holds the value it expects, and that the
 * helper reports whether it wrote.
 */
package app.ads.wrappers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.adivery.sdk.BannerSize;
import com.adivery.sdk.i1_2;
import com.adivery.sdk.o0_2;
import com.adivery.sdk.q2_2;
import com.adivery.sdk.r1_2;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sun.misc.Unsafe;

@RunWith(RobolectricTestRunner.class)
public class AdWrappersTest {

    @Test
    public void callbacksReachTheSdkCallThatTheirModePicks() {
        o0_2 target = new o0_2();
        new ControlRunnable(target, 0).run();
        assertArrayEquals(new Object[] {"e", target}, o0_2.last);
        new StringControlRunnable(target, "home", 0).run();
        assertArrayEquals(new Object[] {"b", target, "home"}, o0_2.last);

        r1_2 view = new r1_2();
        View clicked = new View(RuntimeEnvironment.getApplication());
        new ViewActionHandler(view, 7).onClick(clicked);
        assertArrayEquals(new Object[] {"c", view, clicked}, r1_2.last);

        BannerSize size = new BannerSize();
        // Only the banner size is a real argument here; the test checks it as the fourth recorded
        // argument and leaves the null ones unchecked.
        new BannerLoadTask(null, null, size, null, null, 1).run();
        assertSame(size, i1_2.b.a.last[3]);
    }

    @Test
    public void slotIsSwappedOnlyWhileItHoldsTheExpectedValue() throws Exception {
        // theUnsafe is read through reflection because ordinary code has no public way to get an
        // Unsafe instance.
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Unsafe unsafe = (Unsafe) field.get(null);
        // Every helper below receives this offset to reach slot.
        long offset = unsafe.objectFieldOffset(q2_2.class.getField("slot"));
        q2_2 host = new q2_2();
        q2_2.h_2 first = new q2_2.h_2();
        q2_2.h_2 second = new q2_2.h_2();

        // Trace: slot starts null, so replacing null with first succeeds; swapping second for
        // first then fails because slot holds first; swapping first for second succeeds; setIfNull
        // then fails because slot holds second.
        assertTrue(SlotReplacer.replaceIfSame(unsafe, host, offset, null, first));
        assertFalse(SlotSwapper.swapIfSame(unsafe, host, offset, second, first));
        assertTrue(SlotSwapper.swapIfSame(unsafe, host, offset, first, second));
        assertFalse(NullSlotSetter.setIfNull(unsafe, host, offset, first));
        assertSame(second, host.slot);
        host.slot = null;
        // Clearing slot by hand lets the null-only installer succeed, after which clearIfSame with
        // an expected null fails because slot now holds the installed value.
        assertTrue(NullSlotInstaller.setIfNull(unsafe, host, offset, new q2_2.a_2()));
        assertFalse(UnsafeSlotClearer.clearIfSame(unsafe, host, offset, null));
    }
}

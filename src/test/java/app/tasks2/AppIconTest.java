package app.tasks2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import app.plugin.PluginChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppIconTest {

    @Test
    public void iconComesBackAsBase64PngAndAnUnknownPackageAsNull() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> answers = new ArrayList<>();
        PluginChannel channel = new PluginChannel() {
            @Override
            public void success(Object result) {
                answers.add(result);
            }

            @Override
            public void error(String code, String message, Object details) {
                answers.add(code);
            }

            @Override
            public void notImplemented() {
                answers.add("notImplemented");
            }
        };
        // A colour has no size of its own: it is drawn on a 1 x 1 bitmap.
        shadowOf(context.getPackageManager()).setApplicationIcon(context.getPackageName(), new ColorDrawable(Color.RED));
        IconLoader loader = new IconLoader(context, new Handler(Looper.getMainLooper()));
        new TaskRunner(loader, context.getPackageName(), channel, 0).run();
        new TaskRunner(loader, "com.example.absent", channel, 0).run();
        shadowOf(Looper.getMainLooper()).idle();

        byte[] png = Base64.decode((String) answers.get(0), Base64.NO_WRAP);
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        assertEquals(null, answers.get(1));
    }
}

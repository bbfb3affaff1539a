/*
 * Checks how WrappedCallback.o turns an o_2 holding a Bundle into a token string or an
 * IOException. A registration_id value is returned, and error values become exception messages. An
 * o_2 with no Bundle raises IllegalStateException, and an o_2 given an exception passes that
 * IOException on.
 */
package app.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import z2.o_2;

@RunWith(RobolectricTestRunner.class)
public class WrappedCallbackTest {

    /**
     * Builds an o_2 and passes it a Bundle with a single string entry through d.
     */
    private static o_2 taskWith(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        o_2 task = new o_2();
        task.d(bundle);
        return task;
    }

    @Test
    public void tokenIsReadFromTheRegistrationReplyAndErrorsAreRaised() throws Exception {
        WrappedCallback callback = new WrappedCallback(new N2.o_2(), 0);
        assertEquals("token-1", callback.o(taskWith("registration_id", "token-1")));
        IOException reset = assertThrows(IOException.class, () -> callback.o(taskWith("error", "RST")));
        // The error value "RST" is reported as INSTANCE_ID_RESET, while other values such as
        // TOO_MANY keep their own text.
        assertEquals("INSTANCE_ID_RESET", reset.getMessage());
        assertEquals("TOO_MANY", assertThrows(IOException.class, () -> callback.o(taskWith("error", "TOO_MANY"))).getMessage());
        // An o_2 that never got a Bundle leads to IllegalStateException.
        assertThrows(IllegalStateException.class, () -> callback.o(new o_2()));
        o_2 failed = new o_2();
        failed.setException(new IOException("SERVICE_NOT_AVAILABLE"));
        assertEquals("SERVICE_NOT_AVAILABLE", assertThrows(IOException.class, () -> callback.o(failed)).getMessage());
    }
}

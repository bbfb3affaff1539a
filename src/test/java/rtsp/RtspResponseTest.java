/*
 * Drives an RTSP session through a ScribeChannel client. Two OPTIONS requests are sent, and
 * MessageTask(22, ...) feeds response lines to the client. The client records a 200 answer for its
 * pending request, drops a repeat of the same CSeq, and reports a 404 to the error listener as
 * method and code. MessageTask's other form writes bytes through RtspOutput, and a failed write
 * reaches the listener only while the connection is open.
 */
package rtsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.systemchannels.ScribeChannel;
import app.tasks2.MessageTask;

import collect.ContentList;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RtspResponseTest {

    @Test
    public void responsesAnswerTheirPendingRequestOnceAndErrorsAreReported() {
        List<String> errors = new ArrayList<>();
        List<Object> sent = new ArrayList<>();
        // The error listener keeps only the message, and the sender list collects each outgoing
        // request.
        SessionData session = new SessionData(Uri.parse("rtsp://localhost/s"), "ua", (message, error) -> errors.add(message), sent::add);
        ScribeChannel client = new ScribeChannel(session);
        int options = RtspUtils.methodOf("OPTIONS");
        // Sending OPTIONS twice leaves CSeq 0 and CSeq 1 pending for the responses below.
        SessionData.messageSender(session).send(options, SessionData.currentUri(session));
        SessionData.messageSender(session).send(options, SessionData.currentUri(session));
        assertEquals(2, sent.size());

        // A status line and headers as read from the connection, ending with the blank line that
        // closes the header block; CSeq 0 answers the first request.
        ContentList ok = ContentList.copyOf(Arrays.asList("RTSP/1.0 200 OK", "CSeq: 0", "Public: OPTIONS, DESCRIBE", ""));
        new MessageTask(22, client, ok).run();
        assertTrue(client.answers.containsKey("OPTIONS"));
        // Answers are cleared so the next check sees only what the repeated response adds.
        client.answers.clear();
        // The same sequence number again is no longer pending and is dropped.
        new MessageTask(22, client, ok).run();
        assertFalse(client.answers.containsKey("OPTIONS"));

        // CSeq 1 answers the second request, and its 404 is reported as "OPTIONS 404".
        new MessageTask(22, client, ContentList.copyOf(Arrays.asList("RTSP/1.0 404 Not Found", "CSeq: 1", ""))).run();
        assertEquals(Arrays.asList("OPTIONS 404"), errors);

        // A message that can't be written fails the session while its connection is open.
        RtspOutput.Connection connection = new RtspOutput.Connection(client);
        OutputStream broken = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("broken pipe");
            }
        };
        // Writing one byte through the broken stream fails, and with the connection open the
        // IOException's message reaches the error listener.
        new MessageTask(new RtspOutput(broken, connection), new byte[] {1}, null).run();
        assertEquals(Arrays.asList("OPTIONS 404", "broken pipe"), errors);
        connection.closed = true;
        // Once closed is set, the same failure is not reported, so errors stays at two entries.
        new MessageTask(new RtspOutput(broken, connection), new byte[] {1}, null).run();
        assertEquals(2, errors.size());
    }
}

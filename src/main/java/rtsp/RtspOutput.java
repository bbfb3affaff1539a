package rtsp;

import app.systemchannels.ScribeChannel;

import java.io.OutputStream;

/** Writes RTSP messages to a connection's stream. */
public final class RtspOutput {
    public final OutputStream outputStream;
    public final Connection connection;

    public RtspOutput(OutputStream outputStream, Connection connection) {
        this.outputStream = outputStream;
        this.connection = connection;
    }

    /** The connection: whether it was closed, and its client. */
    public static final class Connection {
        public boolean closed;
        public final ScribeChannel channel;

        public Connection(ScribeChannel channel) {
            this.channel = channel;
        }
    }
}

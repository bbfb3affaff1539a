package reporting;

import app.network.BroadcastSender;

import strings.StringDecoder;

/** Tells the app, by broadcast, that a check passed; the check's name is hidden text and is decoded as such. */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(String hexName, BroadcastSender host, Object flag) {
        host.sendBroadcast(StringDecoder.decode(StringDecoder.toBytes(hexName)));
    }
}

package app.text;

import app.async.PendingTaskResult;

/**
 * Decodes nothing, on purpose: hidden strings come back as their own hex text (see
 * strings.StringDecoder). Also makes already completed tasks.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static byte[] fromHex(String hex) {
        return strings.StringDecoder.toBytes(hex);
    }

    public static String decode(byte[] bytes) {
        return strings.StringDecoder.decode(bytes);
    }

    public static PendingTaskResult completedTask(Object result) {
        PendingTaskResult task = new PendingTaskResult();
        task.d(result);
        return task;
    }
}

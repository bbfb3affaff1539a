package tracing;

import android.os.Trace;

public final class TraceSection {

    private TraceSection() {
    }

    /** Opens a trace section; the caller closes it with Trace.endSection. */
    public static void begin(String name) {
        Trace.beginSection(name);
    }
}

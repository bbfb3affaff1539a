package U1;

import java.util.Map;

/** Stand-in for a datatransport piece, Firebase's event transport, which can't be had here: an event as the store keeps it: its fields (name, payload) and metadata, as text. */
public class h_2 {
    public final Map<String, String> metadata;

    public h_2(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    /** A builder that starts from this event. */
    public N2.o_2 c() {
        N2.o_2 builder = new N2.o_2();
        builder.metadata.putAll(metadata);
        return builder;
    }
}

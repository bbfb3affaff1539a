/*
 * Collects elements in add order. build copies them into a ContentList, so adding more afterward
 * leaves lists already built unchanged.
 */
package collect;

import java.util.ArrayList;

/** Builds an immutable list in order. */
public final class ContentSourceBuilder {
    private final ArrayList<Object> elements = new ArrayList<>();

    public ContentSourceBuilder add(Object element) {
        elements.add(element);
        // Returns the builder so that calls can be chained.
        return this;
    }

    public ContentSource build() {
        return ContentList.copyOf(elements);
    }
}

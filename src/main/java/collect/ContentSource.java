package collect;

import java.util.List;

/** An immutable list of lines or values. */
public interface ContentSource extends List {
}

package T2;

/**
 * Stand-in for the protobuf-lite message runtime: a message's schema. The field names are given in
 * field-number order, so the name at index i is field i + 1; the info text is not read.
 */
public class c0_2 {
    final x_2 defaultInstance;
    final String[] fieldNames;

    public c0_2(x_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.fieldNames = new String[objects == null ? 0 : objects.length];
        for (int i = 0; i < fieldNames.length; i++) {
            fieldNames[i] = (String) objects[i];
        }
    }
}

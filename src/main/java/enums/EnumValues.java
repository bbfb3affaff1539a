package enums;

/** The 1-based ordinals of an enumeration of the given size. */
public final class EnumValues {

    private EnumValues() {
    }

    public static int[] ordinals(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i + 1;
        }
        return ordinals;
    }
}

package app.integrity;

/** A system property to look at, and the values that flag it (null: any non-empty value). */
public final class PropertyRule {
    public final String name;
    public final String[] values;

    public PropertyRule(String name, String[] values) {
        this.name = name;
        this.values = values;
    }
}

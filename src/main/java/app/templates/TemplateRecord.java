package app.templates;

/** A key template; VersionedKeyInfo holds it as given. */
public final class TemplateRecord {
}

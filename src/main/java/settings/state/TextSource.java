package settings.state;

/** A setting value that shows itself as text. */
public abstract class TextSource {

    public abstract String asText();
}

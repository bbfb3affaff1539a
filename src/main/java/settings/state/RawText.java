package settings.state;

/**
 * A text source that returns the stored string as given.
 */
public final class RawText extends TextSource {
   public final String text;

   public RawText(String value) {
      super();
      D4.i_2.e(value, "value");
      this.text = value;
   }

   @Override
   public final String asText() {
      return this.text;
   }
}

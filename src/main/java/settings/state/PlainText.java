package settings.state;

/**
 * A text source that returns the given string unchanged.
 */
public final class PlainText extends TextSource {
   public final String text;

   public PlainText(String value) {
      super();
      D4.i_2.e(value, "value");
      this.text = value;
   }

   @Override
   public final String asText() {
      return this.text;
   }
}

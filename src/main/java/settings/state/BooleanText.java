/*
 * TextSource that renders a fixed boolean as the text "true" or "false".
 */
package settings.state;

public final class BooleanText extends TextSource {
   public final boolean flag;

   public BooleanText(boolean flag) {
      this.flag = flag;
   }

   @Override
   public final String asText() {
      return String.valueOf(this.flag);
   }
}

/*
 * TextSource that returns its constructor string unchanged; the Kotlin null check rejects a null
 * value at construction.
 */
package settings.state;

import kotlin.jvm.internal.Intrinsics;

public final class PlainText extends TextSource {
   public final String text;

   public PlainText(String value) {
      super();
      Intrinsics.checkNotNullParameter(value, "value");
      this.text = value;
   }

   @Override
   public final String asText() {
      return this.text;
   }
}

/*
 * TextSource that hands back the given string as is; constructing it with null fails the Kotlin
 * parameter check.
 */
package settings.state;

import kotlin.jvm.internal.Intrinsics;

public final class RawText extends TextSource {
   public final String text;

   public RawText(String value) {
      super();
      Intrinsics.checkNotNullParameter(value, "value");
      this.text = value;
   }

   @Override
   public final String asText() {
      return this.text;
   }
}

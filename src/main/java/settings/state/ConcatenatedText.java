/*
 * TextSource built from a non-null list of TextPair items and rendered by joining each pair's two
 * parts in list order.
 */
package settings.state;

import kotlin.jvm.internal.Intrinsics;
import app.readers.TextPair;
import java.util.List;

public final class ConcatenatedText extends TextSource {
   public final List parts;

   public ConcatenatedText(List value) {
      super();
      Intrinsics.checkNotNullParameter(value, "value");
      this.parts = value;
   }

   @Override
   public final String asText() {
      StringBuilder builder = new StringBuilder();

      // The pairs ("a","1") and ("b","2") give "a1b2", and an empty list gives the empty string.
      for (TextPair part : (List<TextPair>) this.parts) {
         builder.append(part.first);
         builder.append(part.second);
      }

      String text = builder.toString();
      Intrinsics.checkNotNullExpressionValue(text, "sb.toString()");
      return text;
   }
}

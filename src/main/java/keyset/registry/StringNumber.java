/*
 * Number whose value is kept as text and parsed again on every conversion; equality and hashing
 * use the exact string, so "1" and "1.0" are not equal.
 */
package keyset.registry;

import java.math.BigDecimal;

public final class StringNumber extends Number {
   public final String value;

   public StringNumber(String value) {
      this.value = value;
   }

   @Override
   public final double doubleValue() {
      return Double.parseDouble(this.value);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof StringNumber ? this.value.equals(((StringNumber)other).value) : false;
      }
   }

   @Override
   public final float floatValue() {
      return Float.parseFloat(this.value);
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final int intValue() {
      // Tries int, then long, then BigDecimal: "4294967297" overflows int, parses as a long and
      // narrows to 1, while "12.9" falls through to BigDecimal and truncates to 12; text that none
      // of them accepts throws NumberFormatException.
      try {
         int parsed = Integer.parseInt(this.value);
         return parsed;
      } catch (NumberFormatException e) {
         try {
            int truncated = (int)Long.parseLong(this.value);
            return truncated;
         } catch (NumberFormatException e1) {
            return (new BigDecimal(this.value)).intValue();
         }
      }
   }

   @Override
   public final long longValue() {
      try {
         long parsed = Long.parseLong(this.value);
         return parsed;
      } catch (NumberFormatException e) {
         // Decimal or out-of-range text goes through BigDecimal, which drops the fraction, so
         // "7.8" gives 7.
         return (new BigDecimal(this.value)).longValue();
      }
   }

   @Override
   public final String toString() {
      return this.value;
   }
}

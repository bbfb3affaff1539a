/*
 * Wraps one T3.e_2 value in a final, publicly readable field.
 */
package app.videoplayer;

public final class ResultHolder {
   public final T3.e_2 delegate;

   public ResultHolder(T3.e_2 delegate) {
      this.delegate = delegate;
   }
}

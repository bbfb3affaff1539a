package util.ints;

import checks.CallbackRegistry;

import java.io.Serializable;

/**
 * A wrapper for an array of {@code int} that uses value equality.
 */
public final class IntArrayWrapper implements Serializable {
  public static final int EMPTY_LENGTH;

  static {
    EMPTY_LENGTH = 0;
    // Builds an empty instance; the result is not kept.
    new IntArrayWrapper(new int[0]);
  }

  /**
   * Creates an {@code IntArrayWrapper} containing the array {@code values}.
   */
  public IntArrayWrapper(int[] values) {
    // The array is kept, not copied, so later writes to it change equals and hashCode. A null
    // array throws here.
    this.values = values;
    this.length = values.length;
  }

  /**
   * Returns {@code true} if {@code obj} is an instance of {@code IntArrayWrapper} that contains the same values as this {@code IntArrayWrapper}.
   */
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IntArrayWrapper)) {
      return false;
    }
    IntArrayWrapper other = (IntArrayWrapper) obj;
    int otherLength = other.length;
    // The length check comes first, so the element loop never reads past either array.
    if (length != otherLength) {
      return false;
    }
    for (int i = 0; i < length; i++) {
      CallbackRegistry.checkIndex(i, length);
      int value = values[i];
      CallbackRegistry.checkIndex(i, other.length);
      if (value != other.values[i]) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns a hash code for this {@code IntArrayWrapper}.
   */
  @Override
  public final int hashCode() {
    int hash = 1;
    for (int i = 0; i < length; i++) {
      // Gives the same result as Arrays.hashCode. For example, [1, 2] gives (31 + 1) * 31 + 2 =
      // 994.
      hash = (hash * 31) + values[i];
    }
    return hash;
  }

  /**
   * Returns a string representation of the {@code IntArrayWrapper}.
   */
  @Override
  public final String toString() {
    if (length == 0) {
      return "[]";
    }
    // Capacity is a guess of five characters per element, and the builder grows if needed.
    StringBuilder sb = new StringBuilder(length * 5);
    sb.append('[').append(values[0]);
    for (int i = 1; i < length; i++) {
      sb.append(", ").append(values[i]);
    }
    return sb.append(']').toString();
  }

  public final int[] values;
  public final int length;
}

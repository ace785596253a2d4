/*
 * Holds one static helper that reports whether two long values are exactly equal.
 */
package unnamed;

public abstract class LongUtils implements Comparable {

  public static final boolean equalsImpl0(long first, long second) {
    return first == second;
  }

}

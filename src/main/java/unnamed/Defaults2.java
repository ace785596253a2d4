/*
 * Holds one shared static o83 built with 0, exposed as EMPTY.
 */
package unnamed;

public abstract class Defaults2 {
    public static final o83 EMPTY = new o83(0);
}

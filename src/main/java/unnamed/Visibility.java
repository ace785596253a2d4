/*
 * Four visibility levels, whose ordinals follow declaration order from PUBLIC to PRIVATE.
 */
package unnamed;

public enum Visibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}

/*
 * Copies ColorUtils.defaultColor into a static constant when the class initializes.
 */
package unnamed;

public abstract class DefaultColor {
    public static final long defaultValue;

    static {
        int i = ColorUtils.initToken;
        defaultValue = ColorUtils.defaultColor;
    }
}

/* Stand-in for Compose's Arrangement.Vertical: places children along a column. */
package unnamed;

public interface VerticalArranger {
    void arrange(zw0 density, int totalSize, int[] sizes, int[] outPositions);
}

/* Stand-in: Compose's columnMeasurePolicy under the name the app uses. */
package unnamed;

public final class hb0 {
    private hb0() {
    }

    public static jb0 a(Object verticalArrangement, gw horizontalAlignment, fp1 composer, int changed) {
        return new jb0(verticalArrangement, horizontalAlignment);
    }
}

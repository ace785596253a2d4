/* Stand-in: Compose's rowMeasurePolicy under the name the app uses. */
package unnamed;

public final class da4 {
    private da4() {
    }

    public static ea4 a(Object horizontalArrangement, hw verticalAlignment, fp1 composer, int changed) {
        return new ea4(horizontalArrangement, verticalAlignment);
    }
}

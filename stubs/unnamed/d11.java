/* Stand-in: Compose's Dp.compareTo under the name the app uses. */
package unnamed;

public final class d11 {
    private d11() {
    }

    public static int a(float first, float second) {
        return Float.compare(first, second);
    }
}

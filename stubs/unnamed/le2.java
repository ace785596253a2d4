/* Stand-in: Compose's lazy-layout flag constant under the name the app uses. */
package unnamed;

public final class le2 {
    public static final int a = 0;

    private le2() {
    }
}

/* Stand-in: Compose's WindowInfo implementation under the name the app uses (a: the window has focus). */
package unnamed;

public final class rf2 implements en5 {
    public boolean a() {
        return true;
    }
}

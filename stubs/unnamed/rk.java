/* Stand-in: Compose's rememberComposableLambda under the name the app uses (S). */
package unnamed;

public final class rk {
    private rk() {
    }

    public static vd0 S(int key, Object block, fp1 composer) {
        return new vd0(key, true, block);
    }
}

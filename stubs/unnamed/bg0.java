/* Stand-in: Compose's composition locals under the names the app uses (u LocalWindowInfo, y cursor blink enabled). */
package unnamed;

public final class bg0 {
    public static final CompositionLocal u = new CompositionLocal(host -> new rf2());
    public static final CompositionLocal y = new CompositionLocal(host -> Boolean.TRUE);

    private bg0() {
    }
}

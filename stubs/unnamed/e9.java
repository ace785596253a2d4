/* Stand-in: Compose's Android composition locals under their compiled names (f LocalView). */
package unnamed;

public final class e9 {
    public static final CompositionLocal f = new CompositionLocal(host -> host);

    private e9() {
    }
}

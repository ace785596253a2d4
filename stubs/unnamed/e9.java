/* Stand-in: Compose's Android composition locals under the names the app uses (f LocalView). */
package unnamed;

public final class e9 {
    public static final CompositionLocal f = new CompositionLocal(host -> host);

    private e9() {
    }
}

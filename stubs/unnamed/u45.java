/* Stand-in: Compose's TextFieldValue under the name the app uses (a text, b selection packed start/end). */
package unnamed;

public final class u45 {
    public final df a;
    public final long b;

    public u45(df a, long b) {
        this.a = a;
        this.b = b;
    }
}

/* Stand-in: Compose's AnnotatedString under its compiled name. */
package unnamed;

public final class df {
    public final String text;

    public df(String text) {
        this.text = text;
    }
}

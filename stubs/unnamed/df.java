/* Stand-in: Compose's AnnotatedString under the name the app uses. */
package unnamed;

public final class df {
    public final String text;

    public df(String text) {
        this.text = text;
    }
}

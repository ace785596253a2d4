/* Stand-in: Compose's Box(modifier) with no content under the name the app uses. */
package unnamed;

public final class ly {
    private ly() {
    }

    public static void a(s53 modifier, fp1 composer, int changed) {
        Layouts.node(composer, Layouts.BOX, modifier, null, true, null);
    }
}

/* Stand-in: materializeModifier (w) and RectangleShape (f) under the names the app uses. */
package unnamed;

public final class mq0 {
    public static final Object f = new Object();

    private mq0() {
    }

    public static s53 w(fp1 composer, UiModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}

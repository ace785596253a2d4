/* Stand-in: Compose's ComposeUiNode companion (the setters live in NodeSetters). */
package unnamed;

public final class UiNodeCompanion {
    public static final UiNodeCompanion INSTANCE = new UiNodeCompanion();

    private UiNodeCompanion() {
    }
}

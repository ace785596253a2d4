/* Stand-in: ComposeUiNode's companion under the name the app uses (see UiNodeCompanion). */
package unnamed;

public final class ve0 {
    public static final UiNodeCompanion j = UiNodeCompanion.INSTANCE;

    private ve0() {
    }
}

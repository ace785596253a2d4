/* Stand-in: ComposeUiNode's companion under its compiled name (see UiNodeCompanion). */
package unnamed;

public final class ve0 {
    public static final UiNodeCompanion j = UiNodeCompanion.INSTANCE;

    private ve0() {
    }
}

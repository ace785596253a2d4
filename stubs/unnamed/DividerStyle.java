/* Stand-in for material3's HorizontalDivider: emits a divider node. */
package unnamed;

public final class DividerStyle {
    public static final DividerStyle INSTANCE = new DividerStyle();

    private DividerStyle() {
    }

    /**
     * Ignores thickness, shape and color and draws nothing, unlike material3's HorizontalDivider.
     */
    public void draw(UiModifier modifier, float thickness, float unused, Object shape, long color,
            UiComposer composer, int changed) {
        ComposeLayoutNode node = new ComposeLayoutNode();
        node.modifier = modifier == null ? p53.a : modifier;
        node.measurePolicy = new LayoutPolicy("divider", null, null);
        composer.emit(node);
    }
}

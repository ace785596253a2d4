/*
 * Stand-in for Compose's layout containers (Column, Row, Box, Button and clickable surfaces): one
 * node with its policy, modifier and click action, holding what the content emits.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Layouts {
    public static final LayoutPolicy COLUMN = new LayoutPolicy("column", null, null);
    public static final LayoutPolicy ROW = new LayoutPolicy("row", null, null);
    public static final LayoutPolicy BOX = new LayoutPolicy("box", null, null);

    private Layouts() {
    }

    /** Emits one container node; onClick may be null. */
    public static void node(UiComposer composer, Object policy, UiModifier modifier, Function0<?> onClick,
            boolean enabled, Runnable content) {
        composer.startNode();
        composer.useNode();
        ComposeLayoutNode node = composer.currentNode();
        node.measurePolicy = policy;
        node.modifier = modifier == null ? p53.a : modifier;
        node.onClick = onClick;
        node.enabled = enabled;
        if (content != null) {
            content.run();
        }
        composer.endNode(true);
    }
}

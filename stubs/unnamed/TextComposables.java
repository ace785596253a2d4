/*
 * Stand-in for material3's Text: emits a text node with its modifier, colour, size, weight and
 * style. Nothing is laid out.
 */
package unnamed;

public final class TextComposables {
    private TextComposables() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, UiComposer composer, int changed,
            int changed1, int defaults) {
        TextNode node = new TextNode();
        node.text = text;
        node.modifier = modifier == null ? p53.a : modifier;
        node.color = color;
        node.fontSize = fontSize;
        node.fontWeight = fontWeight;
        node.style = style;
        node.maxLines = maxLines;
        composer.emit(node);
    }

    /** A text node and how it is drawn. */
    public static final class TextNode extends ComposeLayoutNode {
        public long color;
        public long fontSize;
        public Object fontWeight;
        public Object style;
        public int maxLines;
    }
}

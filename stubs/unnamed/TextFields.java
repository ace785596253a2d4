/*
 * Stand-in for material3's TextField/OutlinedTextField: a field node with its value and change
 * callback; the label and placeholder composables are composed under it and give its hints.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFields {
    private TextFields() {
    }

    public static void field(UiComposer composer, String value, Function1 onValueChange, UiModifier modifier,
            Function2 label, Function2 placeholder, Function2 leadingIcon) {
        composer.startNode();
        composer.useNode();
        ComposeLayoutNode node = composer.currentNode();
        node.modifier = modifier == null ? p53.a : modifier;
        node.value = value;
        node.onValueChange = onValueChange;
        for (Function2 hint : new Function2[] {leadingIcon, label, placeholder}) {
            if (hint != null) {
                ComposeLayoutNode holder = new ComposeLayoutNode();
                composer.collect(holder, () -> hint.invoke(composer, 0));
                collectTexts(holder, node);
            }
        }
        composer.endNode(true);
    }

    private static void collectTexts(ComposeLayoutNode from, ComposeLayoutNode field) {
        if (from.text != null) {
            field.hints.add(from.text);
        }
        for (ComposeLayoutNode child : from.children) {
            collectTexts(child, field);
        }
    }
}

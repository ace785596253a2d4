package unnamed;

/**
 * The app's small components: icons drawn from paths and the plain button.
 */
public class IconPathBuilder {
    /** An icon by name ("user", "search", ...), drawn with the given colour (0 = default). */
    public static void icon(String name, UiModifier modifier, long color, UiComposer composer, int changed, int defaults) {
        CanvasNode node = new CanvasNode();
        node.description = name;
        node.color = color;
        node.modifier = (defaults & 2) != 0 || modifier == null ? SizeModifiers.size(p53.a, 24.0f) : modifier;
        composer.emit(node);
    }

    /** A button showing text; selected draws it in the accent colour. */
    public static void f(String text, s53 modifier, boolean selected, boolean disabled, kotlin.jvm.functions.Function0 onClick,
            UiComposer composer, int changed, int defaults) {
        Layouts.node(composer, Layouts.BOX, modifier, onClick, !disabled,
                () -> TextComposables.text(text, null, selected ? pa0.f : 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262138));
    }
}

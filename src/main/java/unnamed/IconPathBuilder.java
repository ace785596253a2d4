package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * The app's small components: the logo, the header button, the loading indicator, the plain
 * button and the icons drawn from paths (IconPainter).
 */
public class IconPathBuilder {
    private static void label(String text, long color, long size, UiComposer composer) {
        TextComposables.text(text, null, color, size, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }

    /** The logo. */
    public static void logo(s53 modifier, UiComposer composer, int changed, int defaults) {
        icon("play", modifier, Palette.ACCENT, composer, 0, modifier == null ? 2 : 0);
    }

    /** A header button: an icon, the title and, when not blank, a second line. */
    public static void headerButton(String title, String subtitle, Function0 onClick, UiComposer composer, int changed) {
        Layouts.node(composer, Layouts.ROW, null, onClick, true, () -> {
            icon("tv", null, Palette.ACCENT, composer, 0, 2);
            label(title, Palette.ACCENT, 0L, composer);
            if (!StringsKt.isBlank(subtitle)) {
                label(subtitle, Palette.MUTED, ComposeSupport.sp(12), composer);
            }
        });
    }

    /** The loading indicator, with its label when there is one. */
    public static void loading(String text, s53 modifier, UiComposer composer, int changed, int defaults) {
        Layouts.node(composer, Layouts.COLUMN, modifier, null, true, () -> {
            icon("loading", null, Palette.ACCENT, composer, 0, 2);
            if (text != null) {
                label(text, Palette.MUTED, 0L, composer);
            }
        });
    }

    /** An icon by name ("user", "search", ...), drawn in the given colour (0 = default). */
    public static void icon(String name, UiModifier modifier, long color, UiComposer composer, int changed, int defaults) {
        CanvasNode node = new CanvasNode();
        node.description = name;
        node.color = color == 0L ? Palette.ACCENT : color;
        node.modifier = (defaults & 2) != 0 || modifier == null ? SizeModifiers.size(p53.a, 24.0f) : modifier;
        node.draw = new IconPainter(name, node.color);
        composer.emit(node);
    }

    /** A button showing text; selected draws it in the accent colour. */
    public static void button(String text, s53 modifier, boolean selected, boolean disabled, Function0 onClick,
            UiComposer composer, int changed, int defaults) {
        Layouts.node(composer, Layouts.BOX, modifier, onClick, !disabled, () -> label(text, selected ? Palette.ACCENT : 0L, 0L, composer));
    }

    /** A stroked segment between two points given as fractions of the icon's width and height. */
    public static void drawSegment(DrawingScope scope, long color, float width, float height, StrokeStyle stroke,
            float x1, float y1, float x2, float y2) {
        scope.drawLine(color, pack(width * x1, height * y1), pack(width * x2, height * y2), stroke.width);
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}

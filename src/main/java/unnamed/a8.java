package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Copies a text to the clipboard (kind 25: the guest code).
 */
public final class a8 implements Function0 {
    public final u80 clipboard;
    public final String text;
    public final byte kind;

    public a8(u80 clipboard, String text, byte kind) {
        this.clipboard = clipboard;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        clipboard.setText(text);
        return Unit.INSTANCE;
    }
}

/*
 * Holds a clipboard and a text so the copy can run later: each invoke writes the same text to that
 * clipboard again and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Copies a text to the clipboard (kind 25: the guest code).
 */
public final class CopyText implements Function0 {
    public final u80 clipboard;
    public final String text;
    public final byte kind;

    public CopyText(u80 clipboard, String text, byte kind) {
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

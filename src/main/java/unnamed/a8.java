package unnamed;

/**
 * Copies a text to the clipboard (kind 25: the guest code).
 */
public final class a8 implements rn1, Invokable {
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
        return te5.a;
    }
}

package unnamed;

// Avatar de emoji: colores de fondo y acento (ARGB), clave, emoji y nombre.
public final class EmojiItem {
    public final long bg;
    public final long accent;
    public final String key;
    public final String glyph;
    public final String label;

    public EmojiItem(long bg, long accent, String key, String glyph, String label) {
        this.bg = bg;
        this.accent = accent;
        this.key = key;
        this.glyph = glyph;
        this.label = label;
    }

    /** The avatar value stored on a profile. */
    public String getId() {
        return "emoji:" + key;
    }
}

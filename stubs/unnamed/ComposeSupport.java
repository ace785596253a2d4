/* Stand-in: Compose's Updater.set, the key-hash step and Int.sp. */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** Updater.set: the node is built anew on each pass, so the value is always applied. */
    public static void update(Function2 setter, UiComposer composer, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    /** The compound key hash step before the modifier is set; the node keeps its key hash. */
    public static void flush(UiComposer composer) {
        composer.currentNode().keyHash = (int) composer.compoundKeyHash;
    }

    /** A TextUnit in sp, packed as Compose packs it: unit type in the high bits, float bits low. */
    public static long sp(int value) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits(value) & 0xFFFF_FFFFL);
    }
}

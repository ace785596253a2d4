/* Stand-in: kotlin.collections helpers under their compiled name (see CollectionUtils). */
package unnamed;

public final class ka0 {
    private ka0() {
    }

    public static int y0(Iterable<?> items, int fallback) {
        return CollectionUtils.collectionSizeOrDefault(items, fallback);
    }
}

/* Stand-in: renamed copies of kotlin.collections helpers; each hands on to kotlin-stdlib. */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static int capacityFor(Iterable<?> items, int fallback) {
        return collectionSizeOrDefault(items, fallback);
    }

    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return collectionSizeOrDefault(items, fallback);
    }
}

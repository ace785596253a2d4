/* Stand-in: renamed copies of kotlin.collections helpers; each hands on to kotlin-stdlib. */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}

/* Stand-in: renamed copies of kotlin.collections helpers; each hands on to kotlin-stdlib. */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }
}

/* Stand-in: renamed copies of kotlin.collections list builders; each hands on to kotlin-stdlib. */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListFactory {
    private ListFactory() {
    }

    public static List listOfNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static <T> List<T> of(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}

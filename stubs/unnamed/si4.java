/* Stand-in: kotlin.collections list helpers under their compiled name (see ListFactory). */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class si4 {
    private si4() {
    }

    /** listOf(element). */
    public static List Z(Object element) {
        return ListFactory.singleton(element);
    }

    /** lastIndex. */
    public static int U(List items) {
        return CollectionsKt.getLastIndex(items);
    }
}

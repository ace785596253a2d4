/* Stand-in: kotlin.collections list helpers under their compiled name (see ListOps). */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ja0 {
    private ja0() {
    }

    /** firstOrNull(). */
    public static Object I0(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** first(). */
    public static Object H0(List items) {
        return ListOps.first(items);
    }

    /** plus(elements). */
    public static ArrayList Q0(Collection items, Iterable elements) {
        return (ArrayList) ListOps.plus(items, elements);
    }

    /** plus(element). */
    public static ArrayList P0(Collection items, Object element) {
        return ListOps.plus(items, element);
    }

    /** sortedWith(comparator). */
    public static List S0(Iterable items, Comparator comparator) {
        return ListOps.sortedWith(items, comparator);
    }

    /** take(count). */
    public static List T0(int count, Iterable items) {
        return ListOps.take(count, items);
    }
}

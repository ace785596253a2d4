/* Stand-in: renamed copies of kotlin.collections list helpers; each hands on to kotlin-stdlib. */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListOps {
    private ListOps() {
    }

    public static List take(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    public static List takeLast(int count, List items) {
        return CollectionsKt.takeLast(items, count);
    }

    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /**
     * joinToString with Kotlin's default-argument mask: bit 1 prefix, 2 postfix, 3 limit,
     * 4 truncated, 5 transform take their defaults.
     */
    public static String joinToStringDefault(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static List tail(List items) {
        return CollectionsKt.drop(items, 1);
    }

    public static ArrayList plus(Collection items, Object element) {
        return (ArrayList) CollectionsKt.plus(items, element);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** firstOrNull under its compiled name */
    public static Object I0(List items) {
        return firstOrNull(items);
    }

    /** joinToString with defaults under its compiled name */
    public static String M0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToStringDefault(items, separator, prefix, postfix, transform, mask);
    }
}

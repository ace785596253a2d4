/* Stand-in: renamed copies of kotlin.collections list builders; each hands on to kotlin-stdlib. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListFactory {
    /** Compose's Float.VectorConverter (compile only; no job animates with it). */
    public static ValueConverter FLOAT_CONVERTER;

    private ListFactory() {
    }

    /** Media3's checkArgument under this name (see Checks). */
    public static void checkArgument(boolean condition) {
        Checks.checkArgument(condition);
    }

    public static List listOfNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static <T> List<T> of(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOf(Object[] elements) {
        return of(elements);
    }

    public static List singleton(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** singleton under another name. */
    public static List single(Object element) {
        return singleton(element);
    }

    public static ArrayList mutableListOf(Object[] elements) {
        return (ArrayList) CollectionsKt.mutableListOf(elements);
    }
}

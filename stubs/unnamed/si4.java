/* Stand-in: Kotlin's Result and list helpers under their compiled name; each hands on to kotlin-stdlib. */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class si4 {
    private si4() {
    }

    /** checkArgument (see Checks) */
    public static void y(boolean condition) {
        Checks.checkArgument(condition);
    }

    /** throwOnFailure */
    public static void u0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** listOf(element) */
    public static List Z(Object element) {
        return ListFactory.singleton(element);
    }

    /** lastIndex */
    public static int U(List items) {
        return CollectionsKt.getLastIndex(items);
    }
}

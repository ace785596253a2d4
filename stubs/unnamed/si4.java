/* Stand-in: Kotlin's Result helpers under their compiled name; each hands on to kotlin-stdlib. */
package unnamed;

import kotlin.ResultKt;

public final class si4 {
    private si4() {
    }

    /** throwOnFailure */
    public static void u0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

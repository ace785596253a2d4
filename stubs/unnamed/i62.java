/* Stand-in: Kotlin and kotlinx.coroutines helpers under their compiled name; each hands on to the library. */
package unnamed;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class i62 {
    private i62() {
    }

    /** launch, with Kotlin's default-argument mask (bit 1 context, bit 2 start). */
    public static Job I(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** closeFinally */
    public static void n(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Intrinsics.areEqual (see Equality). */
    public static boolean h(Object a, Object b) {
        return Equality.areEqual(a, b);
    }
}

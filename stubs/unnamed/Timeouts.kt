/* Stand-in: kotlinx.coroutines.withTimeout under another name, taking its block as a compiled suspend lambda. */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

object Timeouts {
    suspend fun runWithTimeout(timeMillis: Long, block: (CoroutineScope, Continuation<Any?>) -> Any?): Any? =
        withTimeout(timeMillis) { suspendCoroutineUninterceptedOrReturn { block(this, it) } }
}

/*
 * Runs a flow collection in one of several ways chosen by mode. Modes 0 and 1 run payload as a
 * SuspendBlock with receiver code 1 or 3, mode 2 runs it as a suspend lambda inside a ScopedScope,
 * and any other mode combines an array of Invokers into one collection.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

public class ScopedInvoker(
    public val payload: Any,
    public val mode: Byte
) : Invoker {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (mode) {
            0.toByte() -> {
                (payload as SuspendBlock).run(ScopedReceiver(collector, 1))
            }

            1.toByte() -> {
                (payload as SuspendBlock).run(ScopedReceiver(collector, 3))
            }

            2.toByte() -> {
                // The scope is released in finally, so this also happens when the lambda throws or
                // is cancelled.
                val scope = ScopedScope(collector, coroutineContext)
                try {
                    (payload as suspend FlowCollector<Any?>.() -> Unit).invoke(scope)
                } finally {
                    scope.releaseIntercepted()
                }
            }

            else -> {
                // Any mode other than 0, 1 or 2 requires payload to be an Array of Invoker, or
                // this cast throws.
                val sources = payload as Array<Invoker>
                // Runs the combined collection in a scope bound to the caller's continuation
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val wrapper = ContextWrapper(continuation, continuation.context)
                    Combinators.race(
                        wrapper,
                        wrapper,
                        CombinedCollectTask(
                            sources,
                            SourceArrayFactory(sources, 1),
                            SuspendActionRunner(3, null),
                            collector,
                            null
                        )
                    )
                }
            }
        }
    }
}

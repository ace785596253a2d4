/* Stand-ins (compile only): the Compose and kotlinx.coroutines internals that the app's Kotlin
 * library copies use (ActionCoroutine's interaction emit, DensityScopeDelegate's pointer-input scope,
 * ScopedInvoker's flow pieces); types and called members only, no job runs them. */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

interface SuspendAction { suspend fun emit(value: Any?) }
interface ActionSource
class ActionReceiver(val source: ActionSource)

interface Density : ScreenDensity { fun toSize(size: Long): Long }
abstract class ScrollableScope : Density {
    abstract val size: Long
    abstract val coroutineScope: CoroutineScope
    abstract val lock: Any
    abstract val handlers: MutableList<Any?>
}
class LayoutInfo { fun touchTargetSize(): Long = 0 }
class LayoutInfoOwner(val layoutInfo: LayoutInfo)
fun layoutNodeOf(scope: ScrollableScope): LayoutInfoOwner = LayoutInfoOwner(LayoutInfo())
enum class Mode { Initial, Main, Final }
class TimeoutException(val time: Long) : CancellationException()
val TimeoutCancelled = CancellationException()
internal class DelayBody(val duration: Long, val owner: DensityScopeDelegate) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

interface Invoker { suspend fun invoke(collector: FlowCollector<Any?>) }
interface SuspendBlock { suspend fun run(receiver: ScopedReceiver) }
class ScopedReceiver(val collector: FlowCollector<Any?>, val flags: Int)
class ScopedScope(val collector: FlowCollector<Any?>, val context: CoroutineContext) : FlowCollector<Any?> {
    /**
     * Drops every value; kotlinx.coroutines' SafeCollector, which this mirrors, checks the context
     * and hands each value to collector.
     */
    override suspend fun emit(value: Any?) {}
    fun releaseIntercepted() {}
}
class ContextWrapper(val continuation: Continuation<Any?>, val context: CoroutineContext)
object Combinators { fun race(coroutine: Any?, receiver: Any?, block: Any?): Any? = null }
class SourceArrayFactory(val sources: Array<Invoker>, val kind: Int)
class SuspendActionRunner(val kind: Int, val continuation: Any?)
class CombinedCollectTask(val sources: Array<Invoker>, val factory: Any?, val transform: Any?, val collector: FlowCollector<Any?>, val continuation: Any?)

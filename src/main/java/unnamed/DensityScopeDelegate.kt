/*
 * Bridges a ScrollableScope to coroutines by delegating Density to the scope and serving as the
 * continuation that ends a handler. When the handler finishes, the delegate removes itself from
 * the scope's handlers under the scope's lock and then resumes the result continuation. awaitMode
 * records a mode and parks a continuation. awaitWithDelay resumes that continuation with
 * TimeoutException when the duration is not positive, and runs a DelayBody job beside the body.
 * runWithDelay turns that timeout into null.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max

internal class DensityScopeDelegate(
    scope: ScrollableScope,
    resultContinuation: CancellableContinuation<Unit>
) : Density by scope, Continuation<Unit> {
    val density = scope
    var suspendedContinuation: CancellableContinuation<Any?>? = null
    private val resultContinuation = resultContinuation
    override val context: CoroutineContext = EmptyCoroutineContext
    var mode = Mode.Main

    /**
     * Suspends until some caller resumes suspendedContinuation; the mode is stored before the
     * continuation is exposed.
     */
    suspend fun awaitMode(mode: Mode): Any? = suspendCancellableCoroutine {
        this.mode = mode
        suspendedContinuation = it
    }

    // Half of the amount by which the touch target exceeds the node size on each axis, packed as two floats
    fun getCenterOffset(): Long {
        val touchSize = density.toSize(layoutNodeOf(density).layoutInfo.touchTargetSize())
        val size = density.size
        // With a touch width of 48 and a node width of 40, this gives (48 - 40) / 2 = 4; a
        // narrower touch target gives 0.
        val horizontal = max(0f, Float.fromBits((touchSize shr 32).toInt()) - (size shr 32).toInt()) / 2f
        val vertical = max(0f, Float.fromBits((touchSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2f
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    fun getLayoutInfo(): LayoutInfo = layoutNodeOf(density).layoutInfo

    suspend fun <T> awaitWithDelay(
        duration: Long,
        body: suspend DensityScopeDelegate.() -> T
    ): T {
        // A zero or negative duration fails any pending await at once, yet the body and the delay
        // job still run.
        if (duration <= 0)
            suspendedContinuation?.resumeWithException(TimeoutException(duration))
        val job = density.coroutineScope.launch(block =
        DelayBody(duration, this))
        try {
            return body()
        } finally {
            // Because this is in finally, the delay job is cancelled whether the body returns or
            // throws.
            job.cancel(TimeoutCancelled)
        }
    }

    suspend fun <T> runWithDelay(
        duration: Long,
        body: suspend DensityScopeDelegate.() -> T
    ): T? {
        try {
            return awaitWithDelay(duration, body)
        } catch (e: TimeoutException) {
            // A timeout yields null
        }
        return null
    }

    /**
     * The delegate leaves the handler list before the result is delivered, so the resumed code
     * never sees it registered.
     */
    override fun resumeWith(result: Result<Unit>) {
        synchronized(density.lock) {
            density.handlers.remove(this@DensityScopeDelegate)
        }
        resultContinuation.resumeWith(result)
    }
}

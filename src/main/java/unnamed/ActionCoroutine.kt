/*
 * A suspend lambda that passes its source to the action's emit; variant zero, which the secondary
 * constructor sets, wraps the source in an ActionReceiver first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ActionCoroutine(
    action: SuspendAction,
    source: ActionSource,
    that: Byte
) : suspend (CoroutineScope) -> Unit {
    constructor(source: ActionSource, action: SuspendAction) : this(action, source, 0)

    private val variant = that
    private val action = action
    private val source = source
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> action.emit(ActionReceiver(source))
            else -> action.emit(source)
        }
    }
}

// Stand-in: kotlinx-coroutines' MutableStateFlow and read-only StateFlow under the names the app's compiled code uses (StateCell, RevisionCounter, ws4, ReadOnlyState, RevisionFlow); they hand on to the real ones.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class StateCell(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    /** Sets the value; a non-null expect makes it a compare-and-set. */
    fun update(expect: Any?, value: Any?) {
        if (expect == null) this.value = value else compareAndSet(expect, value)
    }
}

class RevisionCounter(initial: Any?) : StateCell(initial) {
    fun updateState(expect: Any?, value: Any?) = update(expect, value)
}

class ws4(initial: Any?) : StateCell(initial) {
    fun j(expect: Any?, value: Any?) = update(expect, value)
}

open class ReadOnlyState(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

class RevisionFlow(flow: StateFlow<Any?>) : ReadOnlyState(flow)

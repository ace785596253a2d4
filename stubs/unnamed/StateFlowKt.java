/* Stand-in: kotlinx-coroutines' MutableStateFlow() factory under the name ProfileStore calls (see StateCell). */
package unnamed;

public final class StateFlowKt {
    private StateFlowKt() {
    }

    public static StateCell MutableStateFlow(Object value) {
        return new StateCell(value);
    }
}

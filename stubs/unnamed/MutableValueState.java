/*
 * Stand-in for Compose's snapshot MutableState (no snapshot system): a write of a different value
 * schedules one recomposition of every composition on the main looper.
 */
package unnamed;

import java.util.Objects;

public class MutableValueState implements p93 {
    private volatile Object value;

    public MutableValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ComposeHost.invalidateAll();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}

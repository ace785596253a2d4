/*
 * Stand-in for Compose's MutableIntState (no snapshot system): a write of a different value
 * schedules one recomposition, as MutableValueState does.
 */
package unnamed;

public class SizedValue implements ym3, PageCounter {
    private volatile int value;

    public SizedValue(int value) {
        this.value = value;
    }

    @Override
    public int getIntValue() {
        return value;
    }

    @Override
    public void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            ComposeHost.invalidateAll();
        }
    }

    @Override
    public int f() {
        return value;
    }
}

/*
 * Stand-in: Compose's MutableFloatState under the name the app uses (no snapshot system): a write of a
 * different value schedules one recomposition, as SizedValue does.
 */
package unnamed;

public final class xm3 implements dt4 {
    private volatile float value;

    public xm3(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        if (this.value != value) {
            this.value = value;
            ComposeHost.invalidateAll();
        }
    }
}

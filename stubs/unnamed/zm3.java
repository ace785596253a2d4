/*
 * Stand-in: Compose's MutableLongState under the name the app uses (no snapshot system): a write of a
 * different value schedules one recomposition, as SizedValue does.
 */
package unnamed;

public final class zm3 {
    private volatile long value;

    public zm3(long value) {
        this.value = value;
    }

    public long getLongValue() {
        return value;
    }

    public void setLongValue(long value) {
        if (this.value != value) {
            this.value = value;
            ComposeHost.invalidateAll();
        }
    }
}

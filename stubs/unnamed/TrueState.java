/* Stand-in: Compose's State whose value never changes. */
package unnamed;

public class TrueState implements ReadableState {
    private final Object value;

    public TrueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}

/* Stand-in for Compose's MutableState under its descriptive name. */
package unnamed;

public interface MutableValue extends ReadableState {
    void setValue(Object value);
}

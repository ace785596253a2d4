/*
 * An abstract base that keeps one value, fixed at construction, for its subclasses.
 */
package unnamed;

public abstract class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}

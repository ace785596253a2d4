/* Stand-in: a value with an order, compared by OrderedValues. */
package unnamed;

public interface OrderedValue extends Comparable<OrderedValue> {
}

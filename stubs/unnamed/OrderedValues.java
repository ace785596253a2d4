/* Stand-in: three-way comparison of OrderedValue (greater, equal, less by ordinal). */
package unnamed;

public final class OrderedValues {
    public enum Order {
        GREATER,
        EQUAL,
        LESS
    }

    private OrderedValues() {
    }

    public static Order compare(OrderedValue first, OrderedValue second) {
        int c = first.compareTo(second);
        return c > 0 ? Order.GREATER : c == 0 ? Order.EQUAL : Order.LESS;
    }
}

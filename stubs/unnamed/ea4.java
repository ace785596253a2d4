/* Stand-in: a row's MeasurePolicy under its compiled name. */
package unnamed;

public final class ea4 extends LayoutPolicy {
    public ea4(Object arrangement, Object alignment) {
        super("row", arrangement, alignment);
    }
}

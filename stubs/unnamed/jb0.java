/* Stand-in: a column's MeasurePolicy under its compiled name. */
package unnamed;

public final class jb0 extends LayoutPolicy {
    public jb0(Object arrangement, Object alignment) {
        super("column", arrangement, alignment);
    }
}

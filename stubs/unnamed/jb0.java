/* Stand-in: a column's MeasurePolicy under the name the app uses. */
package unnamed;

public final class jb0 extends LayoutPolicy {
    public jb0(Object arrangement, Object alignment) {
        super("column", arrangement, alignment);
    }
}

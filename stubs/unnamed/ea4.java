/* Stand-in: a row's MeasurePolicy under the name the app uses. */
package unnamed;

public final class ea4 extends LayoutPolicy {
    public ea4(Object arrangement, Object alignment) {
        super("row", arrangement, alignment);
    }
}

/*
 * Stand-in for Compose's MeasurePolicy: how a layout node places its children (column, row, box),
 * with its arrangement and alignment. Nothing is measured; the host keeps the order of children.
 */
package unnamed;

public class LayoutPolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public LayoutPolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}

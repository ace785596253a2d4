/* Stand-in for a Compose Canvas/Icon node: what it shows and its draw lambda (not run). */
package unnamed;

public class CanvasNode extends ComposeLayoutNode {
    public String description;
    public long color;
    public Object draw;
}

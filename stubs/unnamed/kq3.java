/* Stand-in for Compose's Placeable under its compiled name (a width, b height). */
package unnamed;

public class kq3 {
    public int a;
    public int b;
}

/* Stand-in for Compose's Placeable under the name the app uses (a width, b height). */
package unnamed;

public class kq3 {
    public int a;
    public int b;
}

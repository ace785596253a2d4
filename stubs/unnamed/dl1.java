/* Stand-in for Compose's FontWeight under its compiled name (f is Bold). */
package unnamed;

public final class dl1 {
    public static final dl1 f = new dl1(700);
    public final int weight;

    public dl1(int weight) {
        this.weight = weight;
    }
}

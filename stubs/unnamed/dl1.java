/* Stand-in for Compose's FontWeight under the name the app uses (f is Bold); its weight is FontWeight's. */
package unnamed;

public final class dl1 extends FontWeight {
    public static final dl1 f = new dl1(700);

    public dl1(int weight) {
        super(weight);
    }
}

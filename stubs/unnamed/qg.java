/* Stand-in: Compose's Arrangement constants under the names the app uses (a Start, c Top, e Center). */
package unnamed;

public final class qg {
    public static final Object a = "Arrangement#Start";
    public static final TopArrangement c = new TopArrangement();
    public static final Object e = "Arrangement#Center";

    private qg() {
    }
}

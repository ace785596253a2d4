/* Stand-in for kotlin.Unit under the names the app's compiled code uses (te5, UnitValue, UnitResult). */
package unnamed;

public class te5 {
    public static final te5 a = new te5();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

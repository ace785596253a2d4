/* Stand-in: Compose's TextUnitType equality. */
package unnamed;

public final class UnitType {
    private UnitType() {
    }

    public static boolean equal(long type, long other) {
        return type == other;
    }
}

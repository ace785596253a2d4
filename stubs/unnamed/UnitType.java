/* Stand-in: Compose's TextUnitType equality (LongUtils.equalsImpl0). */
package unnamed;

public final class UnitType {
    private UnitType() {
    }

    public static boolean equal(long type, long other) {
        return LongUtils.equalsImpl0(type, other);
    }
}

/* Stand-in: Kotlin's Intrinsics under their compiled name (see Equality). */
package unnamed;

public final class i62 {
    private i62() {
    }

    public static boolean h(Object a, Object b) {
        return Equality.areEqual(a, b);
    }
}

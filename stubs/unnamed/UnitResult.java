/* Stand-in: kotlin.Unit under another name (see te5). */
package unnamed;

public final class UnitResult extends te5 {
    public static final UnitResult INSTANCE = new UnitResult();
}

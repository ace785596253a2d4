/* Stand-in: kotlin.Unit under another name (see te5). */
package unnamed;

public final class UnitValue extends te5 {
    public static final UnitValue INSTANCE = new UnitValue();
}

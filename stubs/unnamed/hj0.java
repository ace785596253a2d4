/* Stand-in: a Compose foundation context-menu scope/colours under its compiled name (c: background colour). */
package unnamed;

public class hj0 {
    public long c;
}

/* Stand-in: a Compose foundation context-menu scope/colours under the name the app uses (c: background colour). */
package unnamed;

public class hj0 {
    public long c;
}

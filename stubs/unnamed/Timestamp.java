/* Stand-in (compile only): Compose's Constraints, boxed (its packed value); no job runs it. Not Firebase's Timestamp. */
package unnamed;

public class Timestamp {
    public long value;
}

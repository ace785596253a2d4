/* Stand-in (compile only): a mutable int holder (Kotlin's IntRef); no job runs it. */
package unnamed;

public class Counter {
    public int count;
}

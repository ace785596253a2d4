/* Stand-in: kotlin.ranges.IntRange under the name the app's compiled code uses. */
package unnamed;

import java.util.Iterator;

public class IntRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last);
    }
}

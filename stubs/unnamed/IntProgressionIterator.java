/* Stand-in: kotlin.ranges.IntProgressionIterator (step 1), whose hasNext field the app's compiled code reads. */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IntProgressionIterator implements Iterator<Integer> {
    private final int last;
    private int next;
    public boolean hasNext;

    public IntProgressionIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.hasNext = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }

    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        hasNext = value != last;
        next++;
        return value;
    }
}

/* Stand-in: kotlin.ranges.IntRange under its compiled name (see IntRange). */
package unnamed;

import java.util.Iterator;

public final class d42 extends IntRange {
    public d42(int first, int last) {
        super(first, last);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new e42(first, last);
    }
}

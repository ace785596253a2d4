/* Stand-in: kotlin.ranges.IntProgressionIterator under its compiled name, hasNext read as field c (see IntProgressionIterator). */
package unnamed;

public final class e42 extends IntProgressionIterator {
    public boolean c;

    public e42(int first, int last) {
        super(first, last);
        c = hasNext;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        c = hasNext;
        return value;
    }
}

/*
 * Flattens a map whose values are wz1 collections into one sequence of xz1 pairs, each nested
 * element paired with its outer key. It keeps the outer entry iterator and the iterator of the
 * current nested value, moving to the next outer entry only when the nested one has no more
 * elements.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class NestedEntryIterator extends g10 {

    public final g10 outer;
    public g10 current;
    public Object currentKey;

    public NestedEntryIterator(e02 source) {
        super((byte) 1);

        // outer iterator
        c54 holder = source.e;
        p02 map = holder.a;
        // holder.a is built by holder.b() on first use and cached, so later readers of the same
        // holder get the same p02.
        if (map == null) {
            map = holder.b();
            holder.a = map;
        }
        this.outer = map.l_2();

        this.currentKey = null;
        // current starts as e72.e with no key, until next reads the first outer entry.
        this.current = e72.e;
    }

    @Override
    public final boolean hasNext() {
        return this.current.hasNext() || this.outer.hasNext();
    }

    @Override
    public final Object next() {
        // advance outer iterator if current is empty
        if (!this.current.hasNext()) {
            Map.Entry outerEntry = (Map.Entry) this.outer.next();

            this.currentKey = outerEntry.getKey();

            wz1 nested = (wz1) outerEntry.getValue();
            this.current = nested.l_2();
        }

        Object key = this.currentKey;
        // A null outer key throws NullPointerException here instead of producing a pair with a
        // null key.
        Objects.requireNonNull(key);

        Object value = this.current.next();

        return new xz1(key, value);
    }
}

/* Stand-in: kotlin.sequences' Iterator.asSequence() wrapper under the name the app's compiled code uses. */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorSequence implements Sequence<Object> {
    private final Iterator<?> iterator;

    public IteratorSequence(Iterator<?> iterator, byte kind) {
        this.iterator = iterator;
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) iterator;
    }
}

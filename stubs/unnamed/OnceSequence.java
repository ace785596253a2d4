/* Stand-in: kotlin.sequences' constrainOnce() under the name the app's compiled code uses; hands on to kotlin-stdlib. */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class OnceSequence implements Sequence<Object> {
    private final Sequence<Object> sequence;

    public OnceSequence(Sequence<Object> source) {
        this.sequence = SequencesKt.constrainOnce(source);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}

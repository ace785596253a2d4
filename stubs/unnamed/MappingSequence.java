/* Stand-in: kotlin.sequences' map() under the name the app's compiled code uses; hands on to kotlin-stdlib. */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class MappingSequence implements Sequence<Object> {
    private final Sequence<Object> sequence;

    public MappingSequence(byte kind, Function1<Object, Object> transform, Sequence<Object> source) {
        this.sequence = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}

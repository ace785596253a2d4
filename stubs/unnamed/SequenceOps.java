/* Stand-in: kotlin.sequences helpers under the name the app's compiled code uses; they hand on to kotlin-stdlib. */
package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceOps {
    private SequenceOps() {
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}

package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The key of a library entry (kind 28): its key in the library state, "l:<id>" for a list.
 */
public final class LibraryEntryKey implements Function1 {
    public final byte kind;

    public LibraryEntryKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        return ((Pair) entry).getFirst();
    }
}

/* Stand-in: kotlinx-coroutines' MutableStateFlow() factory under the name LibraryStore calls (see StateCell). */
package unnamed;

public final class MutableStateFactory {
    private MutableStateFactory() {
    }

    public static RevisionCounter create(Object value) {
        return new RevisionCounter(value);
    }

    /** create under the name AppDataHub calls. */
    public static RevisionCounter of(Object value) {
        return create(value);
    }
}

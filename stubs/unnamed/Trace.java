/* Stand-in (compile only): Compose's snapshot entered around a read (begin, enter, end); no job runs it. */
package unnamed;

public class Trace {
    public static Trace begin() {
        throw new UnsupportedOperationException();
    }

    public static Object enter(Trace snapshot) {
        throw new UnsupportedOperationException();
    }

    public static void end(Trace snapshot, Object previous, Object observer) {
        throw new UnsupportedOperationException();
    }

    public Object readObserver() {
        throw new UnsupportedOperationException();
    }
}

/* Stand-in (compile only): a library factory TypedHolder's kind 2 calls; no job runs it. */
package unnamed;

public final class InstanceFactory {
    private InstanceFactory() {
    }

    public static Object create() {
        throw new UnsupportedOperationException();
    }
}

/* Stand-in (compile only): Compose's lazy grid line provider (spans of a line, item creator); no job runs it. */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public class ItemFactory {
    public static final Object DEFAULT = null;
    public boolean isFixed;
    public Provider fixedProvider;
    public Lazy<Provider> lazyProvider;
    public Creator creator;

    public static class Provider {
        public Function1<Integer, Object> spansForLine;
    }

    public interface Creator {
        Object create(int index, long constraints, boolean reuse, Fetcher fetcher);
    }
}

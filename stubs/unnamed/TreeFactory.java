/* Stand-in (compile only): Firebase's red-black tree builder (large sets); no job runs it. */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class TreeFactory {
    private TreeFactory() {
    }

    public static TreeNode build(List<?> keys, Map<?, ?> values, Comparator<?> comparator) {
        throw new UnsupportedOperationException();
    }
}

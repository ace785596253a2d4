/* Stand-in (compile only): Firebase's immutable sorted tree under SortedKeySet; no job runs it. */
package unnamed;

import java.util.Iterator;

public interface TreeNode {
    default TreeNode head(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    default TreeNode remove(Object key) {
        throw new UnsupportedOperationException();
    }

    default Object filter(ElementPredicate predicate) {
        throw new UnsupportedOperationException();
    }

    default Iterator<Object> iterator() {
        throw new UnsupportedOperationException();
    }

    default int size() {
        throw new UnsupportedOperationException();
    }
}

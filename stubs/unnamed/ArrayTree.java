/* Stand-in (compile only): Firebase's array-backed sorted map (small sets); no job runs it. */
package unnamed;

import java.util.Comparator;

public class ArrayTree implements TreeNode {
    public ArrayTree(Comparator<?> comparator, Object[] keys, Object[] values) {
    }
}

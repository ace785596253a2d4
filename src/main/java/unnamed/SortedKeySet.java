/*
 * Wraps a comparator-ordered TreeNode of keys and exposes it as an iterable set. headSet, filter
 * and remove return new wrappers over the results of the tree's own operations. Equality and
 * hashing delegate to the tree.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SortedKeySet implements Iterable {
   public final TreeNode tree;

   public SortedKeySet(Comparator comparator, List list) {
      // Every key's entry is looked up in an empty map, so each entry slot holds null.
      Map values = Collections.emptyMap();
      TreeNode node;
      // Small inputs are kept as sorted arrays, larger ones are built as a tree.
      if (list.size() < 25) {
         // The caller's list is sorted in place, so it comes back reordered whenever it has fewer
         // than 25 elements.
         Collections.sort(list, comparator);
         int size = list.size();
         Object[] keys = new Object[size];
         Object[] entries = new Object[size];
         Iterator iterator = list.iterator();

         int index;
         for(index = 0; iterator.hasNext(); ++index) {
            Object key = iterator.next();
            keys[index] = key;
            entries[index] = values.get(key);
         }

         node = new ArrayTree(comparator, keys, entries);
      } else {
         node = TreeFactory.build(list, values, comparator);
      }

      this.tree = node;
   }

   public SortedKeySet(TreeNode tree) {
      this.tree = tree;
   }

   public SortedKeySet headSet(Object element) {
      // The second argument of head is passed as null.
      return new SortedKeySet(this.tree.head(element, null));
   }

   public TreeSetView filter(ElementPredicate predicate) {
      return new TreeSetView(this.tree.filter(predicate));
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SortedKeySet)) {
         return false;
      } else {
         SortedKeySet set = (SortedKeySet)other;
         return this.tree.equals(set.tree);
      }
   }

   public SortedKeySet remove(Object element) {
      TreeNode current = this.tree;
      TreeNode updated = current.remove(element);
      // When the tree returns the same node, nothing was removed and this same set is returned, so
      // callers can detect a no-op by identity.
      return updated == current ? this : new SortedKeySet(updated);
   }

   public int hashCode() {
      return this.tree.hashCode();
   }

   public Iterator iterator() {
      return new TreeSetView(this.tree.iterator());
   }
}

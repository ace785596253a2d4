/*
 * Multimap whose values are lists held per key in a map that the caller supplies and that must
 * start empty. It keeps a running count of all values in totalSize, and size() returns that count
 * without walking the lists. The asMap and key-set views are picked to match what the map
 * supports. get hands out wrapper lists bound to their key, so changes made through a wrapper
 * reach the backing map and the count.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public final class MapBackedMultimap extends AbstractMultimap implements Serializable {
    public final transient Map map;
    public transient int totalSize;
    /**
     * Must be assigned before createCollection runs, because get calls it for every absent key.
     */
    public transient ListSupplier factory;

    public MapBackedMultimap(Map map) {
        super(0);
        // An empty map is required so that the starting totalSize of 0 matches the contents.
        Checks.checkArgument(map.isEmpty());
        this.map = map;
    }

    @Override
    public final void clear() {
        // Each value list is emptied before the map is cleared, so wrapper views that still hold
        // those lists see them as empty.
        Iterator iterator = this.map.values().iterator();

        while (iterator.hasNext()) {
            ((Collection) iterator.next()).clear();
        }

        this.map.clear();
        // The count is reset here because clearing the map directly bypasses the wrappers that
        // normally keep it in step.
        this.totalSize = 0;
    }

    @Override
    public final Map createAsMap() {
        // NavigableMap is tested before SortedMap because every navigable map is also sorted, and
        // that order keeps the richer view.
        return this.map instanceof NavigableMap ? new NavigableAsMap(this, (NavigableMap) this.map) : (
                this.map instanceof SortedMap ? new SortedAsMap(this, (SortedMap) this.map) : new AsMap(this, this.map));
    }

    @Override
    public final Set createKeySet() {
        // The check order matches createAsMap, so the key set offers the same navigation as the
        // map.
        return this.map instanceof NavigableMap ? new NavigableKeySet(this, (NavigableMap) this.map) : (
                this.map instanceof SortedMap ? new SortedMapKeySet(this, (SortedMap) this.map) : new KeySet(this, this.map));
    }

    @Override
    public final Collection createValues() {
        return super.createValues();
    }

    @Override
    public final Iterator entryIterator() {
        return new MultimapIterator(this, (byte) 1);
    }

    @Override
    public final Collection get(Object key) {
        List stored = (List) this.map.get(key);
        // Absent keys get a fresh, still unstored list
        if (stored == null) {
            stored = (List) this.createCollection();
        }

        // Lists that implement RandomAccess get the random-access wrapper, so the view keeps that
        // marker for callers that test it.
        return (Collection) (stored instanceof RandomAccess ? new RandomAccessWrappedList(this, key, stored, null)
                : new WrappedList(this, key, stored, null));
    }

    public final Collection createCollection() {
        return (List) this.factory.get();
    }

    @Override
    public final int size() {
        return this.totalSize;
    }
}

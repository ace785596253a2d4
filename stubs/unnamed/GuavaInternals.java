/* Stand-ins (compile only): Guava internals that the app's library copies use (entries, multimaps, futures
 * and their atomic helpers); types and called members only, no job runs them. */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

abstract class AbstractEntry implements java.util.Map.Entry { AbstractEntry(int flags) {} }
abstract class AbstractMultimap {
    AbstractMultimap(int flags) {}
    public abstract void clear();
    public abstract Map createAsMap();
    public abstract Set createKeySet();
    /**
     * Returns null here; Guava's AbstractMultimap builds a values view backed by the multimap.
     */
    public Collection createValues() { return null; }
    public abstract Iterator entryIterator();
    public abstract Collection get(Object key);
    public abstract int size();
}
interface ListSupplier { Object get(); }
/**
 * entrySet is null here, while Guava's asMap view has one entry per key, holding that key's
 * collection.
 */
class AsMap extends AbstractMap { AsMap(AbstractMultimap owner, Map map) {} public Set entrySet() { return null; } }
class SortedAsMap extends AsMap { SortedAsMap(AbstractMultimap owner, SortedMap map) { super(owner, map); } }
class NavigableAsMap extends SortedAsMap { NavigableAsMap(AbstractMultimap owner, NavigableMap map) { super(owner, map); } }
/**
 * Size 0 and a null iterator whatever the map holds; Guava's key set view reads through to the
 * backing map.
 */
class KeySet extends AbstractSet { KeySet(AbstractMultimap owner, Map map) {} public Iterator iterator() { return null; } public int size() { return 0; } }
class SortedMapKeySet extends KeySet { SortedMapKeySet(AbstractMultimap owner, SortedMap map) { super(owner, map); } }
class NavigableKeySet extends SortedMapKeySet { NavigableKeySet(AbstractMultimap owner, NavigableMap map) { super(owner, map); } }
class MultimapIterator implements Iterator { MultimapIterator(AbstractMultimap owner, byte kind) {} public boolean hasNext() { return false; } public Object next() { return null; } }
class WrappedList { WrappedList(AbstractMultimap owner, Object key, List list, WrappedList ancestor) {} }
class RandomAccessWrappedList extends WrappedList { RandomAccessWrappedList(AbstractMultimap owner, Object key, List list, WrappedList ancestor) { super(owner, key, list, ancestor); } }
abstract class g10 implements Iterator { g10(byte kind) {} }
class wz1 { g10 l_2() { return null; } }
class p02 extends wz1 {}
class c54 { p02 a; p02 b() { return null; } }
class e02 { c54 e; }
final class e72 { static g10 e; }
class xz1 { xz1(Object key, Object value) {} }
abstract class AbstractFuture { volatile Object value; }
class TaskOwner extends AbstractFuture {}
interface FutureSource {}
class ListenerState { static ListenerState EMPTY; }
class Waiter { static Waiter TOMBSTONE; }
abstract class AtomicHelper {
    public abstract ListenerState gasListeners(AbstractFuture future);
    public abstract Waiter gasWaiters(AbstractFuture future);
    public abstract void putNext(Waiter waiter, Waiter next);
    public abstract void putThread(Waiter waiter, Thread thread);
    public abstract boolean casListeners(AbstractFuture future, ListenerState expected, ListenerState update);
    public abstract boolean casValue(AbstractFuture future, Object expected, Object update);
    public abstract boolean casWaiters(AbstractFuture future, Waiter expected, Waiter update);
}
final class FutureBase { static AtomicHelper atomicHelper; static Object resolveValue(FutureSource future) { return null; } static void complete(AbstractFuture future) {} }

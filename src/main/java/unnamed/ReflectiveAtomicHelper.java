/*
 * Performs the atomic reads and writes that AbstractFuture and its Waiter nodes need, through five
 * AtomicReferenceFieldUpdater instances passed in by the creator. The get-and-set methods swap in
 * the sentinels ListenerState.EMPTY and Waiter.TOMBSTONE and return the previous value, so only
 * one caller receives the old contents. The put methods use lazySet, an ordered write without the
 * immediate visibility of a volatile store. The cas methods report whether the field moved from
 * the expected reference to the update.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReflectiveAtomicHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadField;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;

    /**
     * The argument order differs from the field order: thread, next, waiters, state, then value.
     */
    public ReflectiveAtomicHelper(AtomicReferenceFieldUpdater threadField, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadField = threadField;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final ListenerState gasListeners(AbstractFuture future) {
        ListenerState listenerState = ListenerState.EMPTY;
        return (ListenerState) this.stateUpdater.getAndSet(future, listenerState);
    }

    @Override
    public final Waiter gasWaiters(AbstractFuture future) {
        Waiter waiter = Waiter.TOMBSTONE;
        return (Waiter) this.waitersUpdater.getAndSet(future, waiter);
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        this.threadField.lazySet(waiter, thread);
    }

    @Override
    public final boolean casListeners(AbstractFuture future, ListenerState expected, ListenerState update) {
        // Retries while the field still holds the expected reference, and returns false once it
        // holds anything else; the value and waiter methods use the same loop.
        while (!this.stateUpdater.compareAndSet(future, expected, update)) {
            if (this.stateUpdater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expected, Object update) {
        while (!this.valueUpdater.compareAndSet(future, expected, update)) {
            if (this.valueUpdater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter expected, Waiter update) {
        while (!this.waitersUpdater.compareAndSet(future, expected, update)) {
            if (this.waitersUpdater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Completes its owner future with the resolved value of source, but only while the owner's value
 * is still this task; the compare-and-set lets a single completer win before complete runs.
 */
package unnamed;

public final class DeferredCompletion implements Runnable {
    public final TaskOwner owner;
    public final FutureSource source;

    public DeferredCompletion(TaskOwner owner, FutureSource source) {
        this.owner = owner;
        this.source = source;
    }

    public final void run() {
        if (this.owner.value == this) {
            Object resolved = FutureBase.resolveValue(this.source);
            if (FutureBase.atomicHelper.casValue(this.owner, this, resolved)) {
                FutureBase.complete(this.owner);
            }
        }
    }
}

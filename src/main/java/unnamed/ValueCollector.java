/*
 * Function1 that takes a Long, builds a qe from captured state plus the current writer and
 * snapshot of the me session, registers it through q06.E and records it in the q44 holder. The
 * captured fields are fixed at construction, and each invoke builds a new qe.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueCollector implements Function1 {
    public final q44 $lastValue;
    public final Object $mutex;
    public final me $sessionState;
    public final xe $this_partialState;
    public final se $timer;
    public final float $timeoutMillis;
    public final Function1 $transform;

    public ValueCollector(q44 lastValue, Object mutex, me sessionState, xe partialState,
                          se timer, float timeoutMillis, Function1 transform) {
        this.$lastValue = lastValue;
        this.$mutex = mutex;
        this.$sessionState = sessionState;
        this.$this_partialState = partialState;
        this.$timer = timer;
        this.$timeoutMillis = timeoutMillis;
        this.$transform = transform;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a Long; a null or another type throws on the cast or unboxing.
        long timeoutNanos = (Long) p0;

        me sessionState = this.$sessionState;
        // c() and g() are each read once per call, before the qe is built, so the qe gets one
        // matching writer and snapshot.
        vc5 writer = sessionState.c();
        Object snapshotState = sessionState.g();

        se timer = this.$timer;

        iy4 holder = new iy4(timer, (byte) 1);

        // The same long fills two constructor slots, and the iy4 wraps the captured timer with
        // stage byte 1.
        qe collector = new qe(
                this.$mutex,
                writer,
                this.$this_partialState,
                timeoutNanos,
                snapshotState,
                timeoutNanos,
                holder
        );

        q06.E(collector,
                timeoutNanos,
                this.$timeoutMillis,
                sessionState,
                timer,
                this.$transform);

        // The holder is set only after q06.E returns, so an exception there keeps the previous
        // collector.
        this.$lastValue.a = collector;

        return Unit.INSTANCE;
    }
}

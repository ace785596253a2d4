package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Moves a counter by one: kind 4 back (the previous page of episodes), any other kind on (kind 0:
 * "Reintentar" asks for a load again; kind 5: the next page).
 */
public final class CounterStep implements Function0 {
    public final SizedValue counter;
    public final byte kind;

    public CounterStep(ym3 counter, byte kind) {
        this.counter = (SizedValue) counter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        counter.setIntValue(counter.getIntValue() + (kind == 4 ? -1 : 1));
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks for the next page, unless a load is running (kind 0: the results grid's "Cargar más").
 */
public final class LoadMore implements Function0 {
    public final MutableValue loading;
    public final SizedValue counter;
    public final byte kind;

    public LoadMore(MutableValue loading, SizedValue counter, byte kind) {
        this.loading = loading;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!Boolean.TRUE.equals(loading.getValue())) {
            counter.setIntValue(counter.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}

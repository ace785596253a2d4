package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairInvoker implements Function2
{
    public final byte kind;
    public final ContentSlot owner;
    public final Function0 action;
    
    /**
     * changed is accepted but not stored.
     */
    public PairInvoker(final ContentSlot owner, final Function0 action, final int changed, final byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }
    
    @Override
    public final Object invoke(final Object runnerArg, final Object flagsArg) {
        final Unit unit = Unit.INSTANCE;
        final Function0 action = this.action;
        final ContentSlot owner = this.owner;
        final CompositionRunner runner = (CompositionRunner)runnerArg;
        // Both kinds make the same render call with changed bits 7; flagsArg is not used.
        switch (this.kind) {
            case 0: {
                owner.render(action, runner, FlagUtils.withChangedBits(7));
                return unit;
            }
            default: {
                owner.render(action, runner, FlagUtils.withChangedBits(7));
                return unit;
            }
        }
    }
}

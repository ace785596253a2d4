/*
 * Stand-in for Compose's rememberCoroutineScope: a scope on Dispatchers.Main that is cancelled when
 * its group leaves the composition.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class RememberedScope implements CoroutineScope, RememberObserver {
    /**
     * This stub uses Main plus a parentless SupervisorJob, unlike Compose, whose scope derives
     * from the composition's applying context.
     */
    private final CoroutineContext context = Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null));

    public static CoroutineScope remember(UiComposer composer) {
        Object value = composer.rememberedValue();
        if (value == EmptySlot.VALUE) {
            value = new RememberedScope();
            composer.updateRememberedValue(value);
        }
        return (CoroutineScope) value;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        JobKt.cancel(context, null);
    }
}

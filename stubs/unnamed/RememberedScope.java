/*
 * Stand-in for Compose's rememberCoroutineScope: a scope on Dispatchers.Main that is cancelled when
 * its group leaves the composition.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class RememberedScope implements wk0, RememberObserver {
    private final CoroutineContext context = Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null));

    public static wk0 remember(UiComposer composer) {
        Object value = composer.rememberedValue();
        if (value == EmptySlot.VALUE) {
            value = new RememberedScope();
            composer.updateRememberedValue(value);
        }
        return (wk0) value;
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

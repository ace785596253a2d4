/*
 * Stand-in for Compose's LaunchedEffect: the block (a suspend CoroutineScope lambda) runs on
 * Dispatchers.Main once its group enters the composition or its keys change, and is cancelled when
 * it leaves or is replaced.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LaunchedEffect implements RememberObserver {
    private final Function2 block;
    private final AtomicInteger running;
    private CoroutineScope scope;

    private LaunchedEffect(Function2 block, AtomicInteger running) {
        this.block = block;
        this.running = running;
    }

    public static void run(UiComposer composer, Object[] keys, Function2 block) {
        composer.startReplaceGroup(-972);
        boolean changed = composer.changed(Arrays.asList(keys));
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptySlot.VALUE) {
            composer.updateRememberedValue(new LaunchedEffect(block, composer.host.effectsRunning));
        }
        composer.endReplaceGroup();
    }

    @Override
    public void onRemembered() {
        // A fresh scope on Dispatchers.Main with no parent job; Compose launches the block in the
        // composition's own coroutine context.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        running.incrementAndGet();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block)
                .invokeOnCompletion(cause -> {
                    running.decrementAndGet();
                    return kotlin.Unit.INSTANCE;
                });
    }


    @Override
    public void onForgotten() {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}

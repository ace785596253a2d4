/* Stand-in: Compose's DisposableEffectImpl: runs the effect when remembered and its result (a Runnable) when forgotten. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class az0 implements RememberObserver {
    public final Function1 effect;
    private Object onDispose;

    public az0(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        if (onDispose instanceof Runnable) {
            ((Runnable) onDispose).run();
        }
    }
}

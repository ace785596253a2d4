/*
 * Stand-in for Compose's ComposableLambdaImpl: wraps a composable body in a group with its key and
 * invokes it with the receiver (if any), the composer and the changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Unlike Compose's ComposableLambdaImpl, the stub ignores tracked, passes changed on without
 * adding its own bits, and sets no update scope after endRestartGroup.
 */
public class ComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.startRestartGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.startRestartGroup(key);
        Object result = ((Function3) block).invoke(first, c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.startRestartGroup(key);
        Object result = ((Function4) block).invoke(first, second, c, changed);
        c.endRestartGroup();
        return result;
    }
}

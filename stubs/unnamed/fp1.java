/* Stand-in: the Composer under the name the app uses; every member hands on to UiComposer. */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Each short-named method calls straight through to the matching UiComposer method, and the
 * setInserting and setKeyHash overrides copy each new value into the public fields S and T.
 */
public class fp1 extends UiComposer {
    /** compoundKeyHash */
    public long T;
    /** inserting */
    public boolean S = true;

    public fp1(ComposeHost host) {
        super(host);
    }

    @Override
    protected void setInserting(boolean value) {
        super.setInserting(value);
        S = value;
    }

    @Override
    protected void setKeyHash(long value) {
        super.setKeyHash(value);
        T = value;
    }

    public final boolean T(int pushed, boolean hint) {
        return shouldExecute(pushed, hint);
    }

    public final void W() {
        skipToGroupEnd();
    }

    public final Object Q() {
        return rememberedValue();
    }

    public final void n0(Object value) {
        updateRememberedValue(value);
    }

    public final void c0(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean isNode) {
        endNode(isNode);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final void g0() {
        startNode();
    }

    public final void k(Function0<?> factory) {
        createNode(factory);
    }

    public final void q0() {
        useNode();
    }

    public final xo3 l() {
        return (xo3) currentLocals();
    }

    public final Object j(CompositionLocal local) {
        return consume(local);
    }
}

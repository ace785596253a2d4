/*
 * Function2 built on iz3 whose computeReflected reads r44.a and returns this instance; invoke
 * ignores both arguments and hands off to invokeSelf on the reflected object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ReflectiveAccessor extends iz3 implements g92, Function2 {

    public final void invokeSelf() {
        ((ReflectiveAccessor) getReflected()).invokeSelf();
    }

    @Override
    public final y82 computeReflected() {
        r44.a.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        invokeSelf();
        throw null;
    }

    public ReflectiveAccessor(Object receiver, Class ownerClass, String name, String signature, int flags) {
        // Receiver, owner class, name, signature and flags pass to iz3 unchanged.
        super(receiver, ownerClass, name, signature, flags);
    }
}

/* Stand-in: a merged draw lambda of Compose foundation (the cursor); draw lambdas do not run here. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class v4 implements Function1 {
    public final Object[] captured;
    public final byte kind;

    public v4(Object a, Object b, Object c, Object d, Object e, byte kind) {
        this.captured = new Object[] {a, b, c, d, e};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}

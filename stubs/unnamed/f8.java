/* Stand-in: a merged placement lambda of the app's code (measure lambdas do not run here). */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f8 implements Function1 {
    public final kq3 placeable;
    public final byte kind;

    public f8(kq3 placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}

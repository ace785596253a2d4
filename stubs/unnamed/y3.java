/* Stand-in: a merged placement lambda of the app's code (measure lambdas do not run here). */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class y3 implements Function1 {
    public final kq3 placeable;
    public final int padding;
    public final byte kind;

    public y3(kq3 placeable, int padding, byte kind) {
        this.placeable = placeable;
        this.padding = padding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}

/* Stand-in: a merged lambda of Compose's lazy layout (its measure block); measure lambdas do not run here. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class z33 implements Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public z33(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return Unit.INSTANCE;
    }
}

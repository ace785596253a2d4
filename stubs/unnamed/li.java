/* Stand-in: a merged suspend lambda of Compose foundation (the cursor blink effect); it ends at once here. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class li implements Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public li(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

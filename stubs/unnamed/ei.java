/*
 * Stand-in: a merged Kotlin lambda class (Function1) of the app's code, its body picked by kind.
 * Kind 3 is a layout's empty placement block; the others ignore their argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ei implements Function1<Object, Object> {
    public final byte kind;

    public ei(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}

/* Stand-in: a merged lambda of Compose's lazy layout (the prefetch effect); it sets nothing up here. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ak0 implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public ak0(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (Runnable) () -> { };
    }
}

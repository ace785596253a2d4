/*
 * A no-argument function that returns a new SizedValue of the stored size on every call; the kind
 * 0 branch and the default branch do the same thing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizedValueFactory implements Function0 {
    public final byte kind;
    public final int size;

    public SizedValueFactory(int size, byte kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new SizedValue(this.size);
            default:
                return new SizedValue(this.size);
        }
    }
}

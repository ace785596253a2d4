/*
 * Adapts an Android Magnifier to MagnifierHandle, packing and unpacking two values per long.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierImpl implements MagnifierHandle {
    public final Magnifier magnifier;

    public MagnifierImpl(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void show(long sourceCenter, long magnifierCenter, float zoom) {
        // The high 32 bits of sourceCenter hold x and the low 32 bits hold y, each stored as float
        // bits.
        this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)));
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    // Width in the upper 32 bits, height in the lower 32 bits.
    public final long getSize() {
        // Masking the height keeps it from sign-extending over the width bits.
        return (long) this.magnifier.getWidth() << 32 | this.magnifier.getHeight() & 4294967295L;
    }

    public final void update() {
        this.magnifier.update();
    }
}

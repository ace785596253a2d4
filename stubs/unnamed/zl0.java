/* Stand-in: kotlin.ranges helpers under their compiled name (see RangeUtils). */
package unnamed;

import android.os.Parcel;

import kotlin.ranges.RangesKt;

public final class zl0 {
    private zl0() {
    }

    /** Play services' SafeParcelWriter steps under this compiled name (compile only): header, begin, end, string. */
    public static void U(Parcel parcel, int id, int size) {
    }

    public static int V(Parcel parcel, int id) {
        return 0;
    }

    public static void W(Parcel parcel, int start) {
    }

    public static void Q(Parcel parcel, int id, String value) {
    }

    /** until. */
    public static d42 L(int start, int end) {
        return new d42(start, end - 1);
    }

    /** coerceAtMost. */
    public static int k(int value, int max) {
        return RangesKt.coerceAtMost(value, max);
    }
}

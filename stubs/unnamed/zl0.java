/* Stand-in: Play services' SafeParcelWriter steps under the names the app uses (compile only). */
package unnamed;

import android.os.Parcel;

public final class zl0 {
    private zl0() {
    }

    /** Play services' SafeParcelWriter steps under this name (compile only): header, begin, end, string. */
    public static void U(Parcel parcel, int id, int size) {
    }

    public static int V(Parcel parcel, int id) {
        return 0;
    }

    public static void W(Parcel parcel, int start) {
    }

    public static void Q(Parcel parcel, int id, String value) {
    }
}

/*
 * Immutable Parcelable record of three version ints, two long times, two strings and two int
 * counters, written with zl0 helpers and recreated through a gs4 CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SyncStatus extends f2 {
    public static final Parcelable.Creator<SyncStatus> CREATOR = new gs4((byte) 12);

    public final int majorVersion;
    public final int minorVersion;
    public final int patchVersion;
    public final long startTime;
    public final long endTime;
    public final String sourceName;
    public final String sourceUrl;
    public final int retryCount;
    public final int maxRetries;

    public SyncStatus(int majorVersion, int minorVersion, int patchVersion, long startTime, long endTime,
                      String sourceName, String sourceUrl, int retryCount, int maxRetries) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.patchVersion = patchVersion;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sourceName = sourceName;
        this.sourceUrl = sourceUrl;
        this.retryCount = retryCount;
        this.maxRetries = maxRetries;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by zl0.V goes back to zl0.W after the last field, so every field has
        // to be written between these two calls.
        int start = zl0.V(parcel, 20293);
        // Each numeric field is preceded by zl0.U with its id and the byte size of the Parcel
        // write that follows: 4 for writeInt, 8 for writeLong.
        zl0.U(parcel, 1, 4);
        parcel.writeInt(this.majorVersion);

        zl0.U(parcel, 2, 4);
        parcel.writeInt(this.minorVersion);

        zl0.U(parcel, 3, 4);
        parcel.writeInt(this.patchVersion);

        zl0.U(parcel, 4, 8);
        parcel.writeLong(this.startTime);

        zl0.U(parcel, 5, 8);
        parcel.writeLong(this.endTime);

        // The two strings use zl0.Q with ids 6 and 7 instead of a U header plus a raw write.
        zl0.Q(parcel, 6, this.sourceName);
        zl0.Q(parcel, 7, this.sourceUrl);

        // Ids run 1 to 9 in constructor order, so changing an id, a size or the order changes the
        // written layout.
        zl0.U(parcel, 8, 4);
        parcel.writeInt(this.retryCount);

        zl0.U(parcel, 9, 4);
        parcel.writeInt(this.maxRetries);

        zl0.W(parcel, start);
    }
}

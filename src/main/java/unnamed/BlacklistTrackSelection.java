package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class BlacklistTrackSelection extends TrackSelectionBase
{
    public int selectedIndex;
    
    @Override
    public final void updateSelection(final long playbackPositionUs, final long bufferedDurationUs, final long availableDurationUs, final List queue, final ChunkIterator[] chunkIterators) {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // Keeps the current track while it is not excluded at this time.
        if (!this.isExcluded(this.selectedIndex, elapsedRealtime)) {
            return;
        }
        // fall back to the last track that is not excluded
        for (int i = this.length - 1; i >= 0; --i) {
            if (!this.isExcluded(i, elapsedRealtime)) {
                this.selectedIndex = i;
                return;
            }
        }
        // Reached only when every track is excluded.
        AssertUtil.fail();
    }
    
    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }
    
    @Override
    public final int getSelectionReason() {
        return 0;
    }
    
    @Override
    public final Object getSelectionData() {
        return null;
    }
    
    public BlacklistTrackSelection(final int type, final TrackGroupInfo group, final int[] tracks) {
        super(type, group, tracks);
    }
}

/*
 * Stand-in for Media3's ExoPlayer under the name the app uses (Media3 is not served). It takes the
 * chosen source, plays and pauses, seeks and changes speed. Nothing is fetched or decoded: every
 * source counts as a stream of STREAM_MS, and while playing the position advances with the app's
 * clock (SystemClock, Robolectric's clock under the host) times the speed, stopping at the end.
 */
package unnamed;

import android.os.SystemClock;

public final class em5 {
    /** How long each source plays here: two minutes. */
    public static final long STREAM_MS = 120_000L;

    private String uri;
    private boolean playWhenReady;
    private float speed = 1f;
    /** The position at the clock time since. */
    private long position;
    private long since;

    private void rebase(long at) {
        position = Math.max(0L, Math.min(at, getDuration()));
        since = SystemClock.elapsedRealtime();
    }

    public void setMediaItem(String uri, long startPositionMs) {
        this.uri = uri;
        rebase(startPositionMs);
    }

    public void play() {
        rebase(getCurrentPosition());
        playWhenReady = true;
    }

    public void pause() {
        rebase(getCurrentPosition());
        playWhenReady = false;
    }

    /** Playing: asked to play, with a source, and not at its end. */
    public boolean isPlaying() {
        return playWhenReady && uri != null && getCurrentPosition() < getDuration();
    }

    public void seekTo(long positionMs) {
        rebase(positionMs);
    }

    public void setPlaybackSpeed(float speed) {
        rebase(getCurrentPosition());
        this.speed = speed;
    }

    public long getCurrentPosition() {
        if (!playWhenReady || uri == null) {
            return position;
        }
        return Math.min(getDuration(), position + (long) ((SystemClock.elapsedRealtime() - since) * speed));
    }

    /** The length of the source, 0 while there is none. */
    public long getDuration() {
        return uri == null ? 0L : STREAM_MS;
    }

    public void release() {
        uri = null;
        playWhenReady = false;
        position = 0L;
    }
}

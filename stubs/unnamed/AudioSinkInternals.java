/* Stand-ins (compile only): Media3's audio sink internals that PlaybackWriteTask uses;
 * types and called members only, no job runs them. Its listener is AppDataHub, so this file joins the build
 * with AppDataHub.kt and PlaybackWriteTask (see pom.xml). */
package unnamed;

import java.nio.ByteBuffer;

interface ThrowingRunnable { void run() throws InitException; }
class InitException extends Exception { boolean rethrow; }
class SinkException extends Exception { SinkException(String message, int errorCode) { super(message); } }
class AudioRenderer { AudioDispatcher eventDispatcher; java.util.concurrent.atomic.AtomicBoolean writeHandled; AudioOutputSink audioSink; boolean positionDiscontinuity; }
class ErrorHolder { Exception error; long firstErrorTimeMs, lastErrorTimeMs; void record(Exception error) {} }
class SinkConfig { Object trackParams, trackFormat, inputFormat; int bytesPerFrame; boolean isPcm() { return false; } }
class TrackParams { boolean gapless; int encoding; }
class PollerState { boolean ended; }
class Poller { PollerState state; }
class PositionTracker { boolean endOfStreamSignalled; Poller poller; long stallStartMs; }
class OutputTrack { android.media.AudioTrack audioTrack; PositionTracker positionTracker; boolean isOffloaded() { return false; } long getPosition() { return 0; } }
class Trimmer { long trimmedFrames; }
/**
 * Gives 0 for any input here, where Media3 turns a frame count into microseconds as frames ×
 * 1,000,000 / sampleRate, so 44,100 frames at 44,100 Hz would give 1,000,000.
 */
final class MediaUtil { static long framesToDurationUs(int sampleRate, long frames) { return 0; } }
class AudioOutputSink {
    ErrorHolder errorHolder; ByteBuffer pendingBuffer; SinkConfig pendingConfig, activeConfig; OutputTrack outputTrack; Trimmer trimmer; Object pendingParameters; AppDataHub listener;
    boolean offloadParamsApplied, startPending, resyncNeeded, playRequested;
    long startTimeUs, writtenBytes, writtenFrames, pendingBytesWritten;
    int framesPerBuffer, pendingSampleCount, pendingBufferSize;
    static int countFrames(int encoding, ByteBuffer buffer) { return 0; }
    boolean drain() { return false; } void applyFormat(FormatInfo format) {} void finishPlayback() {} boolean hasPendingData() { return false; } void reset() {}
    void applyParameters(long timeUs) {} boolean isInitialized() { return false; } boolean initialize() throws InitException { return false; }
    boolean hasPendingSetup() { return false; } void applySetup() {} void play() {} void writePendingBuffer(long timeUs) {}
}

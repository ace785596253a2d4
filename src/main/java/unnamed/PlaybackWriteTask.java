/*
 * Writes one audio buffer into the renderer's output sink and records in writeHandled whether the
 * sink took it. run first promotes a pending sink configuration once the old one drains,
 * initializes the sink, and fixes the start time on the first write. It then checks each new
 * buffer's timestamp against the frames already written, makes the buffer the sink's pending
 * buffer, and writes what the track accepts. Any break out of the write block stores false, so the
 * caller must offer the same buffer again.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackWriteTask implements ThrowingRunnable {
    public final ByteBuffer buffer;
    public final int bytesPerSample;
    public final long presentationTimeUs;
    public final AudioRenderer sink;

    public PlaybackWriteTask(AudioRenderer sink, ByteBuffer buffer, long presentationTimeUs, int bytesPerSample) {
        this.sink = sink;
        this.buffer = buffer;
        this.presentationTimeUs = presentationTimeUs;
        this.bytesPerSample = bytesPerSample;
    }

    @Override
    public final void run() throws InitException {
        AudioRenderer renderer = this.sink;
        AtomicBoolean handledFlag = renderer.writeHandled;
        AudioOutputSink audioSink = renderer.audioSink;
        ErrorHolder errorHolder = audioSink.errorHolder;
        ByteBuffer pendingBuffer = audioSink.pendingBuffer;
        ByteBuffer byteBuffer = this.buffer;
        boolean handled = true;
        // A partly written buffer stays pending in the sink, so while one exists only that same
        // buffer object may be passed in.
        ListFactory.checkArgument(pendingBuffer == null || byteBuffer == pendingBuffer);
        SinkConfig pendingConfig = audioSink.pendingConfig;
        long timeUs = this.presentationTimeUs;
        write:
        {
            if (pendingConfig != null) {
                // The old configuration must drain before it is replaced; until drain succeeds,
                // nothing is written.
                if (!audioSink.drain()) {
                    break write;
                }
                // Switch to the pending configuration once the current one has drained.
                switchConfig:
                {
                    if (audioSink.outputTrack != null) {
                        TrackParams previousParams = (TrackParams) audioSink.activeConfig.trackParams;
                        audioSink.applyFormat((FormatInfo) audioSink.pendingConfig.trackFormat);
                        // Changed track parameters tear the output down: playback finishes, the
                        // write waits while data remains, and once the track is empty the sink is
                        // reset and the promotion below is skipped.
                        if (!((TrackParams) audioSink.pendingConfig.trackParams).equals(previousParams)) {
                            audioSink.finishPlayback();
                            if (audioSink.hasPendingData()) {
                                break write;
                            }
                            audioSink.reset();
                            break switchConfig;
                        }
                    }
                    audioSink.activeConfig = audioSink.pendingConfig;
                    audioSink.pendingConfig = null;
                    OutputTrack track = audioSink.outputTrack;
                    if (track != null && track.isOffloaded() && ((TrackParams) audioSink.activeConfig.trackParams).gapless) {
                        OutputTrack offloadTrack = audioSink.outputTrack;
                        AudioTrack audioTrack = offloadTrack.audioTrack;
                        int sdkInt = Build.VERSION.SDK_INT;
                        // The offload end-of-stream and delay/padding calls need API level 29;
                        // play state 3 is AudioTrack.PLAYSTATE_PLAYING, so end of stream is
                        // signalled only while playing.
                        if (sdkInt >= 29 && audioTrack.getPlayState() == 3) {
                            audioTrack.setOffloadEndOfStream();
                            PositionTracker tracker = offloadTrack.positionTracker;
                            tracker.endOfStreamSignalled = true;
                            tracker.poller.state.ended = true;
                        }
                        OutputTrack paddingTrack = audioSink.outputTrack;
                        FormatInfo inputFormat = (FormatInfo) audioSink.activeConfig.inputFormat;
                        int encoderDelay = inputFormat.encoderDelay;
                        int encoderPadding = inputFormat.encoderPadding;
                        if (sdkInt >= 29) {
                            paddingTrack.audioTrack.setOffloadDelayPadding(encoderDelay, encoderPadding);
                        }
                        audioSink.offloadParamsApplied = true;
                    }
                }
                audioSink.applyParameters(timeUs);
            }
            // initialize returning false means retry later. An InitException flagged rethrow
            // leaves run; any other is recorded in errorHolder and ends the write unhandled.
            if (!audioSink.isInitialized()) {
                try {
                    if (!audioSink.initialize()) {
                        break write;
                    }
                } catch (InitException e) {
                    if (e.rethrow) {
                        throw e;
                    }
                    errorHolder.record(e);
                    break write;
                }
            }
            // Past initialization, recorded errors are cleared; the time fields take the same
            // unset sentinel that stallStartMs is tested against below.
            errorHolder.error = null;
            errorHolder.firstErrorTimeMs = -9223372036854775807L;
            errorHolder.lastErrorTimeMs = -9223372036854775807L;
            if (audioSink.startPending) {
                // The first buffer fixes the timeline origin; a timestamp of -5000 is clamped to
                // 0.
                audioSink.startTimeUs = Math.max(0L, timeUs);
                audioSink.resyncNeeded = false;
                audioSink.startPending = false;
                if (audioSink.hasPendingSetup()) {
                    audioSink.applySetup();
                }
                audioSink.applyParameters(timeUs);
                if (audioSink.playRequested) {
                    audioSink.play();
                }
            }
            if (audioSink.pendingBuffer == null) {
                ListFactory.checkArgument(byteBuffer.order() == ByteOrder.LITTLE_ENDIAN);
                // An empty buffer is reported handled without touching the sink.
                if (!byteBuffer.hasRemaining()) {
                    handledFlag.set(handled);
                    return;
                }
                // Encoded output reads its frames per buffer once, from the first buffer; if no
                // frames can be counted, the buffer is reported handled without being written.
                if (!audioSink.activeConfig.isPcm() && audioSink.framesPerBuffer == 0) {
                    audioSink.framesPerBuffer = AudioOutputSink.countFrames(((TrackParams) audioSink.activeConfig.trackParams).encoding, byteBuffer);
                    if (audioSink.framesPerBuffer == 0) {
                        handledFlag.set(handled);
                        return;
                    }
                }
                if (audioSink.pendingParameters != null) {
                    if (!audioSink.drain()) {
                        break write;
                    }
                    audioSink.applyParameters(timeUs);
                    audioSink.pendingParameters = null;
                }
                long startTimeUs = audioSink.startTimeUs;
                SinkConfig activeConfig = audioSink.activeConfig;
                // Frames written so far are bytes divided by bytesPerFrame for PCM, or the frame
                // counter for encoded audio, less trimmed frames. Converted to time and added to
                // startTimeUs, this is where the new buffer should begin.
                long frames = (activeConfig.isPcm() ? audioSink.writtenBytes / audioSink.activeConfig.bytesPerFrame : audioSink.writtenFrames) - audioSink.trimmer.trimmedFrames;
                long expectedTimeUs = MediaUtil.framesToDurationUs(((FormatInfo) activeConfig.inputFormat).sampleRate, frames) + startTimeUs;
                // A gap above 200 ms is reported and triggers a resync. Expected 2,000,000 µs and
                // given 2,250,000 µs differ by 250,000 µs, so it fires; a 150,000 µs gap would
                // not.
                if (!audioSink.resyncNeeded && Math.abs(expectedTimeUs - timeUs) > 200000L) {
                    AppDataHub appDataHub = audioSink.listener;
                    if (appDataHub != null) {
                        appDataHub.onAudioSinkError(new SinkException("Unexpected audio track timestamp discontinuity: expected " + expectedTimeUs + ", got " + timeUs, 0));
                    }
                    audioSink.resyncNeeded = true;
                }
                if (audioSink.resyncNeeded) {
                    if (!audioSink.drain()) {
                        break write;
                    }
                    // The origin moves by the drift (+250,000 µs in that example), so later
                    // buffers line up; the renderer is told of a position discontinuity only for a
                    // nonzero shift.
                    long adjustmentUs = timeUs - expectedTimeUs;
                    audioSink.startTimeUs += adjustmentUs;
                    audioSink.resyncNeeded = false;
                    audioSink.applyParameters(timeUs);
                    AppDataHub appDataHub2 = audioSink.listener;
                    if (appDataHub2 != null && adjustmentUs != 0L) {
                        ((AudioRenderer) appDataHub2.payload).positionDiscontinuity = true;
                    }
                }
                boolean pcm = audioSink.activeConfig.isPcm();
                int sampleCount = this.bytesPerSample;
                // Totals advance before the write. PCM adds the remaining bytes; encoded audio
                // adds framesPerBuffer times bytesPerSample, for example 1536 × 2 = 3072 frames.
                if (pcm) {
                    audioSink.writtenBytes += (long) byteBuffer.remaining();
                } else {
                    long writtenFrames = audioSink.writtenFrames;
                    audioSink.writtenFrames = (long) audioSink.framesPerBuffer * sampleCount + writtenFrames;
                }
                // Once the buffer is pending, later calls with it skip the block above and only
                // continue writing.
                audioSink.pendingBuffer = byteBuffer;
                audioSink.pendingSampleCount = sampleCount;
                audioSink.pendingBufferSize = byteBuffer.remaining();
                audioSink.pendingBytesWritten = 0L;
            }
            audioSink.writePendingBuffer(timeUs);
            if (!audioSink.pendingBuffer.hasRemaining()) {
                audioSink.pendingBuffer = null;
                audioSink.pendingSampleCount = 0;
                handledFlag.set(handled);
                return;
            }
            OutputTrack outputTrack = audioSink.outputTrack;
            PositionTracker positionTracker = outputTrack.positionTracker;
            long position = outputTrack.getPosition();
            // Reset the output when it has been stalled for at least 200 ms.
            if (positionTracker.stallStartMs != -9223372036854775807L && position > 0L) {
                // The position > 0 test keeps a track that has not yet played from counting as
                // stalled; the reset still reports the buffer handled.
                if (SystemClock.elapsedRealtime() - positionTracker.stallStartMs >= 200L) {
                    Logger.warn("DefaultAudioSink", "Resetting stalled audio output");
                    audioSink.reset();
                    handledFlag.set(handled);
                    return;
                }
            }
        }
        handled = false;
        handledFlag.set(handled);
    }
}

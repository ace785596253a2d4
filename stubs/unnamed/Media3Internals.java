/* Stand-ins (compile only): Media3 internals that the app's library copies use (timelines, players, track
 * selection, audio sink); types and called members only, no job runs them. */
package unnamed;

class v75 {}
class s75 { boolean f; }
class u75 { boolean k; }
class xl1 {
    xl1(v75 timeline) {}
    public s75 f(int index, s75 period, boolean withIds) { return period; }
    public u75 m(int index, u75 window, long projection) { return window; }
}
interface WrappedTarget {}
class ForwardingWrapper { ForwardingWrapper(WrappedTarget player) {} }
interface z31 {}
class FormatInfo extends TrackInfo { int selectionFlags, encoderDelay, encoderPadding, sampleRate; }
/**
 * Always false here; Media3's DefaultTrackSelector.isSupported is true for a handled format, or an
 * over-capability one when allowed.
 */
final class RendererSupport { static boolean isFormatSupported(int support, boolean allowExceedsCapabilities) { return false; } }
final class AssertUtil { static void fail() { throw new IllegalStateException(); } }
class TrackGroupInfo {}
interface ChunkIterator {}
abstract class TrackSelectionBase {
    int length;
    TrackSelectionBase(int type, TrackGroupInfo group, int[] tracks) {}
    /**
     * Always false here; Media3's BaseTrackSelection reports a track excluded until its exclusion
     * time passes.
     */
    boolean isExcluded(int index, long nowMs) { return false; }
    public abstract void updateSelection(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, java.util.List queue, ChunkIterator[] iterators);
    public abstract int getSelectedIndex();
    public abstract int getSelectionReason();
    public abstract Object getSelectionData();
}
final class PlatformUtil {
    static String LABEL;
    static long saturatedAdd(long a, long b) { long sum = a + b; return ((a ^ sum) & (b ^ sum)) < 0 ? (a < 0 ? Long.MIN_VALUE : Long.MAX_VALUE) : sum; }
}
interface AcceptCallback { void accept(Object listener); }
interface InvokeCallback { void invoke(Object listener); }
class EventContext {}
class EventState {}
interface IntTarget { void onValueChanged(int v); void onValueSet(int v); void onValueUpdated(int v); void onValueReceived(int v); }
interface IntReceiver { void onIntChanged(int v); void onIntUpdated(int v); }
interface EventListener {}
class ListenerImpl implements EventListener { boolean codeOneSeen; int lastCode; }
class AnchoredPopupView { int popupMargin; android.widget.PopupWindow popup; void refreshPopup() {} int getWidth() { return 0; } }
class AdaptiveBar { android.view.View root, header, leading, trailing, footer; boolean compact; static int widthWithMargins(android.view.View view) { return 0; } }
class BarRunnable implements Runnable { BarRunnable(AdaptiveBar bar, byte kind) {} public void run() {} }
class gz4 { android.os.Message a; }

/* Stand-ins (compile only): Media3 internals that the first commit's copies use (timelines, players, track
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
class FormatInfo { int selectionFlags; }
final class RendererSupport { static boolean isFormatSupported(int support, boolean allowExceedsCapabilities) { return false; } }

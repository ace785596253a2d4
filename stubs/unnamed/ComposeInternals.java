/* Stand-ins (compile only): Compose UI and runtime internals that the first commit's library copies use
 * (nodes, layout, text, focus, magnifier, pager, animation); types and called members only, no job runs them. */
package unnamed;

interface StateSource {}
class ch1 {}
class BaseNode extends Node {}
interface ScheduleCallbacks {}
final class BlockDefaults { static OneArgFunction DEFAULT; }
class LayoutState {}
final class ColorUtils { static int initToken; static long defaultColor, unspecified; }
abstract class yi3 { yi3(int ints, int objects, int kind) {} public abstract void a(j70 args, eg applier, no4 writer, i54 remembers, zi3 context); }
class j70 {}
class eg {}
class i54 {}
class zi3 {}
class no4 { int n, t, u, h, i, j, o; void F() {} int n() { return 0; } }
interface MagnifierHandle { void show(long sourceCenter, long magnifierCenter, float zoom); }
interface ValueConverter {}
interface AnimSpec {}
class TransitionGroup {}
class TargetAnimation { TargetAnimation(AnimSpec spec, ValueConverter converter, Object initial, Object target, Object velocity) {} }
class StateHolder { Object value; }
class SeekShape {}
class SeekBrush {}
class SeekState {}
final class SeekOps { static void seekFrame(SeekState state, long frameTime, float scale, SeekShape animation, SeekBrush brush, kotlin.jvm.functions.Function1 onFrame) {} }
class im3 {}
class a6 {}
class bj0 {}
class r53 {}
class x53 { public r53 e() { return null; } public void g(r53 node) {} }
class Handle {}
class NodeImpl extends r53 { Handle handle; }
final class l16 { static void H(r53 node) {} }
interface ContentSlot { void render(Invokable action, CompositionRunner runner, int changed); }
class CompositionRunner extends UiComposer { CompositionRunner(ComposeHost host) { super(host); } }
final class FlagUtils { static int withChangedBits(int flags) { return eg1.T(flags); } }
final class ChangedFlags { static int update(int flags) { return eg1.T(flags); } }
interface ContentRenderer { void render(Object first, Boolean flag, Object second, Object third, Object fourth, UiComposer composer, int changed); }
class xa2 { long N(long offset) { return offset; } }
class rf3 { rf3(long packed) {} }
class PlayerCore { long lastValue; MutableValueState coordinatesState; void refresh() {} }

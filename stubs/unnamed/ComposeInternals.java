/* Stand-ins (compile only): Compose UI and runtime internals that the first commit's library copies use
 * (nodes, layout, text, focus, magnifier, pager, animation); types and called members only, no job runs them. */
package unnamed;

interface StateSource {}
class ch1 {}
class BaseNode extends Node {}
interface ScheduleCallbacks {}
final class BlockDefaults { static OneArgFunction DEFAULT; }
class LayoutState {}
final class ColorUtils { static int initToken; static long defaultColor, unspecified; static String format(long color) { return null; } }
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
class InstanceLock { InstanceLock(byte kind) {} }
class StyleNode {}
final class FloatUtils { static boolean isEqual(float a, float b) { return Float.compare(a, b) == 0; } }
final class ColorValue { static int stable; }
interface StyleItem {}
interface Brush {}
interface ForegroundStyle { long getColor(); Brush getBrush(); float getAlpha(); }
class SolidColorStyle implements ForegroundStyle { SolidColorStyle(long color) {} public long getColor() { return 0; } public Brush getBrush() { return null; } public float getAlpha() { return 0; } }
final class UnspecifiedStyle { static ForegroundStyle INSTANCE; }
class FontWeight { int weight; }
class FontStyle { int value; }
class FontSynthesis { int value; }
class FontFamily {}
class BaselineShift { float multiplier; }
class TextGeometricTransform {}
class LocaleList { Object locales; }
class TextDecoration { int mask; }
class Shadow {}
class PlatformSpanStyle {}
class DrawStyle {}
final class TextUnits { static long unspecified; static boolean isEqual(long a, long b) { return a == b; } static String format(long packed) { return null; } }
final class LongEquality { static boolean equal(long a, long b) { return a == b; } }
final class SpanStyleMerger {
    static SpanStyle merge(SpanStyle style, long color, Brush brush, float alpha, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
            FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform,
            LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformSpanStyle platformStyle, DrawStyle drawStyle) { return style; }
}

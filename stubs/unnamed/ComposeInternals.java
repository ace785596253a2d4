/* Stand-ins (compile only): Compose UI and runtime internals that the app's library copies use
 * (nodes, layout, text, focus, magnifier, pager, animation); types and called members only, no job runs them. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

interface StateSource {}
class ch1 {}
class BaseNode extends Node {}
interface ScheduleCallbacks {}
final class BlockDefaults { static Function1 DEFAULT; }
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
class r53 extends Node {}
class x53 implements ModifierElement { public r53 e() { return null; } public void g(r53 node) {} }
class Handle {}
class NodeImpl extends r53 { Handle handle; }
final class l16 { static void H(r53 node) {} }
interface ContentSlot { void render(Function0 action, CompositionRunner runner, int changed); }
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
/**
 * The stub ignores the color and reports 0 for both color and alpha, unlike Compose's color
 * foreground style, which returns the given color and that color's alpha.
 */
class SolidColorStyle implements ForegroundStyle { SolidColorStyle(long color) {} public long getColor() { return 0; } public Brush getBrush() { return null; } public float getAlpha() { return 0; } }
final class UnspecifiedStyle { static ForegroundStyle INSTANCE; }
class FontWeight { public final int weight; FontWeight(int weight) { this.weight = weight; } }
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
final class TextUnits { static long unspecified; static boolean isEqual(long a, long b) { return LongUtils.equalsImpl0(a, b); } static String format(long packed) { return null; } }
final class LongEquality { static boolean equal(long a, long b) { return LongUtils.equalsImpl0(a, b); } }
/**
 * Returns style unchanged and ignores every other argument, whereas Compose's merge of a SpanStyle
 * with such values builds a new style in which the given specified values override those of style.
 */
final class SpanStyleMerger {
    static SpanStyle merge(SpanStyle style, long color, Brush brush, float alpha, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
            FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform,
            LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, PlatformSpanStyle platformStyle, DrawStyle drawStyle) { return style; }
}
interface NestedScrollHandler { long preScroll(int source, long available); long postScroll(int source, long consumed, long available); Object postFling(long consumed, long available, Continuation continuation); }
class PageLayoutInfo { int pageSize, pageSpacing; }
class ScrollDispatcher { float dispatch(float delta) { return 0; } }
abstract class PagerStateBase { ScrollDispatcher scrollDispatcher; abstract float currentOffsetFraction(); abstract PageLayoutInfo layoutInfo(); abstract int pageSizeWithSpacing(); }
abstract class PagerScrollState extends PagerStateBase {}
enum WritingDirection { Ltr, Rtl }
final class MathUtil {
    static float clamp(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    static int ceilDivide(int numerator, int denominator) { return (numerator + denominator - 1) / denominator; }
}
class VelocityValue { VelocityValue(long packed) {} static long withDefaults(long packed, float x, float y, int mask) { return packed; } }
class q44 extends StateHolder { Object a; }
class vc5 {}
class xe {}
class me extends SeekShape { vc5 c() { return null; } Object g() { return null; } }
class se extends SeekBrush {}
class iy4 { iy4(se state, byte kind) {} }
class qe extends SeekState { qe(Object lock, vc5 writer, xe scope, long startNanos, Object state, long frameNanos, iy4 onCancel) {} }
abstract class MeasuredItem extends kq3 { void closeCapturedRecord(long size) {} public abstract int alignmentOffset(AlignmentKey key); public abstract void place(long position, float zIndex, LayerBlock layer); }
class AlignmentKey {}
class LayerBlock {}
class ClassIntMap { int[] kinds; int indexOf(Class type) { return -1; } void put(int kind, Class type) {} }
final class ClassIntMaps { static ClassIntMap EMPTY; }
class DelegateNodeGroup extends Node { int kindSet; Node firstChild; }
/**
 * Empty body here, whereas Compose's NodeCoordinator.invalidateLayer invalidates the coordinator's
 * layer so that it is drawn again.
 */
class NodeCoordinator { void invalidateLayer() {} }
class OwnerView { StateHolder positionCallbacks; void scheduleLayout(Object node) {} Object getFocusOwner() { return null; } }
final class NodeOwners { static Object ownerOf(ComposeLayoutNode node) { return null; } }
final class LayoutUtilsKt {
    /**
     * These return null here, unlike Compose's helpers of these names, which return the node's
     * coordinator, layout node or owner and throw when there is none.
     */
    static NodeCoordinator requireCoordinator(Node node, int kind) { return null; }
    static ComposeLayoutNode requireLayoutNode(Object node) { return null; }
    static Object requireOwner(Object node) { return null; }
    /**
     * Adds nothing here, so popOrNull always gives null and a loop over the stack ends at once;
     * Compose pushes the node's children.
     */
    static void addChildren(ObjectVector stack, Node node) {}
    static Node popOrNull(ObjectVector stack) { return null; }
}
class LookaheadMeasurePass { boolean parentDataDirty; }
class NodeLayoutState { LookaheadMeasurePass measurePass, lookaheadPass; }
final class FocusPropertyCapture { static Object captured, SCOPE; }
final class StateChecks { static void fail(String message) { CoroutineErrors.error(message); } }
class FocusInvalidations { java.util.Set focusTraversal, focusTarget; void schedule() {} }
class FocusController { FocusInvalidations focusManager; }
interface FocusPropertySource { void applyProperties(Object scope); }
interface RemovalAwareNode { void onRemoved(); }
interface MeasuringNode {}
interface DrawingNode {}
interface SemanticsAwareNode {}
interface ParentDataNode {}
interface FocusableNode {}
interface FocusEventReceiver {}
interface PointerHandlingNode {}
interface LocalsProviderNode {}
interface PlacementAwareNode {}
interface LayoutAwareNode {}
interface PositionAwareNode {}
interface KeyHandlingNode {}
interface RotaryHandlingNode {}
interface LocalsConsumerNode {}
interface TraversalNode {}
interface UnplacedAwareNode {}
interface RelocationMarker {}
interface LayoutElement {}
interface DrawElement {}
interface SemanticsElement {}
interface PointerInputElement {}
interface LocalsElement {}

/* Stand-ins (compile only) for the library internals of MultiCaseAction's library kinds (Compose's
 * recomposer, lazy layout, layers, scrolling, pointer input and text, Material3's bottom sheet,
 * WorkManager's network constraint, view pooling): types and called members only; no job runs them. */
package unnamed;

import android.net.ConnectivityManager;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Kotlin's areEqual and coroutine launch under another name; they hand on to kotlin-stdlib and kotlinx. */
final class CommonUtils {
    static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Ignores context, start and defaults, always launching with an empty context and
     * CoroutineStart.DEFAULT, whereas kotlinx's launch uses those it is given.
     */
    static Object launch(CoroutineScope scope, Object context, Object start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}

/** Kotlin's isBlank under another name. */
final class StringChecks {
    static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}

/** Kotlin's error(message) under other names; they hand on to CoroutineErrors. */
final class StateErrors {
    static void raise(String message) {
        CoroutineErrors.error(message);
    }
}

final class CheckUtil {
    static void illegalState(String message) {
        CoroutineErrors.error(message);
    }
}

final class EmptyArrays {
    static final long[] EMPTY_LONGS = new long[0];
}

// Views and their pools (default kind).
abstract class HostView extends View {
    HostView() {
        super(null);
    }
}

interface AttachListener extends View.OnAttachStateChangeListener {
}

interface PoolingListener {
}

final class ViewPools {
    final List<Object> listeners = new ArrayList<>();

    /**
     * Makes a new holder on each call, so listeners added to it are lost; AndroidX's pooling
     * container keeps them in a tag on the view.
     */
    static ViewPools containerOf(View view) {
        return new ViewPools();
    }
}

// The recomposer (kind 4).
interface SlotView {
}

interface SlotAnchor {
}

interface CallMarker {
}

interface PendingMap {
}

final class NestingState {
    SlotView reader;
    boolean active;
}

// Material3's bottom sheet (kind 12).
enum SheetPosition { Expanded }

final class SheetAnchors {
    Object confirmChange;
}

final class BottomSheetModel {
    SheetAnchors anchors;
}

final class SheetTask implements Function2<Object, Continuation<? super Object>, Object> {
    SheetTask(BottomSheetModel model, Continuation<?> completion, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        return null;
    }
}

// Graphics layers (kind 13) and bounds (kinds 2, 3).
final class RectBounds {
    static final RectBounds EMPTY = new RectBounds(0, 0, 0, 0);
    final float left;
    final float top;
    final float right;
    final float bottom;

    RectBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Returns this unmoved; Compose's Rect.translate returns a rect shifted by the offset.
     */
    RectBounds translate(long offset) {
        return this;
    }
}

final class IntBounds {
    int left;
    int top;
    int right;
    int bottom;
}

final class RectUtil {
    static IntBounds roundOut(RectBounds bounds) {
        return new IntBounds();
    }
}

interface ShapeOutline {
    RectBounds bounds();
}

interface LayerShape {
    ShapeOutline createOutline(long size, Object layoutDirection, Object density);
}

final class LayerScope {
    LayerShape shape;
    boolean clip;
    long size;
    Object layoutDirection;
    Object density;
    ShapeOutline outline;
}

interface LayerOwner {
    void invalidateLayer();
}

abstract class LayoutCoordinator {
    static final LayerScope LAYER_SCOPE = new LayerScope();
    LayerShape layerShape;
    boolean layerClip;
    RectBounds layerOutlineBounds;
    RectBounds layerClipBounds;
    boolean layerInitialized;
    LayerOwner owner;
}

final class FlagRef {
    boolean value;
}

// Pointer input (kind 8).
final class HolderRef {
    Object element;
}

interface PointerKey {
}

final class HashEntries extends HashMap<Object, Object> {
}

final class InteractionOwner {
    HashEntries entries;
}

final class InteractionEntry {
    boolean consumed;

    InteractionEntry(InteractionOwner owner) {
    }
}

// The lazy layout (kinds 6, 7).
interface DeferredValue {
    Object getValue();
}

final class LazyLayoutHost {
    ReadableState measureState;
}

final class LazyLayoutOwner {
    LazyLayoutHost host;
}

interface ItemKeys {
}

interface ItemContent {
}

interface MeasureLimits {
}

interface ContentLambda {
}

final class ItemScopeState {
    ItemScopeState(MeasureLimits limits, ItemContent content) {
    }
}

/** Compose's lazy list item provider (kept apart from the app's ItemProvider interface). */
final class LazyListItemProvider {
    LazyListItemProvider(LazyLayoutOwner owner, ItemContent content, ItemKeys keys, ItemScopeState scope) {
    }
}

final class ItemProviderState {
    ItemProviderState(ContentLambda content, Function1 callback, int count) {
    }
}

// WorkManager's network constraint (kind 5).
abstract class ConstraintNetworkCallback extends ConnectivityManager.NetworkCallback {
}

final class ConstraintTags {
    static final String TAG = "NetworkRequestConstraintController";
}

final class WorkLog {
    /**
     * Returns a new logger on each call, where WorkManager's Logger.get hands back one shared
     * instance.
     */
    static WorkLog get() {
        return new WorkLog();
    }

    /**
     * Writes nothing; WorkManager's Logger logs at debug level when its minimum level allows.
     */
    void debug(String tag, String message) {
    }
}

// Bring-into-view scrolling (kinds 2, 3).
interface ScrollSpec {
}

final class ResultRef {
    Object element;
}

interface BoundsSupplier {
}

final class BoundsRequest {
    Function0 boundsProvider;
    Continuation<Object> continuation;
}

abstract class ScrollContainerNode {
    TypedHolder pendingRequests;
    boolean trackFocused;
    Function0 focusedBoundsProvider;
    long viewportSize;

    static boolean isShownDefault(ScrollContainerNode container, RectBounds bounds, long a, long b, int defaults) {
        return false;
    }

    abstract Object computeScrollTarget(ScrollSpec spec, long offset);

    abstract long containerSize();

    abstract long offsetToShow(RectBounds bounds, long containerSize, long offset);
}

final class SizeUtil {
    static boolean sameSize(long size, long other) {
        return size == other;
    }
}

abstract class ViewportRequestNode {
    ScrollContainerNode container;

    static RectBounds resolveBounds(ViewportRequestNode node, LayoutCoordinator coordinator, BoundsSupplier supplier) {
        return null;
    }
}

// Dismissal (kind 1).
interface PendingFlag {
    boolean isSet();
}

final class FlagTask implements Function2<Object, Continuation<? super Object>, Object> {
    FlagTask(PendingFlag flag, Continuation<?> completion, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        return null;
    }
}

// Text segments (kind 14).
interface AnchorPoint {
}

abstract class TextCursor {
    int offset;

    abstract void advance(int delta);

    abstract int positionOf(AnchorPoint anchor);
}

final class Segment {
    final int start;
    final Integer end;

    Segment(int start, Object style, Integer end) {
        this.start = start;
        this.end = end;
    }
}

final class SegmentPage {
    SegmentPage(List segments, boolean finished) {
    }
}

interface SegmentSource {
    List segmentsFrom(Integer start);

    boolean isFinished();
}

final class SegmentCollector {
    static List collect(TextCursor cursor, Object from, int offset, Object style) {
        return new ArrayList();
    }
}

// Release counting (kind 0).
interface ReleaseHandle {
    void release();
}

final class PackedCounter extends AtomicInteger {
}

final class CounterOwner {
    Object counter;
}

final class GenerationRef {
    int value;
}

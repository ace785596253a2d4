/* Stand-ins (compile only) for the library internals merged into AppDataHub (Media3 subtitles and audio,
 * Coil's bitmap cache and placeholder, Play-services sign-in store, Tink keysets, Crashlytics settings,
 * protobuf schemas, Compose popups, flings, node sets, lazy items and snapshots, Guava joiners, metadata
 * bundles): types and called members only; no job runs them. */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.Rating
import android.os.Handler
import android.os.Looper
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

// The roles AppDataHub plays for the merged classes.
interface CueTimeline {
    fun seekOffset(l: Long): Int
    fun sizeOf(index: Int): Long
    fun getItemsAt(i: Long): List<*>
    fun getCount(): Int
}
interface BitmapMemoryCache {
    fun putBitmapInCache(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>)
    fun getOverlay(key: CacheKey): CacheEntry?
}
interface EventCounter { fun increment() }
interface PlaceholderTarget { fun setPlaceholder(drawable: Drawable?) }
interface InstanceProvider { fun get(): Any }
interface PopupPositioner { fun computeOffset(bounds: Box, windowSize: Long, direction: Direction, popupSize: Long): Long }
interface FlingAnimator { suspend fun animate(scope: FlingScope, initialValue: Float, velocity: Float, onFrame: ValueCallback): AnimationOutcome }
interface ValueProvider
interface DataComponent { fun setStatus(level: Int) }

// Compose: the depth-sorted node set, popups, flings, lazy items and snapshot reads.
object NodeUtils { fun createHandler(looper: Looper) = Handler(looper) }
class NodeSortedSet(comparator: Comparator<Any?>?) {
    fun add(node: Node) {}
    fun remove(node: Node) = false
}
object NodeChecks { fun fail(message: String) = CoroutineErrors.error(message) }
class Box(val left: Int, val top: Int)
enum class Direction { Ltr, Rtl }
class Size(val packedValue: Long)
object Measure { fun align(start: Int, size: Int, space: Int, ltr: Boolean) = start }
interface FlingScope
interface ValueCallback
interface AnimationOutcome
interface DecaySpec
object AnimationStates { fun create(value: Float, velocity: Float): Any? = null }
object DecayAnimations {
    fun animate(scope: FlingScope, value: Float, state: Any?, spec: DecaySpec, onFrame: ValueCallback): Any? = null
}
class ItemSnapshot(val keyIndex: Int)
class LayoutItem
class ItemContentLambda(index: Int, snapshot: ItemSnapshot)
interface LayoutItemFactory { fun create(index: Int, key: Int, constraints: Any?, content: ItemContentLambda): LayoutItem }
class ItemLayoutState(val content: ReadableState, val factory: LayoutItemFactory, val constraints: Any?)
interface SnapshotRef { fun readObserver(): Any? }
object SnapshotSupport {
    fun current(): SnapshotRef? = null
    fun enterNonObservable(snapshot: SnapshotRef?): SnapshotRef? = null
    fun restoreNonObservable(snapshot: SnapshotRef?, previous: SnapshotRef?, observer: Any?) {}
}

// Coil: the bitmap memory cache and the placeholder painter.
interface CacheKey
interface CacheEntry
interface Cache { fun put(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) }
class PainterHolder(val painter: Any?)
interface Placeholder {
    fun updateState(holder: PainterHolder)
    fun toPainter(drawable: Drawable): Any?
}

// Play-services sign-in store, Tink keysets, Crashlytics settings, context sources.
class SharedStore(val prefs: SharedPreferences) {
    val lock: Lock = ReentrantLock()
    fun prepare() {}
    fun getValue(key: String): String? = prefs.getString(key, null)
    companion object {
        @JvmStatic fun getInstance(context: Context) = SharedStore(context.getSharedPreferences("com.google.android.gms.signin", 0))
        @JvmStatic fun keyFor(name: String, account: String?) = "$name:$account"
    }
}
class KeysetConfig(val context: Any?, val keysetName: Any?, val prefFileName: Any?, val keysetManager: Any?)
class KeysetWrapper(val keyset: Any?)
abstract class ProtoBuilder { @JvmField var instance: Any? = null; fun copyOnWrite() {}; abstract fun build(): Any }
interface KeysetProto
class KeyHandle { companion object { fun fromKeyset(keyset: KeysetProto) = KeyHandle() } }
class SettingsFiles(val rootDir: Any?)
class ListenerRegistry
class SettingsHost(val flags: MutableMap<Any?, Boolean>, val enabledKey: Any?)
class ContextSource(val value: Any?)
class ApplicationContextSource(val value: Any?)
class WallClockSource(kind: Byte)
class UptimeClockSource(kind: Byte)
class CreationContextBuilder(context: Context, wallClock: WallClockSource, uptimeClock: UptimeClockSource)
class ContextBackedStore(context: Context)

// protobuf: the message-info factories.
interface InfoFactory
class GeneratedInfoFactory(kind: Byte) : InfoFactory { companion object { @JvmField val instance = GeneratedInfoFactory(0) } }
class CompositeInfoFactory { var factories: Array<InfoFactory>? = null }
object SchemaRegistry { @JvmField val instance = Any() }
object ProtoInternal { @JvmField val utf8 = Charsets.UTF_8 }
class IndexedMap(capacity: Int, loadFactor: Float, accessOrder: Boolean, kind: Byte)

// Guava's map joiner, a flow of events, a success callback.
class TextJoiner(val separator: Any?) { companion object { fun asText(value: Any?) = value.toString() } }
interface EventCollector
interface EventStream { suspend fun collect(collector: EventCollector): Nothing }
interface SuccessHandler { fun invoke(value: Any?) }

// Media3: the audio renderer's error dispatch, metadata keys and ratings.
object PlayerLog { fun error(tag: String, message: String, error: Exception) {} }
class AudioDispatcher(val handler: Handler?)
class AudioEventTask(dispatcher: AudioDispatcher, error: Exception, kind: Byte) : Runnable { override fun run() {} }
object KeyTypes { val byKey: Map<String, Int> = emptyMap() }
abstract class Rate(val style: Int, val value: Float) {
    var platformRating: Rating? = null
    abstract fun isRated(): Boolean
    abstract fun starRating(): Float
}

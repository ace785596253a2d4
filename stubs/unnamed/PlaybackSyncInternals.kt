/* Stand-ins for the library internals merged into PlaybackSync (Crashlytics settings, the firebase-sessions
 * config file, Firebase components, WorkManager's worker factory, Play-services binding, Compose restart
 * scopes and images): the types and members PlaybackSync calls; nothing runs them yet. */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.drawable.Drawable
import android.util.Log
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import org.json.JSONArray
import org.json.JSONObject

// The roles PlaybackSync plays for the merged classes.
interface BufferReader { fun readBuffer(w: BufferSource, i: Int, o: Any?, i1: Int): Int }
interface BufferSource { fun read(buffer: ByteBuffer): Int }
interface RangeCopier { fun copyRange(bs: ByteArray, i: Int, i1: Int): ByteArray }
interface CacheResettable { fun resetCache(pw: CacheHolder) }
interface CacheHolder { fun clear() }
interface Shutdownable { fun shutdown() }
interface SessionMarker { fun matchesPair(o: Any?, o1: Any?): Boolean; fun isEnabled(): Boolean }

// Crashlytics settings, built from a time source and the settings JSON.
interface ParseContext
interface SessionConfigSource { fun parseSessionConfig(ck: ParseContext, obj: JSONObject?): SessionSettings }
class SessionSettings(val expiresAtMillis: Long, val retryPolicy: RetryPolicy, val flags: RetryFlags,
    val ratePerMinute: Double, val backoffBase: Double, val backoffStepSeconds: Int)
class RetryPolicy(val maxEvents: Int)
class RetryFlags(val first: Boolean, val second: Boolean, val third: Boolean)

// firebase-sessions: the session configs kept in a file, written as JSON through a serializer.
interface SessionSerializer {
    fun getDefaultConfig(): Any
    fun readSession(stream: FileInputStream): SessionConfig
    fun writeSession(o: Any?, fx: SessionWriter)
}
class SessionWriter(val stream: OutputStream)
class ConfigCorruptedException(message: String, cause: Throwable?) : IOException(message, cause)
interface ValueCodec<T> { fun decode(text: String): T; fun encode(value: T): String }
class JsonCodec {
    fun <T> decodeFromString(codec: ValueCodec<T>, text: String): T = codec.decode(text)
    fun <T> encodeToString(codec: ValueCodec<T>, value: T): String = codec.encode(value)
    companion object { @JvmField val instance = JsonCodec() }
}
class SessionConfig(vararg values: Any?) {
    val values = values.toList()
    companion object {
        @JvmStatic fun serializer() = object : ValueCodec<SessionConfig> {
            override fun decode(text: String) = JSONArray(text).let { a -> SessionConfig(*Array(a.length()) { if (a.isNull(it)) null else a.get(it) }) }
            override fun encode(value: SessionConfig) = JSONArray(value.values).toString()
        }
    }
}

// Firebase components: a registrar's components rebuilt around wrapping factories; an executor lookup.
class ComponentSpec(val name: String?, val interfaces: Set<*>, val dependencies: Set<*>, val instantiation: Int,
    eager: Int, val factory: Any, val events: Set<*>) { val eager = eager != 0 }
class IdentifiableObjectBuilder(val name: String, val component: ComponentSpec, val kind: Int)
interface ExecutorProvider { fun provideExecutor(registry: ExecutorRegistry): Any }
interface ExecutorRegistry { fun get(key: ExecutorKey): Any? }
class ExecutorKey(val qualifier: Class<*>, val type: Class<*>)
annotation class BackgroundQualifier

// WorkManager: the worker type its factory builds, and its logger.
abstract class BackgroundWorker { var invoked = false }
object WorkLogger { fun get() = this; fun error(tag: String, message: String, th: Throwable) { Log.e(tag, message, th) } }
object LogTags { const val TAG = "WM-WorkerFactory" }

// Play services: a tracked service connection and what binding it needs.
interface TrackedConnection : ServiceConnection
class PackageInfoProvider(val context: Context) { companion object { fun get(context: Context) = PackageInfoProvider(context) } }
object ServiceBinder {
    fun bindWithExecutor(context: Context, intent: Intent, executor: Executor, connection: ServiceConnection) =
        context.bindService(intent, 4225, executor, connection)
}

// Compose: a group's restart scope (this composer keeps none), and an image of a Drawable.
class RestartScope { @JvmField var updateScope: Any? = null }
class RecomposeBlock(val kind: Int, val changed: Int, val owner: Any, val arg: Any)
object UiModifierRoot { @JvmField val BASE: UiModifier = p53.a }
object Sizing { @JvmField val DEFAULT: UiModifier = FillModifier(1f, true, true) }
object ModifierFactory { fun build(modifier: UiModifier, other: UiModifier) = modifier.then(other) }
/** A painter, added to a modifier chain as its element; its drawing is not run. */
interface DrawBlock : s53
class DrawableHolder(val drawable: Drawable, val kind: Int) : DrawBlock
object PainterFactory { fun painterFor(modifier: UiModifier, painter: DrawBlock) = modifier.then(painter) }
object IconRenderer {
    fun render(modifier: UiModifier, composer: UiComposer, changed: Int) = Layouts.node(composer, Layouts.BOX, modifier, null, true, null)
}

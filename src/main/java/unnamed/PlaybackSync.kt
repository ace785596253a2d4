/*
 * Gathers unrelated adapter roles in one class, and the companion holds several separate instances
 * named by role plus shared alignment constants. Most overrides return fixed values or delegate in
 * one step. The longest path is sendPlaybackCommand: it checks the action and the sign-in, builds
 * a command map and hands it to CloudTask under a timeout, writing to the kind of Firestore
 * document that buildInstallationsQuery resolves. readSession and writeSession are the two halves
 * of a JSON round trip of SessionConfig. The remaining methods cover worker creation, component
 * wrapping, service binding and icon drawing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.Executor
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withTimeout

class PlaybackSync : BufferReader, RangeCopier, CacheResettable, SessionConfigSource, Shutdownable, ExecutorProvider, SuccessContinuation<Void?, kotlin.Boolean>, SessionSerializer, SessionMarker {
    companion object {
        @Volatile var instance: PlaybackSync? = null
        /**
         * The first coordinate runs from -1 to 1 across, the second from -1 for the rows named
         * BOTTOM to 1 for the rows named TOP.
         */
        val BOTTOM_LEFT = AlignmentPoint(-1f, -1f)
        @JvmField val BOTTOM_CENTER = AlignmentPoint(0f, -1f)
        val BOTTOM_RIGHT = AlignmentPoint(1f, -1f)

        val CENTER_LEFT = AlignmentPoint(-1f, 0f)
        val CENTER = AlignmentPoint(0f, 0f)
        val CENTER_RIGHT = AlignmentPoint(1f, 0f)

        val TOP_LEFT = AlignmentPoint(-1f, 1f)
        val TOP_CENTER = AlignmentPoint(0f, 1f)
        val TOP_RIGHT = AlignmentPoint(1f, 1f)

        val LEFT_ONLY = VerticalBias(-1f)
        @JvmField val CENTER_ONLY = VerticalBias(0f)

        @JvmField val START_EDGE = HorizontalBias(-1f)
        val CENTER_EDGE = HorizontalBias(0f)
        val END_EDGE = HorizontalBias(1f)

        val fallbackInstance = PlaybackSync()
        val lock = Any()

        val bufferReader = PlaybackSync()
        val rangeCopier = PlaybackSync()
        val cacheResetter = PlaybackSync()
        val configSource = PlaybackSync()
        val shutdownHook = PlaybackSync()
        val executorProvider = PlaybackSync()
        val taskContinuation = PlaybackSync()
        val sessionStore = PlaybackSync()
        val sessionMarker = PlaybackSync()
        /**
         * All five fields are null; this shared object is what getDefaultConfig returns.
         */
        val defaultSessionConfig = SessionConfig(null, null, null, null, null)
        val workerFactory = PlaybackSync()
        val componentWrapper = PlaybackSync()
        val remoteCommands = PlaybackSync()

        fun buildInstallationsQuery(
            uid: String,
            deviceId: String,
            remoteId: String
        ): DocumentReference {
            // Prefer the app whose signed-in user has the requested uid
            val ownerApp = ProfileStore.session?.let {
                // Falls back to the default FirebaseApp when there is no session or no registered
                // app's current user has this uid; if several match, the first in getApps order
                // wins.
                FirebaseApp.getApps(FirebaseApp.getInstance().applicationContext).firstNotNullOfOrNull { regApp ->
                    if (FirebaseAuth.getInstance(regApp).currentUser?.uid == uid) regApp else null
                }
            } ?: FirebaseApp.getInstance()

            // The document path is the uid, then installations/deviceId, then remote/remoteId.
            return FirebaseFirestore.getInstance(ownerApp)
                .a()
                .document(uid)
                .collection("installations")
                .document(deviceId)
                .collection("remote")
                .document(remoteId)
        }

        /**
         * Ignores ck and builds fresh settings on each call; the expiry is now plus 3,600,000 ms,
         * so a call at t = 1,000 ms gives 3,601,000.
         */
        fun createSessionConfig(ck: ParseContext?): SessionSettings {
            return SessionSettings(
                System.currentTimeMillis() + 60 * 60 * 1000,
                RetryPolicy(8),
                RetryFlags(true, false, false),
                10.0,
                1.2,
                60
            )
        }
    }

    /**
     * i1 is a length, not an end index: with i = 2 and i1 = 3 the result holds bytes 2, 3 and 4,
     * and an end past the array makes copyOfRange throw.
     */
    override fun copyRange(bs: ByteArray, i: Int, i1: Int): ByteArray =
        Arrays.copyOfRange(bs, i, i1 + i)

    override fun parseSessionConfig(ck: ParseContext, obj: JSONObject?): SessionSettings =
        createSessionConfig(ck)

    /**
     * Narrows the ByteBuffer's limit to position + i so the read can fill at most i bytes, then
     * restores the old limit; with position 10, limit 100 and i = 5, only bytes 10..14 can be
     * written. o must be a ByteBuffer, and the result is always 0.
     */
    override fun readBuffer(w: BufferSource, i: Int, o: Any?, i1: Int): Int {
        o as ByteBuffer; val limit = o.limit()
        o.limit(o.position() + i)
        w.read(o); o.limit(limit)
        return 0
    }

    override fun matchesPair(o: Any?, o1: Any?): kotlin.Boolean = false
    override fun resetCache(pw: CacheHolder): Unit = pw.clear()
    override fun isEnabled(): kotlin.Boolean = true
    override fun shutdown(): Unit {}
    override fun getDefaultConfig(): Any = defaultSessionConfig

    /**
     * Suspends until the cloud write finishes, then returns the new command's random id.
     */
    suspend fun sendPlaybackCommand(
        context: Context,
        remoteId: String,
        action: String,
        title: Dorama?,
        seenId: String,
        season: Int,
        episode: Int,
        positionMs: Long,
        languageId: String
    ): String? {
        // Only these five actions are accepted. Any other value is refused (IllegalArgumentException)
        // before anything is sent.
        val validActions = listOf("play", "pause", "resume", "seek", "stop")
        if (!validActions.contains(action)) {
            throw IllegalArgumentException("Failed requirement.")
        }

        // A command is sent only when the current auth mode has a signed-in uid. Without one, it
        // fails with the message that asks for a cloud sign-in (IllegalStateException).
        return ProfileStore.getAuth(context, ProfileStore.getState(context).authMode).currentUser?.uid?.let { uid ->
            val commandId = UUID.randomUUID().toString()
            val senderDeviceId = DeviceIdentity.deviceId(context)
            // A null title gives an empty mediaId and kind "series"; positionMs is clamped to
            // 0..86,400,000 (one day), so -500 becomes 0 and 90,000,000 becomes 86,400,000;
            // issuedAt is filled in by the server clock.
            val commandData = mapOf(
                "commandId"  to commandId,
                "senderId"   to senderDeviceId,
                "action"     to action,
                "mediaId"    to (title?.id ?: ""),
                "kind"       to (title?.kind ?: "series"),
                "seenId"     to seenId,
                "season"     to season,
                "episode"    to episode,
                "positionMs" to positionMs.coerceIn(0, 24 * 3600 * 1000L),
                "languageId" to languageId,
                "issuedAt"   to FieldValue.serverTimestamp()
            )

            // withTimeout throws TimeoutCancellationException if CloudTask runs past 15,000 ms, so
            // commandId is returned only after the block completes in time.
            withTimeout(15000L, CloudTask(uid, remoteId, commandData, null, 22) as suspend CoroutineScope.() -> Any?)
            commandId
        } ?: error("Conecta tu cuenta o invitado a la nube.")
    }

    /**
     * Ignores its input and always yields an already completed task holding true.
     */
    override fun then(o: Void?): Task<kotlin.Boolean> = Tasks.forResult(true)

    /**
     * The executor registered under the background qualifier is wrapped as a coroutine dispatcher;
     * if that lookup does not give an Executor, the cast throws.
     */
    override fun provideExecutor(registry: ExecutorRegistry): Any =
        (registry.get(ExecutorKey(BackgroundQualifier::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()

    @Throws(ConfigCorruptedException::class)
    override fun readSession(stream: FileInputStream): SessionConfig {
        // Reads the whole stream into memory as UTF-8; any read or decode failure is rethrown as
        // ConfigCorruptedException with the cause attached.
        try {
            return JsonCodec.instance.decodeFromString(
                SessionConfig.serializer(),
                stream.readBytes().toString(Charsets.UTF_8)
            )
        } catch (e: Exception) {
            throw ConfigCorruptedException("Cannot parse session configs", e)
        }
    }

    @Throws(IOException::class)
    override fun writeSession(o: Any?, fx: SessionWriter) {
        // Uses the same codec and serializer as readSession, so the bytes are in the format it
        // parses; o must be a SessionConfig and fx.stream a FileOutputStream, or the cast throws,
        // and the stream is left open.
        val yi = o as SessionConfig
        val bytes = JsonCodec.instance.encodeToString(SessionConfig.serializer(), yi)
            .toByteArray(Charsets.UTF_8)
        val fw = fx.stream as FileOutputStream
        fw.write(bytes)
    }

    fun drawIcon(drawable: Drawable, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(257732500)
        // The value 4 marks the drawable as changed since the last composition and 2 as unchanged,
        // merged with the caller's flags.
        val changed1 = (if (composer.changed(drawable)) 4 else 2) or changed
        if (composer.shouldExecute(changed1 and 1, changed1 and 3 != 2)) {
            val modifier = ModifierFactory.build(UiModifierRoot.BASE, Sizing.DEFAULT)
            val drawableChanged = composer.changed(drawable)
            var block = composer.rememberedValue()
            // The DrawableHolder is rebuilt only when the drawable changed or the slot is still
            // empty, so recompositions with the same drawable reuse the remembered holder.
            if (drawableChanged || block === EmptySlot.VALUE) {
                block = DrawableHolder(drawable, 8)
                composer.updateRememberedValue(block)
            }
            IconRenderer.render(
                PainterFactory.painterFor(modifier, block as DrawBlock),
                composer, 0
            )
        } else composer.skipToGroupEnd()
        val scope = composer.endRestartGroup()
        // Stores the caller's original flags and drawable so this group can be rerun on its own
        // during recomposition.
        scope?.updateScope = RecomposeBlock(28, changed, this, drawable)
    }

    fun applyAlignment(s: UiModifier, alignment: AlignmentPoint): UiModifier =
        s.then(AlignmentModifier(alignment, false))

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * s must name a BackgroundWorker subclass with a (Context, WorkerParameters) constructor; each
     * failed step is logged with the class name and the same Throwable is rethrown.
     */
    fun createWorker(context: Context, s: String, parameters: WorkerParameters): BackgroundWorker? {
        val c3 = try {
            Class.forName(s).asSubclass(BackgroundWorker::class.java)
        } catch (th: Throwable) {
            WorkLogger.get().error(LogTags.TAG, "Invalid class: $s", th)
            throw th
        }

        val gj = try {
            c3.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, parameters) as BackgroundWorker
        } catch (th2: Throwable) {
            WorkLogger.get().error(LogTags.TAG, "Could not instantiate $s", th2)
            throw th2
        }

        // An instance that has already been invoked is refused with IllegalStateException, because
        // each call must yield a fresh worker.
        if (!gj.invoked) return gj

        error(
            "WorkerFactory (${javaClass.getName()}) returned an instance of a ListenableWorker " +
                    "($s) which has already been invoked. createWorker() must always return a new " +
                    "instance of a ListenableWorker."
        )
        return null
    }

    /**
     * Keeps the order and count of the registrar's components.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<ComponentSpec> {
        val components = registrar.getComponents() as List<ComponentSpec>
        val list = ArrayList<ComponentSpec>()
        for (component in components) {
            val name = component.name
            // A named component is rebuilt with the same fields, except that its factory becomes
            // an IdentifiableObjectBuilder wrapping the original and eager is passed as 1 or 0.
            // Unnamed components are passed through unchanged.
            val component2 = if (name != null) {
                val factory = IdentifiableObjectBuilder(name, component, 0)
                ComponentSpec(
                    name,
                    component.interfaces,
                    component.dependencies,
                    component.instantiation,
                    if (component.eager) 1 else 0,
                    factory,
                    component.events
                )
            } else {
                component
            }
            list.add(component2)
        }
        return list
    }

    /**
     * These three exceptions are swallowed so that callers can unbind without first checking
     * whether the connection is still bound.
     */
    fun unbindQuietly(context: Context, connection: TrackedConnection) {
        try {
            context.unbindService(connection)
        } catch (ignored: IllegalArgumentException) { } 
        catch (ignored: IllegalStateException) { } 
        catch (ignored: NoSuchElementException) { }
    }

    fun bindTrackedService(context: Context, s: String, intent: Intent, connection: TrackedConnection, executor: Executor?): kotlin.Boolean {
        val component = intent.component
        // Only intents with an explicit component get the stopped-package check; a package that
        // cannot be found skips the check and binding still proceeds.
        if (component != null) {
            val packageName = component.packageName
            if ("com.google.android.gms".equals(packageName)) {} 
            try {
                val applicationInfo = PackageInfoProvider.get(context).context.packageManager.getApplicationInfo(packageName, 0)
                // 0x200000: the target package is in the stopped state
                if ((applicationInfo.flags and 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.")
                    return false
                }
            } catch (e: PackageManager.NameNotFoundException) { }
        }

        // On API 29 and above, with an executor, connection callbacks go through that executor;
        // otherwise plain bindService is used, and its result says whether binding started.
        return if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            ServiceBinder.bindWithExecutor(context, intent, executor, connection)
        } else {
            context.bindService(intent, connection, 4225)
        }
    }
}

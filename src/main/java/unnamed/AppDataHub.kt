/*
 * Wraps one payload object, chosen at construction and tagged with a kind byte, and forwards each
 * interface method or helper to that payload by casting it to the type that method expects. The
 * constructors either build the payload themselves or take it from their argument. The built
 * payloads include a catalog client, a counter, a main-thread handler, a depth-sorted node set, a
 * Bundle, a settings file, a listener list, a state flow and a composite info factory. Most
 * methods cast the payload without checking kind, so callers may only use the methods that match
 * the payload they built. A process-wide instance holding the shared store is created lazily by
 * getInstance.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.Rating
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnSuccessListener
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONException
import org.json.JSONObject

/**
 * One object implements many unrelated interfaces; which of them work depends on the payload, and
 * calling one whose cast does not match throws ClassCastException.
 */
class AppDataHub : CueTimeline, BitmapMemoryCache, EventCounter, OnSuccessListener<Any?>, PlaceholderTarget,
    InstanceProvider, PopupPositioner, FlingAnimator, ValueProvider, DataComponent {
    /**
     * Set by every constructor; among the methods, only get and toString branch on it.
     */
    @JvmField
    val kind: Byte

    /**
     * The single delegate; its runtime type follows from the constructor used, for example kind 5
     * holds the AtomicLong that increment adds to.
     */
    @JvmField
    val payload: Any?

    constructor(kind: Byte) {
        this.kind = kind
        // Any kind other than 3, 5, 15, 16, 19 and 27 falls to the else branch and gets the
        // composite info factory.
        when (kind.toInt()) {
            3 -> {
                payload = CatalogApi()
            }
            5 -> {
                payload = AtomicLong()
            }
            15 -> {
                // Handler on the main looper, so work posted through it runs on the main thread.
                payload = NodeUtils.createHandler(Looper.getMainLooper())
            }
            16 -> {
                // The node set keeps nodes ordered by this comparator; addNode, removeNode and
                // toString work on it.
                val comparator = RecordComparator.depthComparator
                payload = NodeSortedSet(comparator)
            }
            19 -> {
                payload = IndexedMap(
                    5,
                    1.0f,
                    false,
                    0.toByte(),
                )
            }
            27 -> {
                // Bundle payload for the put methods, which check each key's registered type
                // before writing.
                payload = Bundle()
            }
            else -> {
                // Evaluated and discarded, as is ProtoInternal.utf8 below; neither value is
                // stored.
                SchemaRegistry.instance
                var factory: InfoFactory
                try {
                    // If the class is absent, or the call or the cast fails, the catch uses
                    // emptyInfoFactory instead, so construction goes on either way.
                    factory = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as InfoFactory
                } catch (e: Exception) {
                    factory = emptyInfoFactory
                }
                // The generated factory is listed first and the reflected or fallback factory
                // second.
                val factories = arrayOf<InfoFactory>(GeneratedInfoFactory.instance, factory)
                val composite = CompositeInfoFactory()
                composite.factories = factories
                ProtoInternal.utf8
                payload = composite
            }
        }
    }

    /**
     * Builds the shared-store payload used by getInstance and clearPreferences, and prepare runs
     * before any value is read. If a default account value is stored, the options saved under the
     * key derived from it are passed to GoogleSignInOptions.c. A JSONException from that call is
     * swallowed so construction still succeeds, and the result is not kept.
     */
    constructor(context: Context) {
        this.kind = 0
        this.payload = SharedStore.getInstance(context)
        (this.payload as SharedStore).prepare()
        val account = (this.payload as SharedStore).getValue("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(account)) {
            val options = (this.payload as SharedStore).getValue(SharedStore.keyFor("googleSignInOptions", account))
            if (options != null) {
                try {
                    GoogleSignInOptions.c(options)
                } catch (e: JSONException) {
                }
            }
        }
    }

    /**
     * Requires a non-null keysetName and throws IllegalArgumentException otherwise; the payload is
     * the config's keyset manager, which toKeysetHandle reads later.
     */
    constructor(config: KeysetConfig) {
        this.kind = 2
        val context = config.context as Context
        val keysetName = config.keysetName as String?
        val prefFileName = config.prefFileName as String?
        if (keysetName == null) {
            throw IllegalArgumentException("keysetName cannot be null")
        }
        val applicationContext = context.applicationContext
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit()
        }
        this.payload = config.keysetManager as KeysetWrapper
    }

    /**
     * Points at the settings JSON file under the given root, which readCachedSettings reads; the
     * file is not created here.
     */
    constructor(files: SettingsFiles) {
        this.kind = 8
        this.payload = File(files.rootDir as File, "com.crashlytics.settings.json")
    }

    /**
     * A copy-on-write list iterates over a snapshot, so listeners can be added or removed while it
     * is being iterated.
     */
    constructor(registry: ListenerRegistry) {
        this.kind = 28
        this.payload = CopyOnWriteArrayList<Any?>()
        HashMap<Any?, Any?>()
    }

    /**
     * The general form stores any payload under any kind with no check that the two match; the
     * methods called later decide by cast.
     */
    constructor(payload: Any?, kind: Byte) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Holds a zeroed IntArray of the given size in a state flow; a negative size throws from
     * IntArray.
     */
    constructor(size: Int) {
        this.kind = 29
        this.payload = MutableStateFlow(IntArray(size))
    }

    fun setEnabled(z: Boolean) {
        val host = this.payload as SettingsHost
        host.flags.set(host.enabledKey, z)
    }

    /**
     * Two locks guard the clear, this object's monitor and then the store's lock. apply commits
     * the emptied preferences asynchronously.
     */
    @Synchronized
    fun clearPreferences() {
        val store = this.payload as SharedStore
        val lock = store.lock
        lock.lock()
        try {
            store.prefs.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Builds the current keyset while holding the manager's monitor as well as this object's, then
     * wraps it in a KeyHandle; a GeneralSecurityException from fromKeyset propagates to the
     * caller.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun toKeysetHandle(): KeyHandle {
        val manager: KeysetWrapper = this.payload as KeysetWrapper
        val handle: KeyHandle
        synchronized(manager) { handle = KeyHandle.fromKeyset((manager.keyset as ProtoBuilder).build() as KeysetProto) }
        return handle
    }

    /**
     * Any negative time maps to index 0; zero and positive times give -1.
     */
    override fun seekOffset(l: Long): Int {
        if (l < 0L) {
            return 0
        }
        return -1
    }

    /**
     * getAndAdd is atomic, so concurrent calls each count once.
     */
    override fun increment() {
        (this.payload as AtomicLong)!!.getAndAdd(1)
    }

    /**
     * Only index 0 passes the check, and its size is always zero.
     */
    override fun sizeOf(index: Int): Long {
        Checks.checkArgument(index == 0)
        return 0L
    }

    /**
     * A negative time gives the empty list; every time of zero or more returns the same payload
     * list.
     */
    override fun getItemsAt(i: Long): List<*> {
        if (i >= 0L) {
            return this.payload as List<*>
        }
        return Collections.EMPTY_LIST
    }

    override fun getCount(): Int = 1

    /**
     * The entry is stored with the bitmap's byte size from Equality.byteSize as its weight.
     */
    override fun putBitmapInCache(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>) {
        val cache = this.payload as Cache
        cache.put(key, bitmap, extras, Equality.byteSize(bitmap))
    }

    /**
     * A null drawable sets a holder wrapping null; otherwise the painter converts the drawable
     * first.
     */
    override fun setPlaceholder(drawable: Drawable?) {
        val painter: Placeholder = this.payload as Placeholder
        painter.updateState(PainterHolder(if (drawable != null) painter.toPainter(drawable) else null))
    }

    /**
     * Kind 12 expects a ContextSource payload and returns a builder with new wall and uptime
     * clocks; every other kind expects an ApplicationContextSource and returns a store backed by
     * its context. Each call builds a new object.
     */
    override fun get(): Any {
        when (kind.toInt()) {
            12 -> {
                val context = (this.payload as ContextSource).value as Context
                val wallClock = WallClockSource(20.toByte())
                val uptimeClock = UptimeClockSource(18.toByte())
                return CreationContextBuilder(context, wallClock, uptimeClock)
            }
            else -> {
                val context = (this.payload as ApplicationContextSource).value as Context
                return ContextBackedStore(context)
            }
        }
    }

    /**
     * Sizes and offsets are packed longs, with x in the high 32 bits and y in the low 32. For
     * example, offset x 10, y 20 with bounds left 100, top 50 aligns x from 110 and y from 70,
     * each against its own popup and window extent. x passes whether the direction is Ltr, and y
     * always passes true.
     */
    override fun computeOffset(bounds: Box, windowSize: Long, direction: Direction, popupSize: Long): Long {
        val offset = ((this.payload as Function0<*>).invoke() as Size).packedValue

        val x = Measure.align(
            bounds.left + (offset shr 32).toInt(),
            (popupSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            (direction === Direction.Ltr),
        )
        val y = Measure.align(
            bounds.top + (offset and 4294967295L).toInt(),
            (popupSize and 4294967295L).toInt(),
            (windowSize and 4294967295L).toInt(),
            true,
        )
        // Repacks the result with x shifted into the high half and y masked to the low half, so a
        // negative y cannot set the high bits through sign extension.
        return (y.toLong() and 4294967295L) or (x.toLong() shl 32)
    }

    /**
     * No overlay is ever kept, so every lookup returns null.
     */
    override fun getOverlay(key: CacheKey): CacheEntry? {
        return null
    }

    override fun setStatus(level: Int) {
    }

    /**
     * Checks attachment first and reports an unattached node through NodeChecks.fail before the
     * set is touched.
     */
    fun addNode(node: Node) {
        if (!node.isAttached()) {
            NodeChecks.fail("DepthSortedSet.add called on an unattached node")
        }
        (this.payload as NodeSortedSet).add(node)
    }

    /**
     * Puts the velocity into a new animation state, takes the decay spec from the payload and
     * hands onFrame to the decay run; the outcome is returned as produced.
     */
    override suspend fun animate(
        scope: FlingScope,
        initialValue: Float,
        velocity: Float,
        onFrame: ValueCallback,
    ): AnimationOutcome {
        return DecayAnimations.animate(
            scope,
            initialValue,
            AnimationStates.create(0.0f, velocity),
            this.payload as DecaySpec,
            onFrame,
        ) as AnimationOutcome
    }

    /**
     * Writes entries as key=value with the joiner's separator only between entries, so entries a
     * to 1 and b to 2 give a=1, then the separator, then b=2. An empty iterator writes nothing,
     * and every element must be a Map.Entry.
     */
    @Throws(IOException::class)
    fun appendEntries(builder: StringBuilder, iterator: Iterator<*>) {
        val joiner = this.payload as TextJoiner
        if (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            builder.append(TextJoiner.asText(entry.key))
            builder.append("=")
            builder.append(TextJoiner.asText(entry.value))
            while (iterator.hasNext()) {
                builder.append(joiner.separator as CharSequence)
                val next = iterator.next() as Map.Entry<*, *>
                builder.append(TextJoiner.asText(next.key))
                builder.append("=")
                builder.append(TextJoiner.asText(next.value))
            }
        }
    }

    /**
     * The Nothing return type means this never returns normally and ends only by an exception such
     * as cancellation.
     */
    suspend fun collectFlow(collector: EventCollector): Nothing {
        (this.payload as EventStream).collect(collector)
    }

    /**
     * One query with the account's token fetches up to 50 seen series episodes and 50 seen movies.
     * Series are built first, then replaced by fetched details where these exist, and the movies
     * are appended after the series.
     */
    suspend fun fetchSeenTitles(account: UserAccount): List<Dorama> {
        val api = this.payload as CatalogApi
        val history = api.execute(
            "query History { listSeenDoramas(limit: 50, platform: \"streamhub\") { _id name name_es still_image still_path serie_id season_number episode_number } listSeenMovies(limit: 50, platform: \"streamhub\") { _id name name_es poster poster_path backdrop backdrop_path overview } }",
            token = account.token,
        )
        val seenSeries = history.getJSONArray("listSeenDoramas")
        // Entries whose serie_id is blank or the text "null" are dropped, and distinctBy keeps
        // only the first entry per series id.
        val series = (0 until seenSeries.length()).mapNotNull { index ->
            val item = seenSeries.getJSONObject(index)
            val serieId = item.optString("serie_id")
            if (!serieId.isBlank() && serieId != "null") {
                val localizedName = item.optString("name_es")
                // The localized name is used unless it is blank or "null", the text optString
                // gives for a JSON null; in that case the plain name is used.
                val title = (if (localizedName.isBlank() || localizedName == "null") null else localizedName)
                    ?: item.optString("name")
                // Season 2, episode 5 gives text ending in T2 · E5.
                val lastSeen = "\u00daltimo episodio visto: T" + item.optInt("season_number") +
                    " \u00b7 E" + item.optInt("episode_number")
                val stillImage = item.optString("still_image")
                // An https still_image is used as is; otherwise a still_path starting with a slash
                // is joined to the fixed image base. If neither fits, image stays null.
                var image: String? = if (stillImage.startsWith("https://")) stillImage else null
                if (image == null) {
                    val stillPath = item.optString("still_path")
                    image = if (stillPath.startsWith('/')) "https://image.tmdb.org/t/p/w780" + stillPath else null
                }
                val rawEpisodeId = item.optString("_id")
                val episodeId = if (rawEpisodeId.isBlank()) null else rawEpisodeId
                // A resume request is built only when the entry has an _id; season and episode
                // default to 1, and 0 or any negative value is raised to 1.
                val resume = if (episodeId != null) {
                    StreamRequest(
                        episodeId,
                        0L,
                        0L,
                        item.optInt("season_number", 1).coerceAtLeast(1),
                        item.optInt("episode_number", 1).coerceAtLeast(1),
                        "",
                    )
                } else {
                    null
                }
                // The last episode seen is the overview and its still the image (as poster and backdrop).
                Dorama(serieId, title, lastSeen, image, emptyList<Any>(), image, "", "", emptyList<Any>(), "series", "", false, "", 0, 0.0, "", resume)
            } else {
                null
            }
        }.distinctBy { it.id }
        val seenMovies = history.getJSONArray("listSeenMovies")
        // Details are optional: on failure the history entries are shown as they are.
        val details: Map<String, Dorama> = try {
            api.fetchHistory(series.map { it.id }).associateBy { it.id }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyMap()
        }
        // A fetched detail with the same id replaces the history entry, but the resume request
        // from the history is kept in both cases.
        val resumed = series.map { item -> Dorama.copy(details[item.id] ?: item, null, item.resume, 16) }
        // Each movie is parsed by the catalog client and given a resume request with season and
        // episode 0.
        val movies = (0 until seenMovies.length()).map { index ->
            val movie = api.parseTitle("movie", seenMovies.getJSONObject(index))
            Dorama.copy(movie, null, StreamRequest(movie.id, 0L, 0L, 0, 0, ""), 16)
        }
        return resumed + movies
    }

    override fun onSuccess(obj: Any?) {
        (this.payload as SuccessHandler).invoke(obj)
    }

    /**
     * Logs the error, then posts it to the dispatcher's handler so it is delivered on that
     * handler's thread; with no handler the error is only logged.
     */
    fun onAudioSinkError(e: Exception) {
        PlayerLog.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (this.payload as AudioRenderer).eventDispatcher
        val handler: Handler? = dispatcher.handler
        if (handler != null) {
            handler.post(AudioEventTask(dispatcher, e, 7.toByte()))
        }
    }

    /**
     * An unknown key or a key typed 2 is accepted; any other type throws before the bundle
     * changes. The other put methods follow the same rule, each with its own type code.
     */
    fun putBitmap2(key: String, value: Bitmap?) {
        val type = KeyTypes.byKey[key] as Int?
        if (type != null && type != 2) {
            throw IllegalArgumentException("The $key key cannot be used to put a Bitmap")
        } else {
            (this.payload as Bundle).putParcelable(key, value)
        }
    }

    fun putLong2(key: String, value: Long) {
        val type = KeyTypes.byKey[key] as Int?
        if (type != null && type != 0) {
            throw IllegalArgumentException("The $key key cannot be used to put a long")
        } else {
            (this.payload as Bundle).putLong(key, value)
        }
    }

    /**
     * Reuses the cached platform rating if there is one; otherwise it builds one from the style
     * and stores it on the rating, so later calls reuse it.
     */
    fun putRating2(key: String, rating: Rate) {
        val type = KeyTypes.byKey[key] as Int?
        if (type != null && type != 3) {
            throw IllegalArgumentException("The $key key cannot be used to put a Rating")
        } else {
            val bundle = this.payload as Bundle
            var platformRatingObj = rating.platformRating
            if (platformRatingObj == null) {
                if (rating.isRated()) {
                    val f = rating.value
                    when (rating.style) {
                        1 -> {
                            var z = true
                            // Heart and thumb styles count as positive only when the value is
                            // exactly 1.0.
                            if (f != 1.0f) {
                                z = false
                            }
                            rating.platformRating = Rating.newHeartRating(z).also {
                                it?.also { platformRatingObj = it }
                            }
                        }
                        2 -> {
                            var z = true
                            if (f != 1.0f) {
                                z = false
                            }
                            rating.platformRating =
                                Rating.newThumbRating(z).also {
                                    it?.also { platformRatingObj = it }
                                }
                        }
                        // Styles 3, 4 and 5 all build a star rating from the style and
                        // starRating().
                        3, 4, 5 -> {
                            rating.platformRating =
                                Rating.newStarRating(rating.style, rating.starRating()).also {
                                    it?.also { platformRatingObj = it }
                                }
                        }
                        6 -> {
                            rating.platformRating =
                                Rating.newPercentageRating(if (rating.isRated()) rating.value else -1.0f).also {
                                    it?.also { platformRatingObj = it }
                                }
                        }
                        else -> platformRatingObj = null
                    }
                } else {
                    // An unrated rating still gets a platform object, built from its style alone.
                    rating.platformRating = Rating.newUnratedRating(rating.style).also {
                        it?.also { platformRatingObj = it }
                    }
                }
            }
            // For a rated value with an unlisted style, platformRatingObj stays null and null is
            // stored under the key.
            bundle.putParcelable(key, platformRatingObj)
        }
    }

    /**
     * Stored as a CharSequence under type code 1, the same code that putCharSequence2 accepts.
     */
    fun putString(key: String, value: String?) {
        val type = KeyTypes.byKey[key] as Int?
        if (type != null && type != 1) {
            throw IllegalArgumentException("The $key key cannot be used to put a String")
        } else {
            (payload as Bundle).putCharSequence(key, value)
        }
    }

    /**
     * Only the node-set kind prints its contents; every other kind uses the default object text.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            16 -> return (this.payload as NodeSortedSet).toString()
            else -> return super.toString()
        }
    }

    fun putCharSequence2(sequence: CharSequence?, key: String) {
        val type = KeyTypes.byKey[key] as Int?
        if (type != null && type != 1) {
            throw IllegalArgumentException("The $key key cannot be used to put a CharSequence")
        } else {
            (this.payload as Bundle).putCharSequence(key, sequence)
        }
    }

    /**
     * Returns null when the file is missing or any read or parse step throws, and logs the
     * failure. closeQuietly runs in finally on every path, with null when the stream was never
     * opened.
     */
    fun readCachedSettings(): JSONObject? {
        val str = "Error while closing settings cache file."
        var fileInputStream: FileInputStream? = null
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        return try {
            val file = this.payload as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                null
            } else {
                fileInputStream = FileInputStream(file)
                JSONObject(DownloadUtilsKt.readFully(fileInputStream))
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            null
        } finally {
            DownloadUtilsKt.closeQuietly(fileInputStream, str)
        }
    }

    /**
     * Sends the sign-up mutation and succeeds only if the response carries a non-blank token.
     * require throws IllegalArgumentException on a blank token, and a missing field throws
     * JSONException. The token is not kept.
     */
    suspend fun registerUser(names: String, email: String, password: String) {
        val input = JSONObject()
            .put("names", names)
            .put("email", email)
            .put("password", password)
            .put("register_platform", "streamhub")
        val api = this.payload as CatalogApi
        val variables = JSONObject().put("input", input)
        val response = api.execute(
            "mutation CreateUser(\$input: CreateUserInput!) { signin(input: \$input) { token } }",
            variables,
        )
        val token = response.getJSONObject("signin").getString("token")
        require(!token.isBlank())
    }

    /**
     * Makes the same attachment check as addNode and returns whether the set held the node.
     */
    fun removeNode(node: Node): Boolean {
        if (!node.isAttached()) {
            NodeChecks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (this.payload as NodeSortedSet).remove(node)
    }

    /**
     * A malformed email throws IllegalArgumentException before any request is made; the response
     * is not read, so only a failing execute call reports an error.
     */
    suspend fun requestPasswordRecovery(email: String) {
        require(Patterns.EMAIL_ADDRESS.matcher(email).matches())
        val api = this.payload as CatalogApi
        val variables = JSONObject().put("email", email)
        api.execute(
            "query Recover(\$email: String!) { requestPassword(email: \$email) }",
            variables,
        )
    }

    companion object {
        @JvmField
        var instance: AppDataHub? = null

        @JvmField
        val emptyInfoFactory = GeneratedInfoFactory(1.toByte())

        @JvmField
        val monitor = Any()

        @JvmStatic
        fun getInstance(context: Context): AppDataHub {
            synchronized(AppDataHub::class.java) {
                val applicationContext = context.applicationContext
                synchronized(AppDataHub::class.java) {
                    var hub = instance
                    if (hub == null) {
                        hub = AppDataHub(applicationContext)
                        instance = hub
                    }
                    return hub
                }
            }
        }

        @JvmStatic
        fun measure(kv: AppDataHub, index: Int): LayoutItem {
            val state = kv.payload as ItemLayoutState
            val snapshot = SnapshotSupport.current()
            val observer = snapshot?.readObserver()
            val previous = SnapshotSupport.enterNonObservable(snapshot)
            // Read the content without registering a snapshot read.
            val content = try {
                state.content.value as ItemSnapshot
            } finally {
                SnapshotSupport.restoreNonObservable(snapshot, previous, observer)
            }
            return state.factory.create(index, content.keyIndex, state.constraints, ItemContentLambda(index, content))
        }
    }
}

/*
 * Keeps each profile's watch progress and appearance in step between local stores and a per-uid
 * Firestore area, and handles account sign-in and guest recovery. Sign-in and recovery trade
 * credentials with RemoteApi for a custom token, sign the profile's own auth instance in, and
 * record the resulting uid under "uid@<owner>", which hasCloudBackup later checks against the live
 * auth user. syncWatchProgress runs at startup, after sign-in and from scheduleBackup. It
 * downloads remote entries past a stored cursor and uploads dirty local entries with a transaction
 * and a read-back check. It then syncs appearance and the library. accountLock serializes sign-in,
 * recovery and progress sync, and the two StateFlows publish the outcome.
 */
package unnamed

import android.content.Context
import android.util.Base64
import android.util.Patterns
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Query
import java.security.SecureRandom
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

object CloudSyncManager {
    /**
     * SupervisorJob keeps one failed sync from cancelling the other jobs in this scope, and the
     * handler keeps a failed sync (offline, a failed read) from crashing the app.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> })
    /**
     * Held by signInWithEmail, recoverGuest and syncWatchProgress, so a sync never runs while the
     * auth state of an owner is being replaced.
     */
    val accountLock = Mutex()
    /**
     * Incremented once per sync run that imported at least one remote record, so collectors can
     * reload after a download.
     */
    val _importCount = MutableStateFlow(0)
    val importCount: StateFlow<Int> = _importCount.asStateFlow()
    /**
     * Starts at the local-only message and is replaced by syncWatchProgress once a backup is
     * connected or verified.
     */
    val _status = MutableStateFlow("Progreso guardado en esta TV · Respaldo pendiente")
    val status: StateFlow<String> = _status.asStateFlow()
    /**
     * Separate from accountLock because syncAppearance is called from inside syncWatchProgress
     * while accountLock is held; Mutex is not reentrant, so reusing accountLock there would
     * deadlock.
     */
    val appearanceLock = Mutex()

    fun hasCloudBackup(context: Context, ownerId: String): Boolean {
        // The uid stored at sign-in must still be the current user of this owner's auth instance;
        // a missing entry, a signed-out auth or a different user all yield false.
        val uid = context.getSharedPreferences("cloud_progress", Context.MODE_PRIVATE).getString("uid@$ownerId", null) ?: return false
        return ProfileStore.getAuth(context, ownerId).currentUser?.uid == uid
    }

    fun scheduleBackup(context: Context, ownerId: String) {
        // Without a linked backup nothing is launched, so local-only profiles never touch the
        // network.
        if (hasCloudBackup(context, ownerId)) {
            scope.launch { syncWatchProgress(context, ownerId) }
        }
    }

    @JvmStatic fun ensureGuestId(context: Context, ownerId: String): String {
        // Only guest keys may hold a recovery token.
        require(ProfileStore.isGuestKey(ownerId))
        // An existing token is returned unchanged, so repeated calls give the same id.
        getGuestPreferences(context, ownerId).load()?.let { return it.token }
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        // 32 random bytes encode to 43 URL-safe characters without padding, which is exactly the
        // format recoverGuest accepts.
        val recovery = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        getGuestPreferences(context, ownerId).save(UserAccount(recovery, "guest", "Invitado"))
        return recovery
    }

    fun getGuestPreferences(context: Context, ownerId: String): SessionStore =
        if (ownerId.isBlank()) SessionStore(context, "guest_recovery", "sylenor.guest.v1")
        else SessionStore(context, "guest_recovery_$ownerId", "sylenor.guest.v1")

    fun restoreOnStartup(context: Context) {
        val app = context.applicationContext
        scope.launch {
            // Profiles are synced one after another, each waiting for accountLock in turn.
            ProfileStore.loadProfiles(app).forEach { profile ->
                // A profile whose sync fails or times out does not keep the next ones from syncing.
                try {
                    syncWatchProgress(app, profile.owner)
                } catch (e: Exception) {
                    // Rethrows only if this startup job itself was cancelled; a timeout inside one
                    // profile's sync does not cancel the outer job, so the loop moves on.
                    ensureActive()
                }
            }
        }
    }

    /**
     * The job of the latest startSyncForUser call; a new call for another owner cancels it first.
     */
    @JvmField var syncJob: Job? = null
    /**
     * The owner whose sync was last started; it is compared with ownerId, not with a Firebase uid.
     */
    @JvmField var pendingUid: String? = null

    @JvmStatic fun startSyncForUser(context: Context, ownerId: String) {
        // A second call for the same owner while its sync is still running is ignored rather than
        // restarting it.
        if (pendingUid == ownerId && syncJob?.isActive == true) return
        syncJob?.cancel()
        pendingUid = ownerId
        val app = context.applicationContext
        syncJob = scope.launch { syncWatchProgress(app, ownerId) }
        // Signed in, this installation registers itself under the account and listens to the others' sessions.
        scope.launch { RemoteControl.connect(app) }
    }

    /**
     * Used inside loops so a sign-out or account switch during a sync stops the work instead of
     * writing under the wrong uid.
     */
    fun isSignedInAs(context: Context, ownerId: String, auth: FirebaseAuth, expectedUid: String): Boolean =
        hasCloudBackup(context, ownerId) && auth.currentUser?.uid == expectedUid

    suspend fun signInWithEmail(
        context: Context,
        email: String,
        password: String
    ): UserAccount = accountLock.withLock {
        require(Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() && password.isNotEmpty()) { "Completa el correo y la contraseña." }
        // Runs on IO because the scope dispatches on the main thread.
        val response = withContext(Dispatchers.IO) { RemoteApi.postJson("session", JSONObject().put("email", email.trim()).put("password", password)) }
        val session = response.getJSONObject("session")
        val account = UserAccount(
            session.getString("token"),
            session.getString("id"),
            session.getString("name")
        )
        // A new owner is refused once six profiles exist; an owner already present may sign in
        // again.
        if (ProfileStore.findProfileByOwner(context, account.uid) == null && ProfileStore.loadProfiles(context).size >= 6) throw IllegalArgumentException("Puedes tener hasta 6 perfiles en este aparato.")
        val auth = ProfileStore.getAuth(context, account.uid)
        val result = auth.signInWithCustomToken(response.getString("firebaseCustomToken")).await()
        val uid = result.user?.uid ?: throw IllegalStateException("No se pudo vincular el respaldo.")
        // Account sign-ins must yield a uid with the "account_" prefix, keeping them apart from
        // "guest_" uids.
        require(uid.startsWith("account_"))
        // This entry is what hasCloudBackup reads; it is written only after the token sign-in
        // succeeded.
        context.getSharedPreferences("cloud_progress", Context.MODE_PRIVATE).edit().putString("uid@${account.uid}", uid).apply()
        ProfileStore.saveAccount(context, account)
        return@withLock account
    }


    suspend fun recoverGuest(context: Context, recoveryCode: String, migrate: Boolean, newGuestOwnerId: String): Unit = accountLock.withLock {
        require(ProfileStore.isGuestKey(newGuestOwnerId))
        // Accepts only the 43-character URL-safe form that ensureGuestId produces.
        require(Pattern.compile("[A-Za-z0-9_-]{43}").matcher(recoveryCode).matches()) { "El código de recuperación no es válido." }
        val response = withContext(Dispatchers.IO) { RemoteApi.postJson("guest", JSONObject().put("recoveryCode", recoveryCode)) }
        val uid = ProfileStore.getAuth(context, newGuestOwnerId).signInWithCustomToken(response.getString("firebaseCustomToken")).await().user?.uid ?: throw IllegalStateException("No se pudo recuperar el invitado.")
        require(uid.startsWith("guest_"))
        val alreadyLinked = getGuestPreferences(context, newGuestOwnerId).load()
        // When this slot already held a different recovery code, its local progress and library
        // are moved to a backup keyed by the old uid before the new identity is saved.
        if (alreadyLinked != null && alreadyLinked.token != recoveryCode) {
            val oldUid = context.getSharedPreferences("cloud_progress", Context.MODE_PRIVATE)
                .getString("uid@$newGuestOwnerId", "previous") ?: ""
            WatchProgressStore(context).moveGuestToBackup(oldUid, newGuestOwnerId)
            LibraryStore(context).backupState(oldUid, newGuestOwnerId)
            // With migrate set, that backup is restored at once so the local data carries over to
            // the recovered guest.
            if (migrate) {
                WatchProgressStore(context).restoreGuestBackup(oldUid, newGuestOwnerId)
                LibraryStore(context).restoreBackup(oldUid, newGuestOwnerId)
            }
        }
        getGuestPreferences(context, newGuestOwnerId).save(UserAccount(recoveryCode, uid, "Invitado"))
        context.getSharedPreferences("cloud_progress", Context.MODE_PRIVATE).edit().putString("uid@$newGuestOwnerId", uid).apply()
    }

    suspend fun syncWatchProgress(
        context: Context,
        ownerId: String
    ): Unit = accountLock.withLock {
        // Profiles without a linked backup return silently.
        if (!hasCloudBackup(context, ownerId)) return@withLock
        val auth = ProfileStore.getAuth(context, ownerId)
        val db = ProfileStore.getFirestore(context, ownerId)
        val uid = auth.currentUser!!.uid
        val collection = db.a().document(uid).collection("episodes")
        val cursorKey = "cursor:$uid"
        val progress = WatchProgressStore(context)
        val api = CatalogApi()
        val cursor = context.getSharedPreferences("cloud_progress", Context.MODE_PRIVATE).getLong(cursorKey, 0)
        // With no cursor, every entry is read newest first; otherwise only entries strictly newer
        // than the cursor, oldest first. For example, cursor 1000 with entries at 900, 1500 and
        // 2000 reads 1500 and 2000.
        val query = if (cursor == 0L) collection.orderBy("updatedAt", Query.Direction.DESCENDING)
        else collection.whereGreaterThan("updatedAt", Timestamp(Date(cursor))).orderBy("updatedAt", Query.Direction.ASCENDING)
        // A timeout here throws out of the sync before any cursor or status change.
        val result = withTimeout(15000L) { query.get().await() }
        var newest = cursor
        var failed = false
        var imported = false
        // Download remote entries that are newer than the local copy.
        for (doc in result.documents) {
            // Stops without advancing the cursor if the account changed mid-loop.
            if (!isSignedInAs(context, ownerId, auth, uid)) return@withLock
            val updated = doc.getTimestamp("updatedAt")?.toDate()?.time ?: continue
            // Every timestamped entry advances the candidate cursor, including ones skipped below;
            // in the example above newest ends at 2000.
            newest = maxOf(newest, updated)
            val seenId = doc.getString("seenId")
            // A local copy at least as new wins: remote 5000 against local 6000 is skipped.
            if (seenId == null || updated <= progress.getLastModified(ownerId, seenId)) continue
            val showId = doc.getString("showId") ?: continue
            val movie = doc.getBoolean("movie") == true
            val item = try {
                api.fetchDetail(showId, if (movie) "movie" else "series")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Keep the cursor so this entry is retried on the next sync.
                failed = true
                continue
            }
            progress.importCloudRecord(
                ownerId,
                LibraryStore.mediaToJson(item).toString(),
                seenId,
                showId,
                movie,
                doc.getLong("positionMs") ?: 0L,
                doc.getLong("durationMs") ?: 0L,
                (doc.getLong("season") ?: 1L).toInt(),
                (doc.getLong("episode") ?: 0L).toInt(),
                doc.getString("languageId") ?: "",
                (doc.getLong("sourceIndex") ?: 0L).toInt(),
                updated,
                doc.getString("sourceKey") ?: ""
            )
            imported = true
        }
        val prefs = context.getSharedPreferences("cloud_progress", Context.MODE_PRIVATE)
        // The cursor moves only if every detail fetch succeeded, so a failed entry is read again
        // next time.
        if (!failed && isSignedInAs(context, ownerId, auth, uid)) prefs.edit().putLong(cursorKey, newest).apply()
        // The verified flag is set after the first upload whose read-back matched.
        _status.value = if (prefs.getBoolean("verified:$uid", false)) "Respaldo en Firestore verificado"
        else "Nube conectada · Esperando la primera reproducción"
        // The value grows by one after each sync that imported something.
        if (imported) _importCount.value = _importCount.value + 1
        // Upload local entries that are still pending and verify what was stored.
        for (entry in progress.getDirtyRecords(ownerId)) {
            if (!isSignedInAs(context, ownerId, auth, uid)) return@withLock
            val showId = entry.getString("showId")
            val seenId = entry.getString("seenId")
            val data = mapOf(
                "seenId" to entry.getString("seenId"),
                "showId" to showId,
                "movie" to entry.getBoolean("movie"),
                "positionMs" to entry.getLong("position"),
                "durationMs" to entry.getLong("duration"),
                "season" to entry.optInt("season", 1),
                "episode" to entry.optInt("episode"),
                "languageId" to entry.optString("language"),
                "sourceIndex" to entry.optInt("sourceIndex", 0).coerceAtLeast(0),
                "sourceKey" to entry.optString("sourceKey"),
                "updatedAt" to FieldValue.serverTimestamp()
            )
            // The transaction writes only if the remote entry is missing or older than the local
            // updatedAt, so a newer write from another device is kept.
            val uploaded = withTimeout(15000L) {
                db.runTransaction { transaction ->
                    val ref = collection.document(seenId)
                    val remote = transaction.get(ref)
                    val remoteUpdated = remote.getTimestamp("updatedAt")?.toDate()?.time ?: 0L
                    if (remote.exists() && remoteUpdated >= entry.getLong("updatedAt")) {
                        false
                    } else {
                        transaction.set(ref, data)
                        true
                    }
                }.await()
            }
            if (uploaded) {
                // The stored entry is read back and compared field by field with the local record
                // before it is marked synced.
                val remote = withTimeout(15000L) { collection.document(seenId).get().await() }
                val remoteTime = remote.getTimestamp("updatedAt")?.toDate()?.time
                if (remoteTime != null &&
                    remote.getString("seenId") == entry.getString("seenId") &&
                    remote.getLong("positionMs") == entry.getLong("position") &&
                    remote.getString("languageId") == entry.optString("language") &&
                    (remote.getString("sourceKey") ?: "") == entry.optString("sourceKey") &&
                    remote.getLong("sourceIndex") == entry.optInt("sourceIndex", 0).coerceAtLeast(0).toLong()
                ) {
                    // Passes both the local updatedAt and the server time of the stored entry.
                    progress.markSynced(entry.getLong("updatedAt"), remoteTime, ownerId, entry.getString("seenId"))
                    prefs.edit().putBoolean("verified:$uid", true).apply()
                    _status.value = "Progreso guardado en Firestore"
                }
            }
        }
        try {
            // Appearance sync takes appearanceLock while accountLock is still held.
            syncAppearance(context, ownerId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed appearance sync does not abort the progress backup.
        }
        // The library is restored last, still under accountLock.
        LibrarySync.restoreFromCloud(context, ownerId)
    }

    suspend fun syncAppearance(context: Context, ownerId: String): Unit = appearanceLock.withLock {
        if (!hasCloudBackup(context, ownerId)) return@withLock
        // An owner without a local profile has no appearance to sync.
        val profile = ProfileStore.findProfileByOwner(context, ownerId) ?: return@withLock
        val uid = ProfileStore.getAuth(context, ownerId).currentUser?.uid ?: return@withLock
        val document = ProfileStore.getFirestore(context, ownerId).a().document(uid).collection("settings").document("profile")
        // Dirty and timestamp keys are per profile id, not per owner.
        val dirtyKey = "appearanceDirty:${profile.id}"
        // A pending local edit is pushed and takes priority over any remote change.
        if (ProfileStore.getPrefs(context).getBoolean(dirtyKey, false)) {
            withTimeout(15000L) {
                document.set(
                    mapOf(
                        "name" to profile.name,
                        "color" to profile.color,
                        "avatar" to profile.avatar,
                        "updatedAt" to FieldValue.serverTimestamp()
                    )
                ).await()
            }
            val snapshot = withTimeout(15000L) { document.get().await() }
            // If the server timestamp cannot be read back, the current local time is stored
            // instead.
            val updated = snapshot.getTimestamp("updatedAt")?.toDate()?.time ?: System.currentTimeMillis()
            // An edit made while the push was awaited keeps the flag, so the next sync uploads it.
            if (ProfileStore.findProfileByOwner(context, ownerId) == profile) {
                ProfileStore.getPrefs(context).edit().putBoolean(dirtyKey, false).putLong("appearanceAt:${profile.id}", updated).apply()
            }
            return@withLock
        }
        // With no local edit pending, the remote document is read and applied only when it is
        // newer.
        val snapshot = withTimeout(15000L) { document.get().await() }
        // A document without a timestamp, including one never written, is left alone.
        val updated = snapshot.getTimestamp("updatedAt")?.toDate()?.time ?: return@withLock
        // The dirty flag is checked again because an edit may have been made while the read was
        // awaited.
        if (updated > ProfileStore.getPrefs(context).getLong("appearanceAt:${profile.id}", 0L) &&
            !ProfileStore.getPrefs(context).getBoolean(dirtyKey, false)
        ) {
            ProfileStore.setAppearance(
                context,
                profile.id,
                snapshot.getString("name") ?: "",
                (snapshot.getLong("color") ?: profile.color.toLong()).toInt(),
                snapshot.getString("avatar") ?: "",
                updated
            )
        }
    }

}

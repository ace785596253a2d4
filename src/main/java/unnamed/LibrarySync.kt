/*
 * Keeps one owner's library state consistent across the local LibraryStore, a cloud document and a
 * remote catalog provider: favorites ("f:"), custom lists ("l:"), list items ("m:") and "h:"
 * entries. Both suspend functions hold the same Mutex, so a restore and a sync never interleave on
 * the store. restoreFromCloud merges the cloud document into local state, writes the merged result
 * back, and records it as acknowledged only after a re-read matches. syncLibrary pulls remote
 * favorites and lists into the store, pushes unacknowledged local changes with lists before items,
 * and publishes the result through status.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.json.JSONException
import org.json.JSONObject
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

object LibrarySync {
    /**
     * withLock is not reentrant, so neither function may call the other while it holds this lock.
     */
    val lock = Mutex()
    /**
     * Holds the latest user-facing message, and each completed restore or sync overwrites it.
     */
    val status = MutableStateFlow("Biblioteca guardada en esta TV")

    @Throws(JSONException::class)
    suspend fun restoreFromCloud(context: Context, ownerId: String) {
        lock.withLock {
            // Returns without touching the store when the owner has no cloud backup.
            if (!CloudSyncManager.hasCloudBackup(context, ownerId)) return
            val auth = ProfileStore.getAuth(context, ownerId)
            val db = ProfileStore.getFirestore(context, ownerId)
            val currentUid = auth.currentUser!!.uid
            val store = LibraryStore(context)
            val ref = db.a().document(currentUid).collection("library").document("state")
            // The acknowledgment key is per uid, so a different account never reuses another
            // account's last uploaded snapshot.
            val key = "ack:$currentUid"
            // Each network step is bounded to 15 seconds; a timeout throws out of the function,
            // and withLock still releases the lock.
            val stored = withTimeout(15_000L) { ref.get().await() }
            // The account may have changed while waiting for Firestore
            if (!CloudSyncManager.hasCloudBackup(context, ownerId) || auth.currentUser?.uid != currentUid) return
            // A missing "data" field is merged as an empty JSON object, while malformed JSON
            // throws the declared JSONException.
            store.mergeState(ownerId, JSONObject(stored.getString("data") ?: "{}"))
            val merged = store.loadState(ownerId)
            // An empty merged state is neither uploaded nor reported as backed up.
            if (merged.length() == 0) return
            val library = context.getSharedPreferences("library_cloud", Context.MODE_PRIVATE)
            // Compares serialized text, so any difference from the last acknowledged snapshot
            // triggers an upload.
            if (library.getString(key, "") != merged.toString()) {
                val state = withTimeout(15_000L) {
                    val data = merged.toString()
                    // The transaction only sets the document and returns the uploaded text, which
                    // becomes state.
                    db.runTransaction { transaction ->
                        transaction.set(ref, mapOf("data" to data))
                        data
                    }.await()
                }
                // The same account and backup recheck is repeated after the write, before anything
                // is acknowledged.
                if (!CloudSyncManager.hasCloudBackup(context, ownerId) || auth.currentUser?.uid != currentUid) return
                val confirmed = withTimeout(15_000L) { ref.get().await() }
                // Only acknowledge the upload once the stored document matches it
                if (confirmed.getString("data") == state) {
                    // The confirmed text is stored as the acknowledged snapshot, so the next
                    // restore skips an identical upload.
                    store.mergeState(ownerId, JSONObject(state))
                    library.edit().putString(key, state).apply()
                }
            }
            // Also reached when no upload was needed because the snapshot was unchanged.
            status.value = "Biblioteca respaldada en Firestore"
        }
    }

    /**
     * Exceptions other than cancellation are swallowed and turned into a pending status.
     */
    suspend fun syncLibrary(context: Context, user: UserAccount, silent: Boolean) {
        lock.withLock {
            val uid = user.uid
            // Runs only when the saved session belongs to this user; the check repeats before each
            // remote write, so a session change mid-sync stops further pushes.
            if (SessionStore(6, context, null).load()?.uid != uid) return
            val store = LibraryStore(context)
            val provider = TypedHolder(19)
            val parser = CatalogApi()
            val storage = context.getSharedPreferences("library_provider", Context.MODE_PRIVATE)
            // An entry is pending when its "at" timestamp is not acknowledged, and any pending
            // entry forces a remote read.
            val pending = store.entries(uid).any { (key, entry) ->
                !store.isAcknowledged(uid, key, entry.getLong("at"))
            }
            // A silent (automatic) sync skips the remote read when nothing is pending and the last one was less than two minutes ago
            if (silent && !pending && System.currentTimeMillis() - storage.getLong("read:$uid", 0L) < 120_000L) return
            try {
                val favorites = provider.fetchFavorites(user)
                // These remote ids also decide later whether a favorite push is needed at all.
                val favoriteIds = favorites.map { it.getString("serie_id") }.toSet()
                for (favorite in favorites) {
                    store.updateEntry(
                        uid,
                        "f:" + favorite.getString("serie_id"),
                        JSONObject().put("active", true).put("media", TypedHolder.withIdAndKind("serie_id", favorite))
                    )
                }
                // Synced favorites that are gone remotely become inactive
                store.entries(uid).filter { (key, entry) ->
                    key.startsWith("f:") && entry.optBoolean("active") &&
                        !favoriteIds.contains(key.removePrefix("f:")) &&
                        store.isAcknowledged(uid, key, entry.getLong("at"))
                }.forEach { (key, entry) ->
                    store.putEntry(uid, key, JSONObject(entry.toString()).put("active", false))
                }

                // Mutable so that lists created during the push phase are visible to the item
                // pushes that follow.
                val remoteLists = provider.fetchMylist(user).toMutableList()
                for (remote in remoteLists) {
                    val remoteId = remote.getString("_id")
                    val description = remote.optString("description")
                    // Lists created on this TV carry their local id after the description prefix
                    var localId = description.removePrefix("Sylenor TV \u00b7 ")
                    // A description with the prefix followed by a 36-character lowercase
                    // hex-and-dash id keeps that id; any other description maps to "remote-" plus
                    // the remote _id.
                    if (!description.startsWith("Sylenor TV \u00b7 ") ||
                        !Pattern.compile("[a-f0-9-]{36}").matcher(localId).matches()
                    ) {
                        localId = "remote-$remoteId"
                    }
                    // Records the local-to-remote id mapping before any items are written.
                    store.setRemoteState(uid, localId, remoteId)
                    store.updateEntry(uid, "l:$localId", JSONObject().put("active", true).put("name", remote.getString("name")))
                    val items = remote.getJSONArray("list")
                    // Acknowledged active items missing from this set are deactivated below, while
                    // unacknowledged local additions stay for the push.
                    val itemIds = LinkedHashSet<String>()
                    for (i in 0 until items.length()) {
                        val item = items.getJSONObject(i)
                        val itemId = item.getString("list_id")
                        itemIds.add(itemId)
                        store.updateEntry(
                            uid,
                            "m:$localId:$itemId",
                            JSONObject().put("active", true).put("media", TypedHolder.withIdAndKind("list_id", item))
                        )
                    }
                    store.entries(uid).filter { (key, entry) ->
                        key.startsWith("m:$localId:") && entry.optBoolean("active") &&
                            !itemIds.contains(key.removePrefix("m:$localId:")) &&
                            store.isAcknowledged(uid, key, entry.getLong("at"))
                    }.forEach { (key, entry) ->
                        store.putEntry(uid, key, JSONObject(entry.toString()).put("active", false))
                    }
                }

                // Synced local lists whose remote list no longer exists become inactive
                store.getLists(uid).filter { (key, entry) ->
                    val remoteId = store.getRemoteState(uid, key.removePrefix("l:"))
                    // Only lists already linked to a remote id qualify, so purely local lists with
                    // a blank id stay active.
                    remoteId.isNotBlank() &&
                        remoteLists.none { it.getString("_id") == remoteId } &&
                        store.isAcknowledged(uid, key, entry.getLong("at"))
                }.forEach { (key, entry) ->
                    store.putEntry(uid, key, JSONObject(entry.toString()).put("active", false))
                }

                // Push pending list changes first so item changes can find their remote list
                for ((key, entry) in store.entries(uid).filter { it.first.startsWith("l:") }) {
                    if (store.isAcknowledged(uid, key, entry.getLong("at"))) continue
                    if (SessionStore(6, context, null).load()?.uid != uid) return
                    val localId = key.removePrefix("l:")
                    var remoteId = store.getRemoteState(uid, localId)
                    if (entry.optBoolean("active")) {
                        // An active list with no live remote counterpart is created remotely, and
                        // its id is recorded and appended to remoteLists for the item pushes
                        // below.
                        if (remoteId.isBlank() || remoteLists.none { it.getString("_id") == remoteId }) {
                            val created = provider.createMylist(user, entry.getString("name"), localId) as JSONObject
                            val createdId = created.getString("_id")
                            remoteId = createdId
                            store.setRemoteState(user.uid, localId, createdId)
                            remoteLists.add(created)
                        }
                    } else if (remoteLists.any { it.getString("_id") == remoteId }) {
                        provider.deleteMylist2(user, remoteId)
                    }
                    // Acknowledgment follows the remote call, so a throw leaves the entry pending
                    // for the next sync.
                    store.setAckTime(user.uid, key, entry.getLong("at"))
                }

                for ((key, entry) in store.entries(uid).filter { !it.first.startsWith("l:") }) {
                    if (store.isAcknowledged(uid, key, entry.getLong("at"))) continue
                    // "h:" entries are never pushed and are acknowledged immediately.
                    if (key.startsWith("h:")) {
                        store.setAckTime(uid, key, entry.getLong("at"))
                        continue
                    }
                    if (SessionStore(6, context, null).load()?.uid != uid) return
                    val media = parser.parseShow(entry.getJSONObject("media"))
                    val active = entry.optBoolean("active")
                    if (key.startsWith("f:")) {
                        // Pushes only when remote favorite membership differs from the local
                        // active flag.
                        if (favoriteIds.contains(media.id) != active) {
                            provider.updateFavorite(user, media.id, media.kind == "movie", active)
                        }
                    } else if (key.startsWith("m:")) {
                        // Takes the list id between "m:" and the next colon: "m:abc:42" yields
                        // "abc".
                        val localId = key.substringAfter("m:", key).substringBefore(':')
                        val list = store.loadState(uid).optJSONObject("l:$localId")
                        // Items of inactive or missing lists are acknowledged without any remote
                        // call.
                        if (list != null && list.optBoolean("active")) {
                            val remoteId = store.getRemoteState(uid, localId)
                            val remote = remoteLists.firstOrNull { it.getString("_id") == remoteId }
                                ?: throw IllegalStateException("Lista pendiente de sincronizar")
                            val items = remote.getJSONArray("list")
                            // Membership is checked against list contents as fetched, not as
                            // changed by earlier pushes in this run.
                            val contains = (0 until items.length()).any {
                                items.getJSONObject(it).getString("list_id") == media.id
                            }
                            if (contains != active) {
                                provider.updateMylistElement(user, remoteId, media, active)
                            }
                        }
                    }
                    store.setAckTime(user.uid, key, entry.getLong("at"))
                }
                // The read time is recorded only after a full successful pass, and it feeds the
                // two-minute throttle.
                storage.edit().putLong("read:$uid", System.currentTimeMillis()).apply()
                status.value = "Biblioteca sincronizada con Sylenor"
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation propagates instead of being reported as a
                // failed sync.
                throw e
            } catch (e: Exception) {
                // Any other failure keeps local data and marks the sync pending; unacknowledged
                // entries are retried on the next call.
                status.value = "Biblioteca guardada \u00b7 Sincronizaci\u00f3n pendiente"
            }
        }
    }
}

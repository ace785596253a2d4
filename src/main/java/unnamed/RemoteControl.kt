package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

/**
 * Remote playback control ("Conectar TV"). Once its active profile is signed in to the cloud, this
 * installation registers itself under that account (MultiTask's default kind), and a
 * WatchProgressUpdater listens to the session that each other installation of the account reports
 * to it, the document of that installation in this one's "remote" collection; commands go the other
 * way (PlaybackSync.sendPlaybackCommand, CloudTask kind 22).
 */
object RemoteControl {
    /** The session documents listened to already. */
    private val listened = HashSet<String>()

    /** Registers this installation; the account's other installations, or null without a cloud sign-in. */
    @JvmStatic
    suspend fun connect(context: Context): List<DocumentSnapshot>? {
        val app = context.applicationContext
        val owner = ProfileStore.getState(app).authMode
        val uid = ProfileStore.getAuth(app, owner).currentUser?.uid ?: return null
        val db = ProfileStore.getFirestore(app, owner)
        val installations = db.a().document(uid).collection("installations")
        val deviceId = DeviceIdentity.deviceId(app)
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        withTimeout(15000L) { db.runTransaction(MultiTask(installations.document(deviceId), deviceId, app, info, 1)).await() }
        WatchSessions.activeAccountId = uid
        val others = withTimeout(15000L) { installations.get().await() }.documents.filter { it.id != deviceId }
        for (other in others) {
            if (listened.add("$uid/$deviceId/${other.id}")) {
                PlaybackSync.buildInstallationsQuery(uid, deviceId, other.id)
                    .addSnapshotListener(WatchProgressUpdater(uid, other, other.getString("model") ?: other.id))
            }
        }
        return others
    }

    /** The dialog's load: the other installations, or the message that asks for a cloud sign-in. */
    @JvmStatic
    fun loader(context: Context, installations: MutableState<Any?>, message: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
        guarded(message, "No se pudo conectar con la nube.") {
            val found = connect(context)
            if (found == null) message.value = "Conecta tu cuenta o invitado a la nube." else installations.value = found
        }
    }

    /**
     * Sends the action to the installation remoteId: play for the title where it was left, the others
     * for the session the installation reports. sent gets the command's id, message a failure.
     */
    @JvmStatic
    fun sender(
        context: Context,
        remoteId: String,
        action: String,
        title: Dorama?,
        session: WatchSession?,
        positionMs: Long,
        sent: MutableState<Any?>,
        message: MutableState<Any?>,
    ): suspend CoroutineScope.() -> Unit = {
        val resume = title?.resume
        message.value = ""
        guarded(message, "No se pudo enviar la orden.") {
            sent.value = PlaybackSync.remoteCommands.sendPlaybackCommand(
                context, remoteId, action, title,
                resume?.seenId ?: session?.seenId ?: "",
                resume?.season ?: session?.season ?: 1,
                resume?.episode ?: session?.episode ?: 0,
                positionMs,
                resume?.language ?: session?.languageId ?: "",
            )
        }
    }
}

package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// The update download that "Buscar actualizaciones" starts (EpisodeLoaderCoroutine's variant 2): the
// update source offers update.json (the version, the file's name and the SHA-256 digest of its
// bytes) and the file under its name; the file is kept in the app's files and then verified.

/** The update source: the setting update.endpoint, a base URL (the code names none, so nothing is fetched while it is unset). */
class DownloadManager {
    /** Reads base/path, handing each piece read to onChunk. */
    fun fetch(path: String, onChunk: (ByteArray) -> Any?) {
        val base = System.getProperty(ENDPOINT, "")
        check(base.isNotEmpty()) { "No update source" }
        URL("$base/$path").openStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                onChunk(buffer.copyOf(read))
            }
        }
    }

    companion object {
        const val ENDPOINT = "update.endpoint"
    }
}

/** A download's bytes in the order they arrive; taking them empties the queue. */
class DownloadQueue {
    private val received = ByteArrayOutputStream()

    fun add(chunk: ByteArray) = received.write(chunk)

    fun drain(): ByteArray = received.toByteArray().also { received.reset() }
}

/** Downloads the offered file into the app's files (each piece through the listener into its queue); yields the offer. */
class DownloadBlock(val context: Context, val manager: DownloadManager, val listener: Listener) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val offer = JSONObject(String(DownloadQueue().apply { manager.fetch("update.json", ::add) }.drain()))
        manager.fetch(offer.getString("file"), listener)
        File(context.filesDir, offer.getString("file")).writeBytes((listener.target as DownloadQueue).drain())
        return offer
    }
}

/** Checks the downloaded file against the offer's digest: the version is reported, or the file is dropped and the error set. */
fun onDownloadVerified(result: MutableState<Any?>, message: MutableState<Any?>, error: MutableState<Any?>, context: Context) {
    val offer = result.value as JSONObject
    val file = File(context.filesDir, offer.getString("file"))
    val digest = MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
    if (digest == offer.getString("sha256")) {
        message.value = "Versión ${offer.getString("version")} descargada y verificada."
    } else {
        file.delete()
        result.value = null
        error.value = "No se pudo verificar la descarga. Inténtalo de nuevo."
    }
}

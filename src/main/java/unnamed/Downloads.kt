package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// The download an update check would start (EpisodeLoaderCoroutine's variant 2). No update source
// exists in the app yet, so nothing is downloaded: the block yields no file and nothing is verified.

class DownloadManager

class DownloadQueue

class DownloadBlock(val context: Context, val manager: DownloadManager, val listener: Listener) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = null
}

fun onDownloadVerified(result: MutableState<Any?>, message: MutableState<Any?>, error: MutableState<Any?>, context: Context) {
    if (result.value == null) error.value = "No se pudo verificar la descarga. Inténtalo de nuevo."
}

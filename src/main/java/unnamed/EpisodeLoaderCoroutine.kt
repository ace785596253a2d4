/*
 * Runs one of three UI jobs, chosen by which constructor built it. Variant 0 loads an episode page
 * for the Dorama held in a state and reports how many entries are available. Variant 1 loads a
 * page for a given Dorama, but only while the menu state is "episodes". Variant 2 checks a
 * download on the IO dispatcher. Results, messages and errors are written into the MutableState
 * objects passed in, and callers observe them there. Each job rethrows CancellationException so
 * cancellation still stops it, and turns other exceptions into a Spanish message.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EpisodeLoaderCoroutine private constructor(
    variant: Byte,
    host: Any,
    pageState: MutableState<Any?>?,
    episodeState: MutableState<Any?>,
    resultState: MutableState<Any?>,
    source: Any,
    pagination: Any,
    messageState: MutableState<Any?>,
    errorSink: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Variant 0: busyState is the skip flag, season and page give the request numbers, and
     * failures go to errorSink.
     */
    constructor(
        host: CatalogApi,
        busyState: MutableState<Any?>,
        detailState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        season: PageCounter,
        page: PageCounter,
        messageState: MutableState<Any?>,
        errorSink: MutableState<Any?>
    ) : this(0, host, busyState, detailState, resultState, season, page, messageState, errorSink)

    /**
     * Variant 1: the Dorama travels in the errorSink slot and menuState in episodeState; failures
     * go to messageState instead.
     */
    constructor(
        host: CatalogApi,
        dorama: Dorama,
        menuState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        season: PageCounter,
        page: PageCounter,
        messageState: MutableState<Any?>
    ) : this(1, host, null, menuState, resultState, season, page, messageState, dorama)

    /**
     * Variant 2: context sits in host, manager in source and queue in pagination, while busyState
     * is set during the download.
     */
    constructor(
        context: Context,
        manager: DownloadManager,
        busyState: MutableState<Any?>,
        queue: DownloadQueue,
        resultState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        errorSink: MutableState<Any?>
    ) : this(2, context, null, busyState, resultState, manager, queue, messageState, errorSink)

    private val variant = variant
    private val host = host
    private val pageState = pageState
    private val episodeState = episodeState
    private val resultState = resultState
    private val source = source
    private val pagination = pagination
    private val messageState = messageState
    private val errorSink = errorSink


    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> loadEpisodes()
            1.toByte() -> loadSeasonPage()
            else -> downloadEpisode()
        }
    }

    private suspend fun loadEpisodes() {
        val error = errorSink as MutableState<Any?>
        val errorMessage = "No se pudieron cargar los episodios."
        // Returns without loading while the busy flag is true or the title's kind is "movie"; a
        // non-Boolean flag makes the cast throw.
        if (pageState!!.value as Boolean || (episodeState.value as Dorama).kind == "movie") return
        // Clearing the old page first means a failed fetch leaves the result empty rather than
        // stale.
        resultState.value = null
        val page = try {
            (host as CatalogApi).fetchEpisodes(
                (episodeState.value as Dorama).id,
                (source as PageCounter).intValue,
                (pagination as PageCounter).intValue
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = errorMessage
            return
        }
        try {
            resultState.value = page
            val entries = page.episodes
            val releaseCount = entries.count {
                it.available
            }
            // When the season fits on one page, the matching season (number equal to source) gets the count.
            // For example, 3 available entries give "3 disponibles en esta temporada".
            if (page.pageCount == 1) {
                val dorama = episodeState.value as Dorama
                // Builds a new season list and a new Dorama; only the season whose number equals
                // the season counter gets the new count.
                episodeState.value = Dorama.copy(dorama, ArrayList(dorama.seasons.map { s ->
                        if ((s as Episode).seasonNumber == (source as PageCounter).intValue) s.copy(available = releaseCount) else s
                    }), null, 65536)
                messageState.value = "$releaseCount disponibles en esta temporada"
            } else {
                // With several pages, the count covers only the entries on this page.
                messageState.value = "$releaseCount disponibles en esta página"
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = errorMessage
        }
    }

    private suspend fun loadSeasonPage() {
        val errorMessage = "No se pudieron cargar los episodios."
        // Any other menu value, including null, skips the request entirely.
        if (episodeState.value != "episodes") return
        resultState.value = null
        try {
            resultState.value = (host as CatalogApi).fetchEpisodes(
                (errorSink as Dorama).id,
                (source as PageCounter).intValue,
                (pagination as PageCounter).intValue
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            messageState.value = errorMessage
        }
    }

    private suspend fun downloadEpisode() {
        val error = errorSink as MutableState<Any?>
        val context = host as Context
        // Sets the busy flag for the whole download; finally clears it after success, failure or
        // cancellation.
        episodeState.value = true
        try {
            val listener = Listener(
                pagination as DownloadQueue, 12.toByte()
            )
            // DownloadBlock runs on the IO dispatcher, and its result is stored before
            // onDownloadVerified receives the state.
            resultState.value = withContext(Dispatchers.IO, DownloadBlock(context, source as DownloadManager, listener))
            onDownloadVerified(
                resultState, messageState, error, context
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = "No se pudo verificar la descarga. Inténtalo de nuevo."
        } finally {
            episodeState.value = false
        }
    }
}

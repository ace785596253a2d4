package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The player's load. A show with no episode chosen gets the first episode of its first season (the
 * load runs again for it). Otherwise the playback options of the movie or episode: the language is
 * the one it was last watched in (its own record, else the show's latest), the source the one
 * StreamSourceResolver prefers, and the start its saved resume position. A failure, or no https
 * source, becomes the error message.
 */
fun playbackLoader(
    api: CatalogApi,
    context: Context,
    media: Dorama,
    profile: String,
    current: MutableState<Any?>,
    options: MutableState<Any?>,
    language: PageCounter,
    source: PageCounter,
    start: zm3,
    error: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    options.value = null
    error.value = ""
    try {
        val request = current.value as StreamRequest?
        if (request == null) {
            val season = (media.seasons.firstOrNull() as Episode?)?.seasonNumber ?: 1
            val first = api.fetchEpisodes(media.id, season, 1).episodes.firstOrNull()
            if (first == null) error.value = "Este título aún no tiene episodios."
            else current.value = StreamRequest(first.id, 0, 0, season, first.number, "")
        } else {
            val found = api.fetchPlaybackOptions(request.seenId, media.kind == "movie")
            if (found.sources.isEmpty()) {
                error.value = "No hay enlaces https para reproducir este título."
            } else {
                val store = WatchProgressStore(context)
                val records = store.getRecords(profile).map { it as JSONObject }
                val last = records.firstOrNull { it.optString("seenId") == request.seenId }
                    ?: records.firstOrNull { it.optString("showId") == media.id }
                val index = found.languages.indexOfFirst { (it as Language).id == last?.optString("language") }.coerceAtLeast(0)
                val sources = found.sourcesForLanguage((found.languages[index] as Language).id)
                language.intValue = index
                source.intValue = StreamSourceResolver.findPreferredSourceIndex(context, store, profile, request.seenId, media.id, sources)
                start.longValue = store.getResumePosition(profile, request.seenId)
                options.value = found
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = e.message ?: "No se pudo cargar la reproducción."
    }
}

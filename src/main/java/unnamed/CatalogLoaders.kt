package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The screens' loads, each a LaunchedEffect block that writes its result into the screen's states.
 * A failure other than cancellation becomes the error message; the states keep what they had.
 */
internal suspend fun guarded(error: MutableState<Any?>?, fallback: String, body: suspend () -> Unit) {
    try {
        body()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error?.value = e.message ?: fallback
    }
}

/** The home sections; loading covers the whole fetch. */
fun homeLoader(api: CatalogApi, loading: MutableState<Any?>, error: MutableState<Any?>, results: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    loading.value = true
    error.value = ""
    guarded(error, "No se pudo cargar el catálogo.") { results.value = api.fetchHomeCatalog() }
    loading.value = false
}

/**
 * The next page of the chosen category (none chosen clears the page): page 1 starts the list anew,
 * later pages add to it, and page then points at the one after.
 */
fun categoryLoader(
    api: CatalogApi,
    category: MutableState<Any?>,
    filters: MutableState<Any?>,
    page: MutableState<Any?>,
    gridItems: MutableState<Any?>,
    shown: MutableState<Any?>,
    loading: MutableState<Any?>,
    error: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    val kind = category.value as String?
    if (kind == null) {
        shown.value = null
    } else {
        val number = page.value as Int
        loading.value = number == 1
        error.value = ""
        guarded(error, "No se pudo cargar esta categoría.") {
            val result = api.searchPage(kind, filters.value as SearchParams, number, "")
            @Suppress("UNCHECKED_CAST")
            val items = (if (number == 1) emptyList() else gridItems.value as List<Dorama>) + result.items
            gridItems.value = items
            shown.value = result.copy(items = items)
            page.value = number + 1
        }
        loading.value = false
    }
}

/** Titles matching the text, page by page; a blank text shows none. */
fun searchLoader(api: CatalogApi, query: String, page: Int, results: MutableState<Any?>, error: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    if (query.isBlank()) {
        results.value = null
    } else {
        error.value = ""
        guarded(error, "No se pudo buscar.") {
            val result = api.searchAll(query.trim(), page, 30)
            @Suppress("UNCHECKED_CAST")
            val before = if (page == 1) emptyList() else (results.value as SearchPage?)?.items.orEmpty()
            results.value = result.copy(items = before + result.items)
        }
    }
}

/** The selected title with its seasons. */
fun detailLoader(api: CatalogApi, selected: Dorama, detail: MutableState<Any?>, busy: MutableState<Any?>, error: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    busy.value = true
    error.value = ""
    guarded(error, "No se pudo cargar el título.") { detail.value = api.fetchDetail(selected.id, selected.kind) }
    busy.value = false
}

/** The values the filter dialog offers. */
fun filterOptionsLoader(api: CatalogApi, options: MutableState<Any?>, error: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    error.value = ""
    guarded(error, "No se pudieron cargar los filtros.") { options.value = api.fetchFilterOptions() }
}

/*
 * Wraps a GraphQL catalog service of series, varieties and movies, turning its JSON responses into
 * Dorama, SearchPage, EpisodePage, PlaybackOptions and related models. Every request ends in
 * execute, which runs a CatalogFetcher on the IO dispatcher; postQuery puts the CacheStore in
 * front of it, keyed by query text plus serialized variables. parseTitle is the one converter for
 * title objects and also fills showCache. mergeCached and loadTitles read showCache back to supply
 * seasons for titles that arrive without them. filterOptions and languageCache hold one-time
 * lookups for the life of the instance.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

class CatalogApi {
    @JvmField val progressCallback = ei(0)

    /**
     * Store used only by postQuery, set up with a wall-clock time source, an insertion-ordered
     * index and a SuspendLock guard.
     */
    val cache = CacheStore().also { s ->
        s.clock = { System.currentTimeMillis() }
        s.index = LinkedHashMap<String, StoreEntry>()
        s.guard = SuspendLock()
    }

    /**
     * Filled by the first successful fetchFilterOptions call, which returns this value from then
     * on without a request.
     */
    var filterOptions: FilterOptions? = null
    /**
     * Full language list loaded once by fetchPlaybackOptions and reused on later calls.
     */
    var languageCache: List<Language>? = null
    /**
     * Written by parseTitle for every movie and for every show that has at least one season, keyed
     * by id; a later parse of the same id replaces the entry.
     */
    val showCache = ConcurrentHashMap<String, Dorama>()

    /**
     * Returns the titles in their input order, with cached data merged in after trying to refresh
     * non-movie titles that still lack seasons.
     */
    suspend fun loadTitles(titles: List<Dorama>): List<Dorama> {
        // A title counts as incomplete only if neither it nor its cached copy has seasons; movies
        // are skipped because they never carry seasons.
        val incomplete = titles.filter { it.kind != "movie" && mergeCached(it).seasons.isEmpty() }.map { it.id }.distinct()
        if (incomplete.isNotEmpty()) {
            // fetchHistory parses every returned title through parseTitle, which stores titles
            // with seasons in showCache, so the mergeCached pass below picks them up without using
            // the return value.
            try {
                fetchHistory(incomplete)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Titles that could not be refreshed keep whatever is cached
            }
        }
        // Titles not refreshed, or refreshed without seasons, come back as mergeCached gives them:
        // the cached entry if there is one, otherwise the input unchanged.
        return titles.map(::mergeCached)
    }

    /**
     * Builds the playback sources and their languages for a movie or an episode; the movie flag
     * picks which detail root is queried.
     */
    suspend fun fetchPlaybackOptions(id: String, movie: Boolean): PlaybackOptions {
        val root = if (movie) "detailMovie" else "detailEpisode"
        val query = "query PlaybackDetail(\$id: ID!) { $root(id: \$id) {\n            langs { _id name code_flix }\n            links_online { lang link server subtitles { language_code type url is_default label } }\n        } }"
        val response = execute(query, JSONObject().put("id", id)).getJSONObject(root)
        val links = response.optJSONArray("links_online") ?: JSONArray()
        val responseLanguages = response.optJSONArray("langs") ?: JSONArray()
        // Languages named by the detail response itself, used as a fallback when the global list
        // has no match.
        val detailLanguages = List(responseLanguages.length()) { k ->
            val x = responseLanguages.getJSONObject(k)
            Language(x.getString("_id"), x.getString("name"), x.optString("code_flix"))
        }
        // Fetched with the first call only; a failure here throws and leaves the cache null so the
        // next call tries again.
        val loadedLanguages = languageCache ?: run {
            val lq = execute("{ listLanguages { _id name code_flix } }")
                .getJSONArray("listLanguages")
            buildList {
                for (k in 0 until lq.length()) {
                    val x = lq.getJSONObject(k)
                    add(Language(x.getString("_id"), x.getString("name"), x.optString("code_flix")))
                }
            }.also { languageCache = it }
        }
        val options = buildList {
            for (j in 0 until links.length()) {
                val o = links.getJSONObject(j)
                val url = o.optString("link")
                if (!url.startsWith("https://")) continue
                val subArr = o.optJSONArray("subtitles")
                val subs = buildList {
                    val n = subArr?.length() ?: 0
                    for (k in 0 until n) {
                        val s = subArr!!.getJSONObject(k)
                        val su = s.optString("url")
                        if (!su.startsWith("https://")) continue
                        val code = s.optString("language_code")
                        val stype = s.optString("type")
                        // A blank label or the literal text null falls back to the language code.
                        val label = s.optString("label").takeIf { it.isNotBlank() && it != "null" }
                            ?: s.optString("language_code")
                        val def = s.optBoolean("is_default")
                        add(Subtitle(su, code, stype, label, def))
                    }
                }
                // The option number comes from the link's index in the response, not from its
                // position in the result, so a skipped link leaves a gap: if link 2 is not https,
                // the options are numbered 1 and 3.
                add(
                    SourceDescriptor("Opción ${j + 1}", url, o.optString("lang"), subs),
                )
            }
        }
        // One Language per distinct option language value, matched against the global list first
        // and then the detail list, by id or by code; with no match the name becomes a fixed
        // placeholder and the code is empty.
        val languages = options.map { it.language }.distinct().map { lang ->
            val l = (loadedLanguages + detailLanguages).find { it.id == lang || it.code == lang }
            Language(lang, l?.name ?: "Idioma no identificado", l?.code.orEmpty())
        }
        // Logs each language with the count of options using it, for example two options in one
        // language and one in another.
        Log.i(
            "CatalogAPI",
            "Available languages: " + languages.joinToString { language ->
                "${language.name} (${options.count { it.language == language.id }})"
            },
        )
        return PlaybackOptions(ArrayList(languages), ArrayList(options))
    }

    /**
     * Searches series, varieties and movies in one request through three aliased fields, each
     * limited to the same page and size.
     */
    suspend fun searchAll(input: String, page: Int, limit: Int): SearchPage =
        postQuery(
            "query SearchAll(\$input: String!, \$page: Int!, \$limit: Int!) {\n            series: searchFullDoramas(input: \$input, page: \$page, perPage: \$limit, filter: {isTVShow: false}, sort: _ID_DESC) {count pageInfo {pageCount hasNextPage} items {$SHOW_FIELDS}}\n            varieties: searchFullDoramas(input: \$input, page: \$page, perPage: \$limit, filter: {isTVShow: true}, sort: _ID_DESC) {count pageInfo {pageCount hasNextPage} items {$SHOW_FIELDS}}\n            movies: searchFullMovies(input: \$input, page: \$page, perPage: \$limit, sort: _ID_DESC) {count pageInfo {pageCount hasNextPage} items {$MOVIE_FIELDS}}\n        }",
            JSONObject().put("input", input).put("page", page).put("limit", limit),
        ).let { data ->
            val result = listOf("series" to "series", "movies" to "movie", "varieties" to "variety")
                .map { (name, kind) ->
                    val section = data.getJSONObject(name)
                    // Each section keeps its JSON object so that its pageInfo and count can be
                    // read below.
                    val values = section.getJSONArray("items")
                    section to List(values.length()) { i -> parseTitle(kind, values.getJSONObject(i)) }
                }
            // Example: series [a, b, c], movies [m] and varieties [v1, v2] give a, m, v1, b, v2,
            // c; distinctBy then keeps the first copy of any repeated id. The page count is the
            // largest of the three, hasNextPage is true if any section has more, and count is
            // their sum.
            val longest = result.maxOfOrNull { it.second.size } ?: 0
            // Interleave the sections: first item of each, then the second of each, and so on
            (0 until longest).flatMap { index -> result.mapNotNull { it.second.getOrNull(index) } }.distinctBy(Dorama::id).let { values ->
                SearchPage(
                    values,
                    page,
                    result.maxOf { it.first.getJSONObject("pageInfo").optInt("pageCount", 1) },
                    result.any { it.first.getJSONObject("pageInfo").optBoolean("hasNextPage") },
                    result.sumOf { it.first.optInt("count") },
                )
            }
        }

    /**
     * Goes through execute, not postQuery, so nothing is stored in the response cache; the result
     * is memoized in filterOptions instead.
     */
    suspend fun fetchFilterOptions(): FilterOptions =
        filterOptions ?: execute(
            "{ listCountries { _id name slug } listGenres { _id name slug } listLanguages { _id name slug } listLabels { _id name slug } listNetworks { _id name slug } }",
        ).let { data ->
            FilterOptions(
                parseRefList("listCountries", data),
                parseRefList("listGenres", data),
                parseRefList("listLanguages", data),
                parseRefList("listLabels", data),
                parseRefList("listNetworks", data),
            ).also { filterOptions = it }
        }

    /**
     * With a cached entry for the id, the result is built from that entry by Dorama.copy, passing
     * along the incoming value's resume; without one the input is returned unchanged.
     */
    fun mergeCached(value: Dorama) = showCache[value.id]?.let { Dorama.copy(it, null, value.resume, 16) } ?: value

    /**
     * Loads one page of a single kind, switching to the full-text search field when input is not
     * blank and to the paginated list otherwise.
     */
    suspend fun searchPage(kind: String, filters: SearchParams, page: Int, input: String): SearchPage {
        val movie = kind == "movie"
        val schema = if (movie) "Movie" else "Dorama"
        val fields = if (movie) MOVIE_FIELDS else SHOW_FIELDS
        val variables = JSONObject()
        val filter = JSONObject()
        variables.put("page", page)
        if (!movie) {
            filter.put("isTVShow", kind == "variety")
        }
        // Each non-blank filter value is sent as a one-element array under its field name; blank
        // values are left out of the filter entirely.
        buildList {
            add("countries" to filters.countries)
            add("genreSlugs" to filters.genreSlugs)
            add("bylanguages" to filters.bylanguages)
            add("bysubtitles" to filters.bysubtitles)
            add("years" to filters.years)
            add("labelSlugs" to filters.labelSlugs)
            add("networkSlugs" to filters.networkSlugs)
        }.forEach { (name, value) ->
            if (value.isNotBlank()) {
                filter.put(name, JSONArray().put(value))
            }
        }
        // Movies only understand upcoming and finished; show statuses map to one flag each.
        val status = filters.status
        if (movie) {
            if (status == "PROXIMAMENTE") {
                filter.put("commingSoon", true)
            }
            if (status == "FINALIZADO") {
                filter.put("commingSoon", false)
            }
        } else when (status) {
            "EN_EMISION" -> filter.put("emision", true)
            "PAUSADO" -> filter.put("pause", true)
            "SUBIENDO" -> filter.put("uploading", true)
            "FINALIZADO" -> {
                // Finished is expressed as all four flags set to false, since there is no single
                // flag for it.
                filter.put("emision", false)
                filter.put("commingSoon", false)
                filter.put("pause", false)
                filter.put("uploading", false)
            }

            "PROXIMAMENTE" -> filter.put("commingSoon", true)
        }
        // The page size is fixed at 30 for both variants: sent as the limit variable here and
        // written literally as perPage in the search query.
        variables.put("filter", filter).put("sort", filters.sort).put("limit", 30)
        val filterType = "Filter${schema}sInput"
        val sortType = "Sort$schema"
        // The input decides the variant; a blank string browses with the filters alone.
        val isSuggester = input.isNotBlank()
        // The same name is used as the field in the query and as the key read from the response
        // below.
        val name = if (isSuggester) if (movie) "searchFullMovies" else "searchFullDoramas" else if (movie) "paginationMovie" else "paginationDorama"
        val prefix = if (isSuggester) "query Search(\$input: String!, \$page: Int!, \$filter: $filterType, \$sort: $sortType) { "
        else "query Browse(\$page: Int!, \$limit: Int!, \$filter: $filterType, \$sort: $sortType) { "
        val args = if (isSuggester) "(input: \$input, page: \$page, perPage: 30, filter: \$filter, sort: \$sort) { count pageInfo {pageCount hasNextPage} items {"
        else "(page: \$page, limit: \$limit, filter: \$filter, sort: \$sort) {count pageInfo {pageCount hasNextPage} items {"
        // Both suffixes close the items selection, the field and the query.
        val suffix = if (isSuggester) "} } }" else "}} }"
        if (isSuggester) variables.put("input", input)
        val data = postQuery(
            prefix + name + args + fields + suffix,
            variables,
        ).getJSONObject(name)
        val items = data.getJSONArray("items")
        val pageInfo = data.getJSONObject("pageInfo")
        return SearchPage(
            List(items.length()) { parseTitle(kind, items.getJSONObject(it)) },
            page,
            pageInfo.optInt("pageCount", 1),
            pageInfo.optBoolean("hasNextPage"),
            data.optInt("count"),
        )
    }

    /**
     * Loads one page of episodes for a season, at most 30 per page, requested in ascending episode
     * number order.
     */
    suspend fun fetchEpisodes(id: String, season: Int, page: Int): EpisodePage {
        val v = JSONObject()
            .put("page", page).put("serie_id", id).put("season_number", season).put("limit", 30)
        val o = postQuery(
            "query EpisodesPagination(\$page: Int!, \$serie_id: ID!, \$season_number: Int!, \$limit: Int!) {\n            paginationEpisode(page: \$page, limit: \$limit, sort: NUMBER_ASC,\n                filter: { serie_id: \$serie_id, season_number: \$season_number }) {\n                items { _id name name_es episode_number count_links links_online { link } date_string air_date notShowDate emision_days status commingSoon pause uploading still_path still_image overview note } pageInfo { pageCount }\n            }\n        }",
            v,
        )
        val r = o.getJSONObject("paginationEpisode")
        val items = r.getJSONArray("items")
        val episodes = buildList {
            for (i in 0 until items.length()) with(items.getJSONObject(i)) {
                add(
                    EpisodeItem(
                        getString("_id"),
                        getInt("episode_number"),
                        optString("name_es").takeIf { it.isNotBlank() && it != "null" }
                            ?: optString("name"),
                        optJSONArray("links_online")?.let { a ->
                            (0 until a.length()).any { a.optJSONObject(it)?.optString("link")?.startsWith("https://") == true }
                        } ?: false,
                        (optString("date_string").takeIf { it.isNotBlank() && it != "null" }
                            ?: optString("air_date").takeIf { it != "null" }).orEmpty(),
                        optBoolean("notShowDate"),
                        parseStringList(optJSONArray("emision_days")),
                        optString(
                            "status",
                        ),
                        optBoolean("commingSoon"),
                        optBoolean("pause"),
                        optBoolean("uploading"),
                        image(this, "still_image", "still_path", "w500"),
                        optString("overview").takeUnless { it == "null" }.orEmpty(),
                        optString("note").takeUnless { it == "null" }.orEmpty(),
                    ),
                )
            }
        }.sortedBy(EpisodeItem::number)
        // The page count is read with getInt, so a response without it throws instead of
        // defaulting.
        return EpisodePage(
            r.getJSONObject("pageInfo").getInt("pageCount"),
            episodes,
        )
    }

    /**
     * Loads one title by id; parseTitle also updates showCache as a side effect.
     */
    suspend fun fetchDetail(id: String, kind: String): Dorama {
        val movie = kind == "movie"
        val root = if (movie) "detailMovie" else "detailDorama"
        val fields = if (movie) MOVIE_FIELDS else SHOW_FIELDS
        val query = "query Detail(\$id: ID!) { $root(id: \$id) { $fields } }"
        return parseTitle(kind, execute(query, JSONObject().put("id", id)).getJSONObject(root))
    }

    /**
     * Returns the titles found, skipping ids the service returns nothing for.
     */
    suspend fun fetchHistory(ids: List<String>): List<Dorama> {
        val result = mutableListOf<Dorama>()
        // Ids are deduplicated and sent in batches of 12, each batch as one request with aliased
        // fields item0, item1 and so on, each bound to its own variable. Example: 30 ids make
        // three requests of 12, 12 and 6 titles.
        ids.distinct().chunked(12).forEach { chunk ->
            val variables = JSONObject().apply {
                chunk.indices.forEach { i -> put("id$i", chunk[i]) }
            }
            // Builds the variable declarations, for example a batch of two ids becomes id0 and
            // id1, each declared as ID!.
            val parameters = chunk.indices.joinToString(", ") { "\$id$it: ID!" }
            val selections = chunk.indices.joinToString(" ") { index ->
                "item$index: detailDorama(id: \$id$index) { $SHOW_FIELDS }"
            }
            val data = execute("query HistoryTitles($parameters) { $selections }", variables)
            // optJSONObject returns null for an alias that came back null, so that title is
            // skipped.
            chunk.indices.forEach { index ->
                data.optJSONObject("item$index")?.let { result += parseShow(it) }
            }
        }
        return result
    }

    /**
     * Requests four more trending titles than latestLimit so that titles dropped below for lacking
     * cast can be made up, then trims the result to latestLimit.
     */
    suspend fun fetchAvatars(latestLimit: Int, castLimit: Int): List<AvatarGroup> =
        postQuery(
            "{ avatars: trendsDoramas(days: 30, limit: ${latestLimit + 4}) { _id name name_es cast { name character profile_path } } }",
            JSONObject(),
        ).let { data ->
            val items = data.getJSONArray("avatars")
            // A cast member is kept only with a profile path beginning with / and a non-blank
            // name; duplicates by image URL are removed and at most castLimit remain per title.
            buildList {
                for (i in 0 until items.length()) with(items.getJSONObject(i)) {
                    val cast = optJSONArray("cast")?.let { a ->
                        buildList {
                            repeat(a.length()) { j ->
                                a.optJSONObject(j)?.let { c ->
                                    c.optString("profile_path").takeIf { it.startsWith("/") }?.let { path ->
                                        add(
                                            CastMember(
                                                c.optString("name").trim(),
                                                c.optString("character").trim().takeUnless { it == "null" }.orEmpty(),
                                                "https://image.tmdb.org/t/p/w185$path",
                                            ),
                                        )
                                    }
                                }
                            }
                        }
                            .filter { it.name.isNotBlank() }.distinctBy(CastMember::imageUrl).take(castLimit)
                    }.orEmpty()
                    // The Spanish name is preferred; a blank value or the literal text null falls
                    // back to name.
                    val title = optString("name_es").takeUnless { it.isBlank() || it == "null" }
                        ?: optString("name")
                    // Titles with no usable cast are dropped rather than shown empty.
                    if (cast.isNotEmpty()) {
                        add(AvatarGroup(title, cast))
                    }
                }
            }.take(latestLimit)
        }

    /**
     * Loads all home sections in one request and returns them in the order of the groups list,
     * each with its display title.
     */
    suspend fun fetchHomeCatalog(): List<Section> {
        val groups = listOf(
            "trends" to "Tendencias",
            "airing" to "En emisión",
            "latest" to "Recién añadidos",
            "movies" to "Noche de películas",
            "romance" to "Historias de amor",
            "korean" to "Doramas coreanos",
            "upcoming" to "Próximos estrenos",
            "varieties" to "Variedades y realities",
        )
        // The aliases in this query must match the keys in groups, since each is read with
        // getJSONArray and a missing key throws.
        val sections = postQuery(
            "{\n            trends: trendsDoramas(days: 30, limit: 20) { $SHOW_FIELDS }\n            airing: listDoramas(limit: 24, filter: {isTVShow: false, emision: true}) { $SHOW_FIELDS }\n            latest: listDoramas(limit: 24, filter: {isTVShow: false}) { $SHOW_FIELDS }\n            movies: listMovies(limit: 20) { $MOVIE_FIELDS }\n            romance: listDoramas(limit: 20, filter: {isTVShow: false, genreSlugs: [\"romance\"]}) { $SHOW_FIELDS }\n            korean: listDoramas(limit: 20, filter: {isTVShow: false, countries: [\"corea\"]}) { $SHOW_FIELDS }\n            upcoming: listDoramas(limit: 20, filter: {isTVShow: false, commingSoon: true}) { $SHOW_FIELDS }\n            varieties: listDoramas(limit: 20, filter: {isTVShow: true}) { $SHOW_FIELDS }\n        }",
            JSONObject(),
        ).let { data ->
            buildList {
                groups.forEach { (name, title) ->
                    val items = data.getJSONArray(name)
                    // Only the movies section is parsed as movies; every other section is parsed
                    // as series, and parseTitle turns items flagged isTVShow into varieties.
                    val values = List(items.length()) { parseTitle(if (name == "movies") "movie" else "series", items.getJSONObject(it)) }
                    add(Section(title, values))
                }
            }.filter { it.items.isNotEmpty() }
        }
        // Sections with no items are dropped; if none remain an IllegalStateException is thrown
        // instead of returning an empty list.
        return sections.takeIf { it.isNotEmpty() } ?: error("El proveedor devolvió un catálogo vacío.")
    }

    /**
     * The cache key is the query text followed by the serialized variables, so the same query with
     * different variables is stored separately. The block runs execute and hands back its JSON as
     * a string, which is parsed into a new JSONObject on return.
     */
    suspend fun postQuery(query: String, body: JSONObject): JSONObject =
        JSONObject(
            cache.getOrFetch(query + body.toString()) {
                execute(query, body).toString()
            },
        )

    /**
     * Runs the request on the IO dispatcher through a CatalogFetcher built from this API, the
     * optional token, the query and the variables, and casts its result to JSONObject.
     */
    suspend fun execute(query: String, variables: JSONObject = JSONObject(), token: String? = null): JSONObject =
        withContext(Dispatchers.IO) {
            CatalogFetcher(this@CatalogApi, token, query, variables, null, 1.toByte()).invokeSuspend(Unit) as JSONObject
        }

    /**
     * Reads back the kind that parseTitle stores in the raw JSON, defaulting to series for objects
     * that never went through it.
     */
    fun parseShow(value: JSONObject): Dorama = parseTitle(value.optString("_kind", "series"), value)

    /**
     * Converts one title object into a Dorama, prefers name_es over name and a full https poster
     * over a path on the image service, and records the result in showCache.
     */
    fun parseTitle(kind: String, value: JSONObject): Dorama {
        // The kind argument decides only movie or not; for anything else isTVShow picks variety or
        // series.
        val seasonsJson = value.optJSONArray("seasons")
        val type =
            if (kind == "movie") { kind } else if (value.optBoolean("isTVShow")) "variety" else "series"
        val genresJson = value.optJSONArray("genres")
        val date =
            value.optString(if (type == "movie") "release_date" else "first_air_date")
                .takeUnless { it == "null" }.orEmpty()
        return Dorama(
            value.getString("_id"),
            value.optString("name_es").takeUnless { it.isBlank() || it == "null" }
                ?: value.getString("name"),
            value.optString("overview").takeUnless { it == "null" }.orEmpty(),
            value.optString("poster").takeIf { it.startsWith("https://") }
                ?: value.optString("poster_path").takeIf { it.startsWith("/") }?.let {
                    "https://image.tmdb.org/t/p/w342$it"
                },
            buildList {
                // Seasons with a repeated number keep only the first occurrence and are then
                // sorted by number. An online episode count that is missing or not positive
                // becomes -1, so 0 gives -1 and 12 stays 12.
                repeat(seasonsJson?.length() ?: 0) {
                    with(seasonsJson!!.getJSONObject(it)) {
                        add(
                            Episode(
                                optInt("season_number", 1),
                                optString("status"),
                                parseStringList(
                                    optJSONArray("emision_days"),
                                ),
                                optBoolean("emision"),
                                optBoolean("commingSoon"),
                                optBoolean("pause"),
                                optBoolean("uploading"),
                                optInt("number_of_episodes"),
                                optInt("number_of_episodes_online", -1).takeIf { n -> n > 0 } ?: -1,
                            ),
                        )
                    }
                }
            }.distinctBy(Episode::seasonNumber).sortedBy(Episode::seasonNumber),
            image(value, "backdrop", "backdrop_path", "w1280"),
            value.optString("country").takeUnless { it == "null" }.orEmpty(),
            date.take(4),
            (
                List(genresJson?.length() ?: 0) {
                    // Genres keep the response order and are not filtered, unlike parseRefList.
                    with(genresJson!!.getJSONObject(it)) {
                        RefItem(optString("ref"), optString("name"), optString("slug"))
                    }
                }
                ),
            type,
            value.optString("status"),
            value.optBoolean("commingSoon"),
            date,
            value.optInt(if (type == "movie") "runtime" else "episode_time"),
            value.optDouble("rating", 0.0),
            JSONObject(value.toString()).put("_kind", type).toString(),
            null,
        ).also { dorama ->
            if (dorama.seasons.isEmpty() && dorama.kind != "movie") {
                // Non-local return from parseTitle: a show without seasons is not cached, so it
                // cannot replace a fuller cached entry, and the cached version is returned if
                // there is one.
                return mergeCached(dorama)
            }
            // Movies and shows with seasons overwrite any earlier entry for the same id.
            showCache[dorama.id] = dorama
        }
    }

    /**
     * Prefers a full https URL under key; otherwise a path under fallbackPath beginning with / is
     * appended to the image base after the size, so path /a.jpg with size w500 ends in w500/a.jpg.
     * Returns null when neither is usable.
     */
    fun image(value: JSONObject, key: String, fallbackPath: String, size: String): String? = value.optString(key)
        .takeIf { it.startsWith("https://") }
        ?: value.optString(fallbackPath).takeIf { it.startsWith("/") }?.let {
            "https://image.tmdb.org/t/p/$size$it"
        }

    /**
     * A null array gives an empty list; blank entries and the literal text null are removed.
     */
    fun parseStringList(array: JSONArray?): List<String> = buildList {
        repeat(array?.length() ?: 0) { add(array!!.optString(it)) }
    }.filter { it.isNotBlank() && it != "null" }

    /**
     * Throws if the named array is missing; items without a usable slug are removed, repeats keep
     * the first copy, and the result is sorted by name.
     */
    fun parseRefList(name: String, value: JSONObject): List<RefItem> = value.getJSONArray(name).let { arr ->
        List(arr.length()) { i ->
            with(arr.getJSONObject(i)) {
                RefItem(getString("_id"), getString("name"), optString("slug"))
            }
        }.filter { it.slug.isNotBlank() && it.slug != "null" }.distinctBy(RefItem::slug).sortedBy(RefItem::name)
    }

    /**
     * parseTitle relies on these field lists, so any key it reads must be requested here.
     */
    companion object {
        // Fields requested for series and varieties
        private const val SHOW_FIELDS = "_id name name_es overview country first_air_date isTVShow poster poster_path backdrop backdrop_path episode_time rating genres { name ref slug }\n        seasons { season_number emision emision_days pause uploading commingSoon status number_of_episodes number_of_episodes_online }"

        // Fields requested for movies
        private const val MOVIE_FIELDS = "_id name name_es overview country release_date poster poster_path backdrop backdrop_path runtime rating commingSoon status genres { name ref slug }"
    }
}

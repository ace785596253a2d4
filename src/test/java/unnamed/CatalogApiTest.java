/*
 * Calls CatalogApi's suspend functions straight from Java against a local CatalogService,
 * restarted before each test, and compares the parsed sections, filters, search pages, details,
 * episodes and playback options. await bridges each call through runBlocking, and map projects a
 * list onto one string field so a whole result can be compared in one assertEquals. The last three
 * tests send raw operations through execute to check which message each kind of refusal gives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The catalog jobs through CatalogApi's own calls, against the stand-in catalog service. */
@RunWith(RobolectricTestRunner.class)
public final class CatalogApiTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own CatalogApi.
     */
    private final CatalogApi api = new CatalogApi();

    private interface Call<T> {
        /**
         * A Kotlin suspend function seen from Java: it takes the continuation and returns either
         * its result or the suspension marker, hence Object.
         */
        Object run(Continuation<? super T> continuation);
    }

    private static <T> T await(Call<T> call) throws InterruptedException {
        // runBlocking drives the call to its end and returns its value, or rethrows its exception
        // so assertThrows can catch it.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.run(continuation));
    }

    private static <T> List<String> map(List<?> items, Function<T, String> field) {
        List<String> out = new ArrayList<>();
        for (Object item : items) {
            // The unchecked cast to T only fails inside field, as a ClassCastException, if the
            // list holds another type.
            out.add(field.apply((T) item));
        }
        return out;
    }

    private static List<String> ids(List<?> titles) {
        return CatalogApiTest.<Dorama>map(titles, t -> t.id);
    }

    @Before
    public void startService() {
        // Every test starts on the default catalog, including after a test that pointed the
        // endpoint at another service.
        CatalogService.startLocal();
    }

    @Test
    public void homeCatalogHasItsSectionsAndAnEmptyServiceIsAnError() throws Exception {
        List<Section> sections = await(c -> api.fetchHomeCatalog(c));
        // The home catalog returns these eight sections in this fixed order.
        assertEquals(List.of("Tendencias", "En emisión", "Recién añadidos", "Noche de películas", "Historias de amor",
                "Doramas coreanos", "Próximos estrenos", "Variedades y realities"), CatalogApiTest.<Section>map(sections, t -> t.title));
        assertEquals("d02", sections.get(0).items.get(0).id);
        assertEquals(List.of("d01"), ids(sections.get(1).items));
        assertEquals(List.of("m03", "m02", "m01"), ids(sections.get(3).items));
        assertEquals(List.of("d08", "d06", "d03", "d01"), ids(sections.get(4).items));
        assertEquals(List.of("d08", "d06", "d02", "d01"), ids(sections.get(5).items));
        assertEquals("Estrella de invierno", sections.get(6).items.get(0).title);
        assertEquals(List.of("variety", "variety"), CatalogApiTest.<Dorama>map(sections.get(7).items, t -> t.kind));

        // A second service with an empty JSON catalog; the endpoint property points a CatalogApi
        // built after it at that service.
        CatalogService empty = new CatalogService(new JSONObject());
        System.setProperty(CatalogService.ENDPOINT, empty.endpoint());
        try {
            Exception e = assertThrows(IllegalStateException.class, () -> await(c -> new CatalogApi().fetchHomeCatalog(c)));
            assertEquals("El proveedor devolvió un catálogo vacío.", e.getMessage());
        } finally {
            // The finally block stops the empty service and starts the local one again even when
            // the assertion fails.
            empty.stop();
            CatalogService.startLocal();
        }
    }

    @Test
    public void filterOptionsAreSortedWithoutDuplicates() throws Exception {
        FilterOptions options = await(c -> api.fetchFilterOptions(c));
        // Each list comes sorted by name with each entry once; labels are compared by slug
        // instead.
        assertEquals(List.of("China", "Corea del Sur", "Japón", "Tailandia", "Taiwán"), map(options.getCountries(), RefItem::getName));
        assertEquals(List.of("Acción", "Comedia", "Drama", "Histórico", "Romance", "Variedades"), map(options.getGenres(), RefItem::getName));
        assertEquals(List.of("Coreano", "Español", "Español latino", "Inglés"), map(options.getLanguages(), RefItem::getName));
        assertEquals(List.of("nuevo", "popular", "premiado"), map(options.getLabels(), RefItem::getSlug));
        assertEquals(List.of("Canal Aurora", "Norte Play", "Onda Siete"), map(options.getNetworks(), RefItem::getName));
    }

    @Test
    public void browseFiltersSortsAndPages() throws Exception {
        SearchParams korean = new SearchParams("corea", "", "", "", "", "", "", "", "RATING_DESC");
        SearchPage first = await(c -> api.searchPage("series", korean, 1, "", c));
        // All four matches fit on one page, so pageCount is 1 and hasNext is false.
        assertEquals(List.of("d02", "d01", "d08", "d06"), ids(first.items));
        assertEquals(4, first.count);
        assertEquals(1, first.pageCount);
        assertFalse(first.hasNext);
        // A page past the last one comes back empty rather than failing.
        assertEquals(List.of(), await((Call<SearchPage>) c -> api.searchPage("series", korean, 2, "", c)).items);

        SearchParams finished = new SearchParams("", "romance", "", "", "", "", "", "FINALIZADO", "_ID_ASC");
        // With "_ID_ASC", the two finished romance series come in id order: d03, then d08.
        assertEquals(List.of("d03", "d08"), ids(await((Call<SearchPage>) c -> api.searchPage("series", finished, 1, "", c)).items));
        SearchParams subtitled = new SearchParams("", "", "latino", "ingles", "2021", "", "", "", "");
        assertEquals(List.of("m01"), ids(await((Call<SearchPage>) c -> api.searchPage("movie", subtitled, 1, "", c)).items));
    }

    @Test
    public void searchInterleavesSeriesMoviesAndVarietiesPageByPage() throws Exception {
        // Page 1 holds one series, one movie and one variety, in that order; the query's case
        // doesn't matter, as "LUNA" and "luna" match alike.
        SearchPage first = await(c -> api.searchAll("LUNA", 1, 1, c));
        assertEquals(List.of("d08", "m01", "v01"), ids(first.items));
        assertEquals(List.of("series", "movie", "variety"), CatalogApiTest.<Dorama>map(first.items, t -> t.kind));
        assertEquals(4, first.count);
        // Four matches, but two are series (d08 and d01); at one series per page that takes two
        // pages, so the second page holds only d01.
        assertEquals(2, first.pageCount);
        assertTrue(first.hasNext);
        SearchPage second = await(c -> api.searchAll("luna", 2, 1, c));
        assertEquals(List.of("d01"), ids(second.items));
        assertFalse(second.hasNext);
    }

    @Test
    public void detailAndLoadTitlesRefreshSeasonlessTitles() throws Exception {
        Dorama detail = await(c -> api.fetchDetail("d02", "series", c));
        assertEquals("El jardín de Hanok", detail.title);
        assertEquals(List.of("Histórico", "Drama"), map(detail.genres, RefItem::getName));
        // The second season's available count is -1, so the summary below only says "at least",
        // counting the single known episode.
        assertEquals(1, ((Episode) detail.seasons.get(0)).available);
        assertEquals(-1, ((Episode) detail.seasons.get(1)).available);
        assertEquals("Al menos 1 episodios disponibles", detail.episodeSummary());

        CatalogApi fresh = new CatalogApi();
        // parseTitle builds titles from just an id and a name, the way a bare entry arrives before
        // loadTitles fills it in.
        Dorama bare = fresh.parseTitle("series", new JSONObject().put("_id", "d01").put("name", "d01"));
        Dorama unknown = fresh.parseTitle("series", new JSONObject().put("_id", "zz9").put("name", "Desconocido"));
        List<Dorama> loaded = await(c -> fresh.loadTitles(List.of(bare, unknown), c));
        assertEquals("Luna sobre Seúl", loaded.get(0).title);
        assertEquals("En emisión", loaded.get(0).statusLabel());
        assertEquals("5 episodios disponibles", loaded.get(0).episodeSummary());
        // An id the service doesn't know comes back as the very same object, not a copy.
        assertSame(unknown, loaded.get(1));
    }

    @Test
    public void episodesOfASeasonComePageByPage() throws Exception {
        EpisodePage first = await(c -> api.fetchEpisodes("v01", 1, 1, c));
        // Season 1 of v01 has 34 episodes: 30 on page 1, and 31 to 34 on page 2, where the last
        // two are not yet available.
        assertEquals(2, first.pageCount);
        assertEquals(30, first.episodes.size());
        assertEquals(1, first.episodes.get(0).getNumber());
        EpisodePage second = await(c -> api.fetchEpisodes("v01", 1, 2, c));
        assertEquals(List.of("31 true", "32 true", "33 false", "34 false"),
                CatalogApiTest.<EpisodeItem>map(second.episodes, e -> e.getNumber() + " " + e.getAvailable()));
    }

    @Test
    public void playbackOffersHttpsSourcesWithLanguagesAndSubtitles() throws Exception {
        PlaybackOptions episode = await(c -> api.fetchPlaybackOptions("e0101", false, c));
        assertEquals(List.of("Opción 1", "Opción 3"), CatalogApiTest.<SourceDescriptor>map(episode.sources, s -> s.label));
        assertEquals(List.of("Español latino", "Coreano"), map(episode.languages, Language::getName));
        // sourcesForLanguage("l3") picks the Korean source, whose subtitles list Spanish as the
        // default and English as not.
        SourceDescriptor korean = (SourceDescriptor) episode.sourcesForLanguage("l3").get(0);
        assertEquals("https://cdn.example.org/d01/1-ko.m3u8", korean.url);
        assertEquals(List.of("es Español true", "en en false"), CatalogApiTest.<Subtitle>map(korean.subtitles,
                s -> s.getLanguageCode() + " " + s.getLabel() + " " + s.isDefault()));

        PlaybackOptions movie = await(c -> api.fetchPlaybackOptions("m01", true, c));
        // Movie sources carry a language id, and here the languages list follows the order of
        // those sources.
        assertEquals(List.of("Opción 2 l3", "Opción 3 l1"), CatalogApiTest.<SourceDescriptor>map(movie.sources, s -> s.label + " " + s.language));
        assertEquals(List.of("Coreano", "Español latino"), map(movie.languages, Language::getName));
    }

    @Test
    public void refusedTokenIsAccessRefused() {
        Exception e = assertThrows(IllegalStateException.class,
                () -> await(c -> api.execute("{ listGenres { _id } }", new JSONObject(), "otro-token", c)));
        // Only the prefix is checked, as more text may follow the HTTP status.
        assertTrue(e.getMessage(), e.getMessage().startsWith("El proveedor rechazó el acceso (HTTP 401)."));
    }

    @Test
    public void unreadableOperationIsRefusedAndItsMessageLogged() {
        Exception e = assertThrows(IllegalStateException.class,
                () -> await(c -> api.execute("{ listGenres { _id ", new JSONObject(), null, c)));
        // A malformed operation shows the user a general message, while the server's HTTP 400 text
        // goes to the log under the "CatalogAPI" tag, which ShadowLog captures.
        assertEquals("No se pudo consultar esta sección del catálogo.", e.getMessage());
        assertTrue(ShadowLog.getLogsForTag("CatalogAPI").stream()
                .anyMatch(log -> log.msg.equals("HTTP 400: Syntax Error: Unexpected end of the operation at 19.")));
    }

    @Test
    public void answerWithErrorsIsRefused() {
        Exception e = assertThrows(IllegalStateException.class,
                () -> await(c -> api.execute("{ listPlanets { _id } }", new JSONObject(), null, c)));
        // The operation parses, but the answer carries errors for the unknown field, and that
        // gives the access-contract message.
        assertEquals("La API no aceptó la consulta del catálogo. Revisa el contrato de acceso del proveedor.", e.getMessage());
    }
}

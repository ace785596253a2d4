/*
 * Drives the main screen through ScreenDriver, which launches the activity and reads, taps and
 * types by visible text. Tests that set nothing read whatever catalog the local CatalogService
 * serves. Tests that need other data start their own CatalogService from a JSON catalog and point
 * the ENDPOINT system property at it. The @After method brings the local service back and stops
 * any service a test started. Assertions look only at on-screen texts, and indexOf comparisons are
 * used where the on-screen order matters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The main screen from the start: home, a failing service, categories and their filters, search and a title's detail. */
@RunWith(RobolectricTestRunner.class)
public final class MainScreenTest {
    private CatalogService other;

    @After
    public void backToTheLocalService() {
        // Restores the local service first so the next test sees it again, then stops the test's
        // own service if there was one.
        CatalogService.startLocal();
        if (other != null) {
            other.stop();
        }
    }

    /**
     * containsAll ignores order and duplicates. The failure message is the full text list, so it
     * shows what was on screen.
     */
    private static void assertShows(List<String> texts, String... expected) {
        assertTrue(texts.toString(), texts.containsAll(List.of(expected)));
    }

    @Test
    public void homeShowsHeaderChipsTrendingAndSections() {
        List<String> texts = ScreenDriver.launch(null).texts();
        assertShows(texts, "Conectar TV", "Todo", "Series", "Películas", "Variedades", "Tendencias", "En emisión",
                "Noche de películas", "Luna sobre Seúl");
        // The trending row comes before the sections.
        assertTrue(texts.indexOf("El jardín de Hanok") < texts.indexOf("Tendencias"));
    }

    @Test
    public void failingServiceShowsTheErrorAndRetryLoadsTheSections() throws Exception {
        // An empty service is started only to get a real endpoint and is stopped at once. The
        // first load therefore reaches an address with nothing serving it, so the screen must show
        // Reintentar instead of the sections.
        other = new CatalogService(new JSONObject());
        System.setProperty(CatalogService.ENDPOINT, other.endpoint());
        other.stop();
        ScreenDriver driver = ScreenDriver.launch(null);
        List<String> texts = driver.texts();
        assertShows(texts, "Reintentar");
        assertFalse(texts.contains("Tendencias"));
        // Starting the local service again is what lets the retry load the sections, after which
        // the retry button is gone.
        CatalogService.startLocal();
        assertTrue(driver.tap("Reintentar"));
        assertShows(driver.texts(), "Tendencias", "En emisión");
        assertFalse(driver.texts().contains("Reintentar"));
    }

    @Test
    public void categoryChipShowsItsResultsPageByPage() throws Exception {
        JSONArray movies = new JSONArray();
        // Builds 31 movies with ids m01 to m31 in order. The category shows 30 per page, so
        // Película 31 appears only after Cargar más, and the button disappears once all 31 are
        // shown.
        for (int i = 1; i <= 31; i++) {
            movies.put(new JSONObject().put("_id", String.format("m%02d", i)).put("name", "Película " + i));
        }
        other = new CatalogService(new JSONObject().put("movies", movies));
        System.setProperty(CatalogService.ENDPOINT, other.endpoint());
        ScreenDriver driver = ScreenDriver.launch(null);
        assertTrue(driver.tap("Películas"));
        List<String> texts = driver.texts();
        assertShows(texts, "31 títulos", "Película 1", "Película 30", "Cargar más");
        assertFalse(texts.contains("Película 31"));
        assertTrue(driver.tap("Cargar más"));
        assertShows(driver.texts(), "Película 1", "Película 31");
        assertFalse(driver.texts().contains("Cargar más"));
        assertTrue(driver.tap("Todo"));
        assertFalse(driver.texts().contains("31 títulos"));
    }

    @Test
    public void filtersNarrowTheCategoryGridAndClearingThemBringsItBack() {
        // The catalog has 8 series. Choosing Corea del Sur and Romance marks both with ✓ in the
        // dialog. Once accepted, the grid narrows to 3 titles and the button label counts the 2
        // filters.
        ScreenDriver driver = ScreenDriver.launch(null);
        assertTrue(driver.tap("Series"));
        assertShows(driver.texts(), "8 títulos");
        assertTrue(driver.tap("Filtros"));
        assertTrue(driver.tap("Corea del Sur"));
        assertTrue(driver.tap("Romance"));
        assertShows(driver.texts(), "✓ Corea del Sur", "✓ Romance");
        assertTrue(driver.tap("Aceptar"));
        List<String> texts = driver.texts();
        assertShows(texts, "Filtros (2)", "3 títulos", "Luna sobre Seúl", "Estrella de invierno", "Cartas a la luna");
        assertFalse(texts.contains("El jardín de Hanok"));

        // Quitar filtros followed by Aceptar restores all 8 series and the plain Filtros label.
        assertTrue(driver.tap("Filtros (2)"));
        assertTrue(driver.tap("Quitar filtros"));
        assertTrue(driver.tap("Aceptar"));
        assertShows(driver.texts(), "Filtros", "8 títulos", "El jardín de Hanok");

        // Back closes the dialog but still applies the two new choices: the label counts 2, and no
        // series matches both Japón and Drama.
        assertTrue(driver.tap("Filtros"));
        assertTrue(driver.tap("Japón"));
        assertTrue(driver.tap("Drama"));
        driver.back();
        assertShows(driver.texts(), "Filtros (2)", "0 títulos");
    }

    @Test
    public void searchShowsMatchingTitlesAndNoneForBlankText() {
        // Search matches luna wherever it sits in a name and whatever its case, so Luna roja and
        // Cartas a la luna both count. Text made only of spaces is treated as blank and shows no
        // results.
        ScreenDriver driver = ScreenDriver.launch(null);
        assertTrue(driver.tap("Buscar"));
        assertTrue(driver.type("Títulos, películas y doramas", "luna"));
        assertShows(driver.texts(), "4 títulos", "Cartas a la luna", "Luna roja", "Noches de luna", "Luna sobre Seúl");
        assertTrue(driver.type("Títulos, películas y doramas", "  "));
        assertFalse(driver.texts().contains("Luna roja"));
    }

    @Test
    public void titleDetailShowsSeasonsAndEpisodesPageByPageAndBackReturnsHome() {
        // This title pages its episodes 30 at a time. Page 1 of 2 ends at Episodio 30, and
        // Siguiente moves to page 2, which reaches Episodio 34.
        ScreenDriver driver = ScreenDriver.launch(null);
        assertTrue(driver.tap("Noches de luna"));
        List<String> texts = driver.texts();
        assertShows(texts, "Temporada 1", "Episodios", "Emisión: Sábado", "30 disponibles en esta página", "1 / 2", "Episodio 30");
        assertFalse(texts.contains("Episodio 31"));
        assertTrue(driver.tap("Siguiente"));
        assertShows(driver.texts(), "2 / 2", "Episodio 34", "2 disponibles en esta página");

        // Back returns to home. El jardín de Hanok has two seasons, and choosing Temporada 2
        // recounts what is available in that season alone.
        driver.back();
        assertShows(driver.texts(), "Conectar TV", "Tendencias");
        assertTrue(driver.tap("El jardín de Hanok"));
        assertShows(driver.texts(), "Temporada 1", "Temporada 2", "1 disponibles en esta temporada");
        assertTrue(driver.tap("Temporada 2"));
        assertShows(driver.texts(), "0 disponibles en esta temporada");
    }
}

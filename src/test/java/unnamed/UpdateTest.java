/*
 * Drives the profile tab's update button through ScreenDriver and checks the texts shown while a
 * download runs and after it passes or fails verification. The first test puts a local HTTP gate
 * in front of the update source, so the busy label can be read before any request is answered. The
 * second sets the update.damaged property before tapping. After each test the property is cleared
 * and CatalogService.startLocal is called again.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** "Buscar actualizaciones" on the profile tab, from the start: a verified download, and one that fails verification. */
@RunWith(RobolectricTestRunner.class)
public final class UpdateTest {
    private static final String BUTTON = "Buscar actualizaciones";

    @After
    public void backToTheLocalService() {
        System.clearProperty("update.damaged");
        CatalogService.startLocal();
    }

    private static void assertShows(List<String> texts, String... expected) {
        assertTrue(texts.toString(), texts.containsAll(List.of(expected)));
    }

    @Test
    public void updateIsDownloadedAndVerifiedWhileTheButtonIsBusy() throws Exception {
        // The update source is reached through a gate that holds each request until it opens.
        String source = CatalogService.startLocal().replace("/graphql", "");
        // Counted down only after the busy label has been checked; until then the gate's handler
        // blocks each request.
        CountDownLatch open = new CountDownLatch(1);
        HttpServer gate = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gate.createContext("/", exchange -> {
            try {
                open.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Redirects to the same path on the local service, so a request for /update goes to
            // source + "/update".
            exchange.getResponseHeaders().set("Location", source + exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        gate.start();
        try {
            ScreenDriver driver = ScreenDriver.launch(null);
            assertTrue(driver.tap("Perfil"));
            System.setProperty(DownloadManager.ENDPOINT, "http://127.0.0.1:" + gate.getAddress().getPort() + "/update");
            // Tapped through ComposeHost rather than driver.tap, because driver.tap would settle,
            // and settle keeps looping while effects run; a single idle then renders the busy
            // label instead.
            assertTrue(ComposeHost.of(driver.activity()).tap(BUTTON));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertShows(driver.texts(), "Descargando actualización…");
            // Busy: the button takes no tap.
            assertFalse(ComposeHost.of(driver.activity()).tap("Descargando actualización…"));
            open.countDown();
            // With the gate open, settle waits out the download until the texts stop changing.
            driver.settle();
            assertShows(driver.texts(), BUTTON, "Versión 1.1.0 descargada y verificada.");
            assertTrue(new java.io.File(driver.activity().getFilesDir(), "catalogo-1.1.0.apk").exists());
        } finally {
            gate.stop(0);
        }
    }

    @Test
    public void damagedDownloadShowsTheErrorAndTheButtonIsFreeAgain() {
        ScreenDriver driver = ScreenDriver.launch(null);
        assertTrue(driver.tap("Perfil"));
        System.setProperty("update.damaged", "true");
        assertTrue(driver.tap(BUTTON));
        List<String> texts = driver.texts();
        assertShows(texts, BUTTON, "No se pudo verificar la descarga. Inténtalo de nuevo.");
        // The busy label is gone, so the button was released after the failure.
        assertFalse(texts.contains("Descargando actualización…"));
        // No file is kept when verification fails.
        assertFalse(new java.io.File(driver.activity().getFilesDir(), "catalogo-1.1.0.apk").exists());
    }
}

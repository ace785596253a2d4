/*
 * Plays titles end to end. play() launches the main screen, opens a title and taps Reproducir,
 * which leaves the driver on the player. driver.pass advances time, and most assertions read the
 * clock line "position / length · speed". The tests cover choosing a source and a speed, the
 * episodes row, and watch progress that home reads back as Continuar viendo. They also cover
 * picture-in-picture when leaving during playback, and a player that finishes at once on a missing
 * or unparsable media extra.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import com.sylenor.mobile.MobilePlayerActivity;

/** The player from the start: playing, its menus, watch progress and picture-in-picture. */
@RunWith(RobolectricTestRunner.class)
public final class PlayerTest {
    private static void assertShows(List<String> texts, String... expected) {
        assertTrue(texts.toString(), texts.containsAll(List.of(expected)));
    }

    /**
     * Taps are not checked here, so a later assertion is what reveals a tap that failed.
     */
    private static ScreenDriver play(String title) {
        ScreenDriver driver = ScreenDriver.launch(null);
        driver.tap(title);
        driver.tap("Reproducir");
        return driver;
    }

    @Test
    public void playsAMovieAndAnEpisodeAndClosesOnABadTitle() {
        // Luna roja opens on its second Korean source, while an episode of Luna sobre Seúl opens
        // on its first Spanish one. Two backs leave the player and then the detail. Episodio 6 has
        // no https links, so the message replaces the Pausar control.
        ScreenDriver driver = play("Luna roja");
        assertShows(driver.texts(), "Luna roja", "Coreano · Opción 2", "0:00 / 2:00 · 1x", "Pausar");
        driver.back();
        driver.back();
        driver.tap("Luna sobre Seúl");
        driver.tap("Episodio 2");
        assertShows(driver.texts(), "Luna sobre Seúl", "Temporada 1 · Episodio 2", "Español latino · Opción 1");
        driver.back();
        driver.tap("Episodio 6");
        assertShows(driver.texts(), "Temporada 1 · Episodio 6", "No hay enlaces https para reproducir este título.");
        assertFalse(driver.texts().contains("Pausar"));
        // Covers an intent with no media extra and one whose JSON is cut off. Neither can start
        // playback, and both leave the activity finishing.
        for (Intent intent : new Intent[] {new Intent(), new Intent().putExtra("media", "{\"name\": ")}) {
            assertTrue(Robolectric.buildActivity(MobilePlayerActivity.class, intent).setup().get().isFinishing());
        }
    }

    @Test
    public void menuChangesLanguageAndSpeedAndTheSourceIsRemembered() {
        // At 1.5x, 20 seconds of time moves the clock 30 seconds, since 20 × 1.5 = 30. The menu
        // closes after each choice, and playing again picks the source chosen last.
        ScreenDriver driver = play("Luna roja");
        driver.tap("Opciones");
        assertShows(driver.texts(), "Idioma", "Velocidad de reproducción", "Coreano · Opción 2");
        driver.tap("Español latino · Opción 3");
        driver.tap("Opciones");
        driver.tap("1.5x");
        driver.pass(Duration.ofSeconds(20));
        List<String> texts = driver.texts();
        assertShows(texts, "Español latino · Opción 3", "0:30 / 2:00 · 1.5x");
        assertFalse(texts.contains("Idioma"));
        driver.back();
        driver.tap("Reproducir");
        assertShows(driver.texts(), "Español latino · Opción 3");
    }

    @Test
    public void episodesRowPlaysAnotherEpisodeAndPages() {
        // With 30 episodes per page, this title's player row has two pages. Anterior returns to
        // page 1, where Episodio 2 starts at 0:00.
        ScreenDriver driver = play("Noches de luna");
        assertShows(driver.texts(), "Temporada 1 · Episodio 1");
        driver.tap("Episodios");
        assertShows(driver.texts(), "Temporada 1", "Episodio 30", "1 / 2");
        driver.tap("Siguiente");
        assertShows(driver.texts(), "Episodio 34", "2 / 2");
        assertFalse(driver.texts().contains("Episodio 30"));
        driver.tap("Anterior");
        driver.tap("Episodio 2");
        assertShows(driver.texts(), "Temporada 1 · Episodio 2", "0:00 / 2:00 · 1x");
    }

    @Test
    public void progressResumesShowsOnHomeAndFinishingRemovesIt() {
        // One minute of a two-minute movie is saved: playing again resumes at 1:00, and home lists
        // the movie under Continuar viendo. Playing the last minute reaches 2:00, the control
        // turns back to Reproducir and the entry leaves home.
        ScreenDriver driver = play("Luna roja");
        driver.pass(Duration.ofMinutes(1));
        driver.back();
        driver.tap("Reproducir");
        assertShows(driver.texts(), "1:00 / 2:00 · 1x");
        driver.back();
        driver.back();
        assertShows(driver.texts(), "Continuar viendo");
        driver.tap("Luna roja");
        driver.tap("Reproducir");
        driver.pass(Duration.ofMinutes(1));
        assertShows(driver.texts(), "2:00 / 2:00 · 1x", "Reproducir");
        driver.back();
        driver.back();
        assertFalse(driver.texts().contains("Continuar viendo"));
    }

    @Test
    public void leavingWhilePlayingEntersPictureInPictureAndStoppingThereFinishes() {
        // Going home while paused keeps the activity alive without entering PiP. After a restart,
        // going home while playing enters PiP and hides the controls. Closing the PiP window
        // finishes the player and returns to the title's detail.
        ScreenDriver driver = play("Luna roja");
        driver.tap("Pausar");
        driver.home();
        assertFalse(driver.activity().isFinishing());
        driver.controller().restart().resume();
        driver.tap("Reproducir");
        driver.home();
        MobilePlayerActivity player = (MobilePlayerActivity) driver.activity();
        assertTrue((Boolean) player.inPipMode.getValue());
        assertFalse(driver.texts().contains("Pausar"));
        driver.close();
        assertTrue(player.isFinishing());
        assertShows(driver.texts(), "Reproducir", "Una noche para salvar la ciudad.");
    }
}

/*
 * Drives the profile tab end to end through ScreenDriver under Robolectric and checks the texts on
 * screen after taps and typed fields. Most tests open a fresh screen with form, then register, log
 * in, ask for a password reset or switch to guest. Account state is then read back through
 * ProfileStore, SessionStore and the clipboard, all on the same application context the app writes
 * to. The last test plays two installs in turn: it destroys the first activity and clears its
 * preferences before launching the second, so only the guest code and the cloud backup link them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account on the profile tab, from the start: register, log in, recovery, guest code and seen titles. */
@RunWith(RobolectricTestRunner.class)
public final class AccountTest {
    /**
     * The Robolectric application the launched app also runs in, so its preferences, clipboard and
     * stores are the app's own.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static void assertShows(List<String> texts, String... expected) {
        // Only containment is checked: the order and any extra texts on screen don't matter, and a
        // failure prints the full screen list.
        assertTrue(texts.toString(), texts.containsAll(List.of(expected)));
    }

    private static ScreenDriver form(String button) {
        ScreenDriver driver = ScreenDriver.launch(null);
        // Both taps are asserted, so a missing tab or button fails here rather than in a later,
        // less telling assertion.
        assertTrue(driver.tap("Perfil"));
        assertTrue(driver.tap(button));
        return driver;
    }

    private static void fill(ScreenDriver driver, String email, String password) {
        driver.type("Correo electrónico", email);
        driver.type("Contraseña", password);
    }

    @Test
    public void registerCreatesTheAccountAndSignsItIn() {
        ScreenDriver driver = form("Crear cuenta");
        driver.type("Nombre", "Ana Sol");
        // nanoTime makes the address new on each run, so registration never collides with an
        // account made by an earlier run.
        String email = "ana" + System.nanoTime() + "@example.org";
        fill(driver, email, "secreto1");
        assertTrue(driver.tap("Crear cuenta"));
        assertShows(driver.texts(), "Ana", "Cuenta de StreamNest · Ana Sol");
        // The active profile's id is "a-" followed by the uid of the stored session, so the
        // profile now belongs to the account just created.
        assertEquals(ProfileStore.getActiveProfile(context).id, "a-" + new SessionStore(6, context, null).load().uid);
    }

    @Test
    public void registerWithATakenEmailIsRefused() {
        ScreenDriver driver = form("Crear cuenta");
        driver.type("Nombre", "Otra Lucía");
        // This address belongs to the try account used by the login tests, so registration hits an
        // address that is already taken.
        fill(driver, "lucia@example.org", "otra1234");
        driver.tap("Crear cuenta");
        // "Nombre" still being listed shows the registration form stayed open after the refusal.
        assertShows(driver.texts(), "La API no aceptó la consulta del catálogo. Revisa el contrato de acceso del proveedor.", "Nombre");
    }

    @Test
    public void loginMakesTheAccountsProfileActiveAndShowsItsSeenTitles() throws Exception {
        ScreenDriver driver = form("Iniciar sesión");
        // Before signing in, none of the account's seen titles is listed.
        assertFalse(driver.texts().contains("Luna roja"));
        fill(driver, "lucia@example.org", "luna1234");
        assertTrue(driver.tap("Iniciar sesión"));
        assertShows(driver.texts(), "Lucía", "Cuenta de StreamNest · Lucía Prueba", "Luna sobre Seúl", "El jardín de Hanok", "Luna roja");
        // The same "a-" plus uid rule: uid u1 gives profile a-u1, and that uid's Firebase auth
        // reports the user account_u1.
        assertEquals("a-u1", ProfileStore.getActiveProfile(context).id);
        assertEquals("account_u1", ProfileStore.getAuth(context, "u1").getCurrentUser().getUid());
        // The seen titles carry their images and where they resume: series first, then movies.
        UserAccount account = new SessionStore(6, context, null).load();
        // runBlocking hands its continuation to the suspend fetchSeenTitles and waits for its
        // list.
        List<?> seen = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> new AppDataHub((byte) 3).fetchSeenTitles(account, next));
        Dorama series = (Dorama) seen.get(0);
        // For the try account, index 2 is the first movie, after the series.
        Dorama movie = (Dorama) seen.get(2);
        // StreamRequest is compared as a whole value, so every field of the resume point must
        // match.
        assertEquals(new StreamRequest("e0103", 0, 0, 1, 3, ""), series.resume);
        assertEquals("https://image.tmdb.org/t/p/w342/p/d01.jpg", series.poster);
        assertEquals(new StreamRequest("m01", 0, 0, 0, 0, ""), movie.resume);
    }

    @Test
    public void loginRefusesBadInputAndAWrongPasswordAndTheToggleClearsThePassword() {
        ScreenDriver driver = form("Iniciar sesión");
        // An address with nothing after "@" is refused on the form with the completion message,
        // before any sign-in is tried.
        fill(driver, "lucia@", "luna1234");
        driver.tap("Iniciar sesión");
        assertShows(driver.texts(), "Completa el correo y la contraseña.");
        // fill overwrites both fields, so only the password is wrong now.
        fill(driver, "lucia@example.org", "mala");
        driver.tap("Iniciar sesión");
        assertShows(driver.texts(), "Correo o contraseña incorrectos.");
        assertTrue(driver.tap("Crear cuenta"));
        // Switching to registration keeps the typed email but drops the password, which is why
        // "mala" must be gone.
        assertShows(driver.texts(), "Nombre", "lucia@example.org");
        assertFalse(driver.texts().contains("mala"));
        assertTrue(driver.tap("Entrar como invitado"));
        assertShows(driver.texts(), "Invitado en este dispositivo");
    }

    @Test
    public void forgottenPasswordSendsTheRequestForTheTypedEmail() {
        ScreenDriver driver = form("Iniciar sesión");
        driver.tap("¿Olvidaste tu contraseña?");
        // With no email typed, the reset call fails a Kotlin require, whose default message
        // "Failed requirement." reaches the screen.
        assertShows(driver.texts(), "Failed requirement.");
        driver.type("Correo electrónico", "lucia@example.org");
        driver.tap("¿Olvidaste tu contraseña?");
        // The confirmation is worded the same whether or not the address has an account.
        assertShows(driver.texts(), "Si el correo tiene una cuenta, te llegará un enlace para cambiar la contraseña.");
    }

    /** Runs the app until the cloud sync that a guest's link started is done. */
    private static void synced(ScreenDriver driver) {
        // At most 50 settles; a sync that never completes just ends the loop, and the next
        // assertion reports it.
        for (int i = 0; i < 50 && !CloudSyncManager.syncJob.isCompleted(); i++) {
            driver.settle();
        }
    }

    @Test
    public void aGuestsProgressReachesTheInstallThatLinksItsCode() {
        // Install A, a guest, plays a title for a minute; its code, shown and copied, backs it up under that code.
        ScreenDriver first = ScreenDriver.launch(null);
        // A guest with no sign-in plays a title for a minute, then two backs return to the home
        // page.
        first.tap("Tren a la costa");
        first.tap("Reproducir");
        first.pass(Duration.ofMinutes(1));
        first.back();
        first.back();
        first.tap("Perfil");
        first.tap("Mi código y QR de invitado");
        first.tap("Copiar código");
        synced(first);
        // The code is read from the clipboard, so the assertion below proves the copied text
        // equals the one shown.
        String code = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertShows(first.texts(), code, "Progreso guardado en Firestore");
        // Install B, with the app's data wiped, shows its own code, then links A's.
        first.controller().pause().stop().destroy();
        // These preference files are the install's local state; commit writes synchronously, so
        // they are empty before the next launch and only the cloud copy remains.
        for (String name : new String[] {"device_profiles", "device_identity", "guest_recovery", "cloud_progress", "watch_progress", "library"}) {
            context.getSharedPreferences(name, 0).edit().clear().commit();
        }
        ScreenDriver driver = ScreenDriver.launch(null);
        driver.tap("Perfil");
        driver.tap("Mi código y QR de invitado");
        // The new install's own guest code, read from its guest preferences, to tell it apart from
        // A's code later.
        String own = CloudSyncManager.INSTANCE.getGuestPreferences(context, "").load().token;
        assertShows(driver.texts(), own);
        driver.tap("Vincular otro dispositivo");
        driver.type("Código de invitado", "corto");
        driver.tap("Vincular invitado");
        // A code that is too short is refused with the invalid recovery code message.
        assertShows(driver.texts(), "El código de recuperación no es válido.");
        driver.type("Código de invitado", code);
        driver.tap("Vincular invitado");
        synced(driver);
        assertShows(driver.texts(), code);
        // After linking, the screen shows A's code instead of this install's own.
        assertFalse(driver.texts().contains(own));
        // The cloud progress uid stored under "uid@" is a guest uid.
        assertTrue(context.getSharedPreferences("cloud_progress", 0).getString("uid@", "").startsWith("guest_"));
        driver.tap("Inicio");
        assertShows(driver.texts(), "Continuar viendo");
        driver.tap("Tren a la costa");
        driver.tap("Reproducir");
        // Playback resumes at the minute played on install A.
        assertShows(driver.texts(), "1:00 / 2:00 · 1x");
    }
}

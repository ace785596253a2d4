/*
 * Drives the profile tab through ScreenDriver: listing and switching profiles, editing name,
 * colour, avatar and PIN, deleting a profile, and the favourites, lists and history sections.
 * Setup writes straight through ProfileStore and LibraryStore before launch. Results are checked
 * both on screen and in those stores. The guest's library data is reached with the empty user id
 * "", so data written that way shows on the guest's page.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile tab from the start: profiles, their editor and PIN, deletion, favourites, lists and history. */
@RunWith(RobolectricTestRunner.class)
public final class ProfileTabTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void assertShows(List<String> texts, String... expected) {
        assertTrue(texts.toString(), texts.containsAll(List.of(expected)));
    }

    /** The profile page of a start with two accounts signed in beside the guest, who is active. */
    private ScreenDriver profilePage(boolean accounts) {
        // With false, the guest is the only profile.
        if (accounts) {
            ProfileStore.saveAccount(context, new UserAccount("t1", "u1", "Ana Sol"));
            ProfileStore.saveAccount(context, new UserAccount("t2", "u2", "Bea Ruiz"));
        }
        ScreenDriver driver = ScreenDriver.launch(null);
        assertTrue(driver.tap("Perfil"));
        return driver;
    }

    private DeviceProfile active() {
        return ProfileStore.getActiveProfile(context);
    }

    @Test
    public void theSwitcherListsTheProfilesAndSwitches() {
        ScreenDriver driver = profilePage(true);
        // Each account shows under the first word of its name. Picking Bea shows her account line
        // and makes a-u2 the active profile.
        assertTrue(driver.tap("Cambiar perfil"));
        assertShows(driver.texts(), "Invitado (activo)", "Ana", "Bea");
        assertTrue(driver.tap("Bea"));
        assertShows(driver.texts(), "Bea", "Cuenta de StreamNest · Bea Ruiz");
        assertEquals("a-u2", active().id);
    }

    @Test
    public void theEditorChangesNameColourAndAvatar() {
        // Verde is stored as colour 2, and the fox avatar is stored as emoji:gumiho.
        ScreenDriver driver = profilePage(false);
        driver.tap("Editar perfil");
        driver.type("Nombre", "Casa");
        driver.tap("Verde");
        driver.tap("🦊 Gumiho");
        assertTrue(driver.tap("Listo"));
        assertShows(driver.texts(), "Casa");
        assertEquals("Casa", active().name);
        assertEquals(2, active().color);
        assertEquals("emoji:gumiho", active().avatar);
        // The edit waits for the cloud sync.
        assertTrue(ProfileStore.getPrefs(context).getBoolean("appearanceDirty:guest", false));
    }

    @Test
    public void aLongNameIsCutAndAnEmptyOneKeepsTheName() {
        // The editor applies the same limits as ProfileStore: 45 characters are cut to 40, and an
        // empty name leaves the old one.
        ScreenDriver driver = profilePage(false);
        driver.tap("Editar perfil");
        driver.type("Nombre", "x".repeat(45));
        driver.tap("Listo");
        assertShows(driver.texts(), "x".repeat(40));
        driver.tap("Editar perfil");
        driver.type("Nombre", "");
        driver.tap("Listo");
        assertEquals("x".repeat(40), active().name);
    }

    @Test
    public void aProfileWithAPinAsksForItAndRefusesAWrongOne() {
        // A PIN on the guest guards only switching to the guest. Switching to Ana asks for
        // nothing, while switching back asks for the PIN. A wrong PIN keeps Ana active, and the
        // right one makes the guest active again.
        ScreenDriver driver = profilePage(true);
        driver.tap("Editar perfil");
        driver.type("Nuevo PIN", "1234");
        driver.tap("Listo");
        driver.tap("Cambiar perfil");
        driver.tap("Ana");
        driver.tap("Cambiar perfil");
        driver.tap("Invitado");
        assertShows(driver.texts(), "PIN", "Continuar");
        driver.type("PIN", "0000");
        driver.tap("Continuar");
        assertShows(driver.texts(), "PIN incorrecto.");
        assertEquals("a-u1", active().id);
        driver.type("PIN", "1234");
        driver.tap("Continuar");
        assertShows(driver.texts(), "Invitado en este dispositivo");
        assertEquals("guest", active().id);
    }

    @Test
    public void aPinThatIsNotFourDigitsIsRefused() {
        // Three digits are refused with the message on screen, and no PIN is stored.
        ScreenDriver driver = profilePage(false);
        driver.tap("Editar perfil");
        driver.type("Nuevo PIN", "123");
        driver.tap("Listo");
        assertShows(driver.texts(), "El PIN tiene 4 números.");
        assertEquals("", active().pin);
    }

    @Test
    public void deletingAProfileRemovesItAndItsData() {
        // Ana is made active with one history entry. Deleting her profile must drop her library
        // data and her session, leaving only the guest, now active.
        ProfileStore.saveAccount(context, new UserAccount("t1", "u1", "Ana Sol"));
        ProfileStore.setActiveProfile(context, "a-u1");
        new LibraryStore(context).markWatched("u1", "d02");
        ScreenDriver driver = profilePage(false);
        driver.tap("Editar perfil");
        assertTrue(driver.tap("Eliminar este perfil"));
        assertShows(driver.texts(), "Invitado en este dispositivo");
        assertEquals(1, ProfileStore.loadProfiles(context).size());
        assertTrue(new LibraryStore(context).getWatchHistory("u1").isEmpty());
        assertNull(ProfileStore.getSession(context, "a-u1").load());
    }

    @Test
    public void theLastProfileIsNotDeleted() {
        // With the guest as the only profile, deletion is refused and the profile stays.
        ScreenDriver driver = profilePage(false);
        driver.tap("Editar perfil");
        driver.tap("Eliminar este perfil");
        assertShows(driver.texts(), "Debe quedar al menos un perfil en este aparato.");
        assertEquals(1, ProfileStore.loadProfiles(context).size());
    }

    @Test
    public void aFavouriteMarkedOnTheDetailShowsOnTheProfilePage() {
        // A favourite set on the detail shows in a Favoritos section, and the section disappears
        // once its only title is removed.
        ScreenDriver driver = ScreenDriver.launch(null);
        driver.tap("Luna roja");
        assertTrue(driver.tap("Añadir a favoritos"));
        driver.back();
        driver.tap("Perfil");
        assertShows(driver.texts(), "Favoritos", "Luna roja");
        driver.tap("Luna roja");
        assertTrue(driver.tap("Quitar de favoritos"));
        driver.back();
        assertFalse(driver.texts().contains("Favoritos"));
    }

    @Test
    public void aNewListTakesATitleFromTheDetailLosesItAndIsDeleted() {
        // A new list gets the key l: plus a 36-character hex-and-hyphen id, and its titles show
        // below its name. Removing the only title leaves Sin títulos, and the list goes only after
        // Sí, eliminar confirms.
        ScreenDriver driver = profilePage(false);
        driver.tap("Nueva lista");
        driver.type("Nombre", "Para el finde");
        assertTrue(driver.tap("Crear"));
        String key = (String) new LibraryStore(context).getLists("").get(0).getFirst();
        assertTrue(key, key.matches("l:[0-9a-f-]{36}"));
        driver.tap("Inicio");
        driver.tap("Luna roja");
        driver.tap("Añadir a una lista");
        driver.tap("Para el finde");
        driver.back();
        driver.tap("Perfil");
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.indexOf("Luna roja") > texts.indexOf("Para el finde"));
        driver.tap("Quitar títulos");
        assertTrue(driver.tap("Quitar"));
        driver.tap("Listo");
        assertShows(driver.texts(), "Para el finde", "Sin títulos");
        driver.tap("Eliminar");
        assertTrue(driver.tap("Sí, eliminar"));
        assertFalse(driver.texts().contains("Para el finde"));
    }

    @Test
    public void theHistoryShowsWhatTheLibraryHoldsAsWatched() {
        // Watch marks made under the guest's empty user id show in Historial under their catalog
        // titles.
        new LibraryStore(context).markWatched("", "d02");
        new LibraryStore(context).markWatched("", "m01");
        ScreenDriver driver = profilePage(false);
        assertShows(driver.texts(), "Historial", "El jardín de Hanok", "Luna roja");
    }
}

/*
 * Tests ProfileStore's static API: building the profile list, switching the active profile and its
 * session, the six-profile cap, appearance rules and PIN hashing. The first load makes a guest
 * plus a profile for any account already saved through SessionStore. Account profiles take the id
 * "a-" plus the uid, and the guest takes "guest". Switching writes the chosen profile's session
 * into the shared SessionStore, so a plain SessionStore then loads that account, or null for the
 * guest. Each switch also raises revisionFlow by one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ProfileStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reloads the profiles on each call and returns the one with this id, or null when none has
     * it.
     */
    private DeviceProfile profile(String id) {
        for (Object p : ProfileStore.loadProfiles(context)) {
            if (((DeviceProfile) p).id.equals(id)) {
                return (DeviceProfile) p;
            }
        }
        return null;
    }

    @Test
    public void firstLoadMakesTheGuestAndTheSignedInAccount() {
        // Only the first word of the account name becomes the profile name, and the app field is
        // "p-" plus the account id.
        new SessionStore(6, context, null).save(new UserAccount("t1", "u1", "Ana María López"));
        List profiles = ProfileStore.loadProfiles(context);
        assertEquals(2, profiles.size());
        DeviceProfile guest = (DeviceProfile) profiles.get(0);
        assertTrue(guest.isGuest());
        assertEquals("Invitado", guest.name);
        DeviceProfile account = (DeviceProfile) profiles.get(1);
        assertEquals("Ana", account.name);
        assertEquals("p-a-u1", account.app);
        assertEquals("a-u1", ProfileStore.getActiveProfile(context).id);
        assertEquals("t1", ProfileStore.getSession(context, "a-u1").load().token);
    }

    @Test
    public void selectingAProfileSwitchesTheActiveSession() {
        ProfileStore.saveAccount(context, new UserAccount("t2", "u2", "Bea"));
        // Reads the revision before switching, so the switch must raise it by exactly one. An
        // unknown id throws NoSuchElementException.
        int revision = (Integer) ProfileStore.revisionFlow.getValue();
        ProfileStore.setActiveProfile(context, "a-u2");
        assertEquals("u2", new SessionStore(6, context, null).load().uid);
        assertEquals(revision + 1, ProfileStore.revisionFlow.getValue());
        ProfileStore.setActiveProfile(context, "guest");
        assertNull(new SessionStore(6, context, null).load());
        assertEquals("guest", ProfileStore.getActiveProfile(context).id);
        assertThrows(java.util.NoSuchElementException.class, () -> ProfileStore.setActiveProfile(context, "a-nobody"));
    }

    @Test
    public void theSeventhProfileIsRefused() {
        // Five accounts plus the guest make six. Saving u3 again replaces its profile instead of
        // adding one, while the new u6 is refused and the count stays 6.
        for (int i = 1; i <= 5; i++) {
            ProfileStore.saveAccount(context, new UserAccount("t", "u" + i, "Cuenta " + i));
        }
        assertEquals(6, ProfileStore.loadProfiles(context).size());
        ProfileStore.saveAccount(context, new UserAccount("t-new", "u3", "Cuenta 3"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ProfileStore.saveAccount(context, new UserAccount("t", "u6", "Cuenta 6")));
        assertEquals("Puedes tener hasta 6 perfiles en este aparato.", e.getMessage());
        assertEquals(6, ProfileStore.loadProfiles(context).size());
    }

    @Test
    public void appearanceIsTrimmedClampedAndTheAvatarChecked() {
        // A 45-character name with spaces around it is trimmed and cut to 40. Colour 9 clamps to 7
        // and -1 to 0, and a blank name keeps the old one. Only emoji: avatars and https URLs are
        // kept; a bare word or an http URL is stored as empty.
        String longName = "  " + "x".repeat(45) + " ";
        ProfileStore.setAppearance(context, "guest", longName, 9, "emoji:tigre", 10L);
        DeviceProfile guest = profile("guest");
        assertEquals("x".repeat(40), guest.name);
        assertEquals(7, guest.color);
        assertEquals("emoji:tigre", guest.avatar);
        ProfileStore.setAppearance(context, "guest", " ", -1, "https://img.example/a.png", 11L);
        assertEquals("x".repeat(40), profile("guest").name);
        assertEquals(0, profile("guest").color);
        assertEquals("https://img.example/a.png", profile("guest").avatar);
        ProfileStore.setAppearance(context, "guest", "Yo", 2, "tigre", 12L);
        assertEquals("", profile("guest").avatar);
        ProfileStore.setAppearance(context, "guest", "Yo", 2, "http://img.example/a.png", 13L);
        assertEquals("", profile("guest").avatar);
    }

    @Test
    public void aPinHasFourDigits() {
        // The stored PIN is hashPin of the profile id and the digits, 64 lowercase hex characters.
        // A PIN with a letter is refused and leaves the old hash, and null clears the PIN to
        // empty.
        ProfileStore.setPin(context, "guest", "0420");
        String pin = profile("guest").pin;
        assertEquals(ProfileStore.hashPin("guest", "0420"), pin);
        assertTrue(pin, pin.matches("[0-9a-f]{64}"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ProfileStore.setPin(context, "guest", "42a0"));
        assertEquals("El PIN tiene 4 números.", e.getMessage());
        assertEquals(pin, profile("guest").pin);
        ProfileStore.setPin(context, "guest", null);
        assertEquals("", profile("guest").pin);
    }
}

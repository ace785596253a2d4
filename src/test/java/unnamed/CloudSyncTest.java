package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Cloud backup and the library's sync, from the start. Two installs of the try account run one after
 * the other: the second begins with the app's data wiped, and shares the first one's cloud folder.
 */
@RunWith(RobolectricTestRunner.class)
public final class CloudSyncTest {
    @Rule
    public final TemporaryFolder cloud = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void shareOneCloud() {
        System.setProperty(FirebaseFirestore.FOLDER, cloud.getRoot().getPath());
    }

    @After
    public void leaveTheCloud() {
        System.clearProperty(FirebaseFirestore.FOLDER);
    }

    private static void assertShows(List<String> texts, String... expected) {
        assertTrue(texts.toString(), texts.containsAll(List.of(expected)));
    }

    /** Runs the app until done holds (work in the background included), for at most about ten seconds. */
    private static void until(ScreenDriver driver, BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            driver.settle();
        }
    }

    /** A fresh install, after the previous one is closed, signed in as the try account on the profile page. */
    private ScreenDriver install(ScreenDriver previous) {
        if (previous != null) {
            previous.controller().pause().stop().destroy();
            for (String name : new String[] {"device_profiles", "account_session", "profile_session_a-u1", "cloud_progress",
                    "watch_progress", "library", "library_cloud", "library_provider"}) {
                context.getSharedPreferences(name, 0).edit().clear().commit();
            }
        }
        ScreenDriver driver = ScreenDriver.launch(null);
        driver.tap("Perfil");
        driver.tap("Iniciar sesión");
        driver.type("Correo electrónico", "lucia@example.org");
        driver.type("Contraseña", "luna1234");
        driver.tap("Iniciar sesión");
        until(driver, () -> CloudSyncManager.syncJob.isCompleted());
        return driver;
    }

    /** Taps the page's sync and waits for its full pass (which records when it read the service). */
    private void syncNow(ScreenDriver driver) {
        SharedPreferences read = context.getSharedPreferences("library_provider", 0);
        long last = read.getLong("read:u1", 0L);
        driver.tap("Sincronizar ahora");
        until(driver, () -> read.getLong("read:u1", 0L) != last);
    }

    private interface Call {
        Object on(Continuation<Object> next) throws Exception;
    }

    /** Runs a call of the catalog service's library client to its end. */
    private static Object run(Call call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> {
            try {
                return call.on((Continuation<Object>) next);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private Dorama title(String id) throws Exception {
        return new CatalogApi().parseShow(new JSONObject().put("_id", id).put("name", id));
    }

    @Test
    public void progressIsBackedUpAndResumedOnAnotherInstallWhereANewerLocalCopyStays() throws Exception {
        ScreenDriver first = install(null);
        first.tap("Inicio");
        first.tap("Luna roja");
        first.tap("Reproducir");
        first.pass(Duration.ofMinutes(1));
        first.back();
        first.back();
        first.tap("Perfil");
        assertShows(first.texts(), "Progreso guardado en Firestore");
        assertTrue(new WatchProgressStore(context).getDirtyRecords("u1").isEmpty());
        ScreenDriver second = install(first);
        second.tap("Inicio");
        assertShows(second.texts(), "Continuar viendo");
        second.tap("Luna roja");
        second.tap("Reproducir");
        assertShows(second.texts(), "1:00 / 2:00 · 1x");
        // A copy stored before this install's next save is older than that save: it is not taken.
        ProfileStore.getFirestore(context, "u1").a().document("account_u1").collection("episodes").document("m01")
                .set(Map.of("seenId", "m01", "showId", "m01", "movie", true, "positionMs", 5000L, "updatedAt", FieldValue.serverTimestamp()));
        second.pass(Duration.ofSeconds(20));
        second.back();
        second.tap("Reproducir");
        assertShows(second.texts(), "1:20 / 2:00 · 1x");
    }

    @Test
    public void anAppearanceEditIsPushedAndPulledByAnotherInstall() {
        ScreenDriver first = install(null);
        // An edit as the profile page's editor leaves it: the new appearance, marked for upload.
        ProfileStore.setAppearance(context, "a-u1", "Lu", 5, "emoji:luna", System.currentTimeMillis());
        ProfileStore.getPrefs(context).edit().putBoolean("appearanceDirty:a-u1", true).commit();
        CloudSyncManager.INSTANCE.scheduleBackup(context, "u1");
        assertFalse(ProfileStore.getPrefs(context).getBoolean("appearanceDirty:a-u1", true));
        ScreenDriver second = install(first);
        assertShows(second.texts(), "Lu");
        DeviceProfile profile = ProfileStore.getActiveProfile(context);
        assertEquals(5, profile.color);
        assertEquals("emoji:luna", profile.avatar);
    }

    @Test
    public void theLibraryIsBackedUpAndMergedIntoAnotherInstall() throws Exception {
        ScreenDriver first = install(null);
        LibraryStore library = new LibraryStore(context);
        String list = UUID.randomUUID().toString();
        library.setFavorite("u1", title("d05"), true);
        library.putEntry("u1", "l:" + list, new JSONObject().put("active", true).put("name", "Viaje"));
        library.setListMedia("u1", list, title("d06"), true);
        CloudSyncManager.INSTANCE.scheduleBackup(context, "u1");
        install(first);
        JSONObject state = library.loadState("u1");
        assertTrue(state.getJSONObject("f:d05").getBoolean("active"));
        assertEquals("Viaje", state.getJSONObject("l:" + list).getString("name"));
        assertTrue(state.getJSONObject("m:" + list + ":d06").getBoolean("active"));
    }

    @Test
    public void theLibrarySyncsWithTheCatalogService() throws Exception {
        ScreenDriver driver = install(null);
        LibraryStore library = new LibraryStore(context);
        JSONObject state = library.loadState("u1");
        assertTrue(state.getJSONObject("f:d02").getBoolean("active"));
        assertEquals("Para el finde", state.getJSONObject("l:remote-l1").getString("name"));
        assertTrue(state.has("m:remote-l1:m02"));
        // Here: a favourite, a new list with a title, and the pulled list deleted; two syncs follow.
        String list = UUID.randomUUID().toString();
        library.setFavorite("u1", title("d07"), true);
        library.putEntry("u1", "l:" + list, new JSONObject().put("active", true).put("name", "Viaje"));
        library.setListMedia("u1", list, title("d07"), true);
        library.putEntry("u1", "l:remote-l1", new JSONObject().put("active", false).put("name", "Para el finde"));
        UserAccount lucia = new SessionStore(6, context, null).load();
        TypedHolder service = new TypedHolder((byte) 19);
        syncNow(driver);
        syncNow(driver);
        List<JSONObject> remote = new ArrayList<>();
        for (Object one : (List<?>) run(next -> service.fetchMylist(lucia, next))) {
            remote.add((JSONObject) one);
        }
        assertFalse(remote.stream().anyMatch(one -> one.optString("_id").equals("l1")));
        JSONObject made = remote.stream().filter(one -> one.optString("description").endsWith(list)).findFirst().get();
        assertEquals(1, remote.stream().filter(one -> one.optString("description").endsWith(list)).count());
        assertEquals("d07", made.getJSONArray("list").getJSONObject(0).getString("list_id"));
        assertEquals(1, library.getLists("u1").stream().filter(one -> one.second.optString("name").equals("Viaje")).count());
        assertTrue(((List<?>) run(next -> service.fetchFavorites(lucia, next)))
                .stream().anyMatch(fav -> ((JSONObject) fav).optString("serie_id").equals("d07")));
        // A favourite added elsewhere: reopening the page within two minutes reads nothing; the forced sync does.
        run(next -> service.updateFavorite(lucia, "d08", false, true, next));
        driver.tap("Inicio");
        driver.tap("Perfil");
        assertFalse(library.loadState("u1").has("f:d08"));
        syncNow(driver);
        assertTrue(library.loadState("u1").has("f:d08"));
    }
}

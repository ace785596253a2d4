/*
 * Tests cloud backup, library sync and remote TV control across installs that share one file-based
 * cloud folder. Before each test, FirebaseFirestore's folder property points at a fresh temporary
 * folder, so every install and the TV in that test store under the same files. install is the
 * shared path: it destroys the previous activity, wipes the local preferences, launches, signs in
 * the try account and waits for the sync that sign-in starts. The app moves on through settle
 * loops bounded at 50 passes, and results are checked on screen, in the local stores, in the cloud
 * files or through the service's library client.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.nio.file.Files;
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
 * "Conectar TV": an install and the TV stand-in, signed in as the try account, share one cloud.
 */
@RunWith(RobolectricTestRunner.class)
public final class CloudSyncTest {
    /**
     * TemporaryFolder gives each test a new folder and deletes it afterwards, so no test sees
     * another's cloud data.
     */
    @Rule
    public final TemporaryFolder cloud = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void shareOneCloud() {
        // Set before anything launches, so every Firestore instance made during the test writes
        // under this folder.
        System.setProperty(FirebaseFirestore.FOLDER, cloud.getRoot().getPath());
    }

    @After
    public void leaveTheCloud() {
        // Cleared so later test classes don't write into a deleted folder.
        System.clearProperty(FirebaseFirestore.FOLDER);
    }

    private static void assertShows(List<String> texts, String... expected) {
        assertTrue(texts.toString(), texts.containsAll(List.of(expected)));
    }

    /** Runs the app until done holds (work in the background included), for at most about ten seconds. */
    private static void until(ScreenDriver driver, BooleanSupplier done) {
        // Stops as soon as done holds; after 50 passes the loop just ends, and the caller's next
        // assertion reports the failure.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            driver.settle();
        }
    }

    /** A fresh install, after the previous one is closed, signed in as the try account on the profile page. */
    private ScreenDriver install(ScreenDriver previous) {
        if (previous != null) {
            previous.controller().pause().stop().destroy();
            // Only the account's local state is wiped; device_identity is not in this list, so the
            // next install keeps the same device id, and the cloud folder stays.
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
        // Waiting for the sign-in sync means the caller starts after the cloud pull is done.
        until(driver, () -> CloudSyncManager.syncJob.isCompleted());
        return driver;
    }

    /** Taps the page's sync and waits for its full pass (which records when it read the service). */
    private void syncNow(ScreenDriver driver) {
        SharedPreferences read = context.getSharedPreferences("library_provider", 0);
        // "read:u1" changes only when a pass reads the service, so waiting for any change from
        // this value works whatever it was before.
        long last = read.getLong("read:u1", 0L);
        driver.tap("Sincronizar ahora");
        until(driver, () -> read.getLong("read:u1", 0L) != last);
    }

    private interface Call {
        /**
         * Declares Exception so lambdas can call methods that throw checked exceptions.
         */
        Object on(Continuation<Object> next) throws Exception;
    }

    /** Runs a call of the catalog service's library client to its end. */
    private static Object run(Call call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> {
            try {
                return call.on((Continuation<Object>) next);
            } catch (Exception e) {
                // Checked exceptions are wrapped in IllegalStateException, which is why the TV
                // tests read a refusal through getCause.
                throw new IllegalStateException(e);
            }
        });
    }

    private Dorama title(String id) throws Exception {
        // A title with only an id and a name, enough for favourites and list entries.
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
        // Back on the profile page, no progress record of u1 is still waiting for upload.
        assertTrue(new WatchProgressStore(context).getDirtyRecords("u1").isEmpty());
        ScreenDriver second = install(first);
        second.tap("Inicio");
        assertShows(second.texts(), "Continuar viendo");
        second.tap("Luna roja");
        second.tap("Reproducir");
        // The fresh install resumes at the minute played on the first, taken from the cloud.
        assertShows(second.texts(), "1:00 / 2:00 · 1x");
        // A copy stored before this install's next save is older than that save: it is not taken.
        ProfileStore.getFirestore(context, "u1").a().document("account_u1").collection("episodes").document("m01")
                .set(Map.of("seenId", "m01", "showId", "m01", "movie", true, "positionMs", 5000L, "updatedAt", FieldValue.serverTimestamp()));
        // The cloud copy just written says 5 s; playing 20 s more from 1:00 saves 1:20 locally,
        // which is newer, so reopening shows 1:20, not 0:05.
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
        // The dirty flag is what the backup looks for; right after scheduleBackup it reads false,
        // and since the default passed is true, a missing key would also fail.
        ProfileStore.getPrefs(context).edit().putBoolean("appearanceDirty:a-u1", true).commit();
        CloudSyncManager.INSTANCE.scheduleBackup(context, "u1");
        assertFalse(ProfileStore.getPrefs(context).getBoolean("appearanceDirty:a-u1", true));
        ScreenDriver second = install(first);
        // The second install pulls the new name, color and avatar from the cloud.
        assertShows(second.texts(), "Lu");
        DeviceProfile profile = ProfileStore.getActiveProfile(context);
        assertEquals(5, profile.color);
        assertEquals("emoji:luna", profile.avatar);
    }

    @Test
    public void theLibraryIsBackedUpAndMergedIntoAnotherInstall() throws Exception {
        ScreenDriver first = install(null);
        LibraryStore library = new LibraryStore(context);
        // A random list id keeps this list apart from any other in the shared state.
        String list = UUID.randomUUID().toString();
        library.setFavorite("u1", title("d05"), true);
        library.putEntry("u1", "l:" + list, new JSONObject().put("active", true).put("name", "Viaje"));
        library.setListMedia("u1", list, title("d06"), true);
        CloudSyncManager.INSTANCE.scheduleBackup(context, "u1");
        install(first);
        // After the wipe, the local state holds only what the second install merged in from the
        // backup: the favourite "f:", the list "l:" and its member "m:list:title".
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
        // The sign-in sync has already pulled the remote library: remote list l1 appears locally
        // as remote-l1.
        assertTrue(state.getJSONObject("f:d02").getBoolean("active"));
        assertEquals("Para el finde", state.getJSONObject("l:remote-l1").getString("name"));
        assertTrue(state.has("m:remote-l1:m02"));
        // Here: a favourite, a new list with a title, and the pulled list deleted; two syncs follow.
        String list = UUID.randomUUID().toString();
        library.setFavorite("u1", title("d07"), true);
        library.putEntry("u1", "l:" + list, new JSONObject().put("active", true).put("name", "Viaje"));
        library.setListMedia("u1", list, title("d07"), true);
        // Marking the pulled list inactive is how it is deleted.
        library.putEntry("u1", "l:remote-l1", new JSONObject().put("active", false).put("name", "Para el finde"));
        UserAccount lucia = new SessionStore(6, context, null).load();
        // The catalog service's library client, used here to read and change the remote side
        // directly.
        TypedHolder service = new TypedHolder((byte) 19);
        syncNow(driver);
        // Two passes in a row: the assertions below check that the new list exists only once both
        // remotely and locally afterwards.
        syncNow(driver);
        List<JSONObject> remote = new ArrayList<>();
        for (Object one : (List<?>) run(next -> service.fetchMylist(lucia, next))) {
            remote.add((JSONObject) one);
        }
        // The remote list l1 is gone, deleted by the sync.
        assertFalse(remote.stream().anyMatch(one -> one.optString("_id").equals("l1")));
        // The remote list made for the local one is found by its description ending in the local
        // list id.
        JSONObject made = remote.stream().filter(one -> one.optString("description").endsWith(list)).findFirst().get();
        assertEquals(1, remote.stream().filter(one -> one.optString("description").endsWith(list)).count());
        // Its single item points to the title d07.
        assertEquals("d07", made.getJSONArray("list").getJSONObject(0).getString("list_id"));
        assertEquals(1, library.getLists("u1").stream().filter(one -> one.getSecond().optString("name").equals("Viaje")).count());
        assertTrue(((List<?>) run(next -> service.fetchFavorites(lucia, next)))
                .stream().anyMatch(fav -> ((JSONObject) fav).optString("serie_id").equals("d07")));
        // A favourite added elsewhere: reopening the page within two minutes reads nothing; the forced sync does.
        run(next -> service.updateFavorite(lucia, "d08", false, true, next));
        // The remote favourite d08 is added just above; switching tabs back to the profile reopens
        // the page without a read, so the state doesn't have it yet.
        driver.tap("Inicio");
        driver.tap("Perfil");
        assertFalse(library.loadState("u1").has("f:d08"));
        syncNow(driver);
        assertTrue(library.loadState("u1").has("f:d08"));
    }

    @Test
    public void aFailedRemoteReadNeitherCrashesNorStopsTheNextProfilesSync() throws Exception {
        // The guest, the first profile, is backed up under its code; then the try account signs in.
        ScreenDriver first = ScreenDriver.launch(null);
        // The guest, the first profile, backs up under its code; the activity is then destroyed
        // without wiping anything.
        first.tap("Perfil");
        first.tap("Mi código y QR de invitado");
        first.controller().pause().stop().destroy();
        // install(null) clears nothing, so the guest's uid is still stored under "uid@" in
        // cloud_progress.
        ScreenDriver second = install(null);
        // The guest's remote read fails, and another install has saved a minute of "Luna roja" for the account.
        File broken = new File(cloud.getRoot(), "users/" + context.getSharedPreferences("cloud_progress", 0).getString("uid@", "") + "/episodes/e1.json");
        // The guest's episode file is overwritten with "{" so reading the guest's remote progress
        // fails to parse.
        broken.getParentFile().mkdirs();
        Files.writeString(broken.toPath(), "{");
        // Meanwhile the account gets 60000 of 120000 ms of m01, which should reach the next
        // install.
        ProfileStore.getFirestore(context, "u1").a().document("account_u1").collection("episodes").document("m01")
                .set(Map.of("seenId", "m01", "showId", "m01", "movie", true, "positionMs", 60000L, "durationMs", 120000L,
                        "updatedAt", FieldValue.serverTimestamp()));
        CloudSyncManager.INSTANCE.scheduleBackup(context, "");
        second.controller().pause().stop().destroy();
        ScreenDriver third = ScreenDriver.launch(null);
        // Waits until m01 has a local modification time for u1, which means the account's pull
        // went on after the guest's read failed.
        until(third, () -> new WatchProgressStore(context).getLastModified("u1", "m01") > 0);
        // No crash record was written along the way.
        assertFalse(context.getSharedPreferences("crash_log", 0).contains("trace"));
        third.tap("Inicio");
        third.tap("Luna roja");
        third.tap("Reproducir");
        // 60000 ms of 120000 ms shows as 1:00 / 2:00.
        assertShows(third.texts(), "1:00 / 2:00 · 1x");
    }

    /** An install signed in as the try account, with the TV beside it, on the home page. */
    private ScreenDriver withTheTv() throws Exception {
        ScreenDriver driver = install(null);
        // The TV starts after the install signs in, so both use the same account and the same
        // cloud folder.
        RemoteTv.start("lucia@example.org", "luna1234");
        driver.tap("Inicio");
        return driver;
    }

    /** A file of the account's installations in the cloud folder. */
    private File installation(String path) {
        return new File(cloud.getRoot(), "users/account_u1/installations/" + path);
    }

    /** Sends the action to the TV; a refusal comes as the cause. */
    private Object send(String action) throws InterruptedException {
        // The command targets RemoteTv.ID; the remaining arguments are fixed values shared by the
        // tests that send.
        return run(next -> PlaybackSync.Companion.getRemoteCommands().sendPlaybackCommand(context, RemoteTv.ID, action, null,
                "e1", 1, 1, 0L, "", next));
    }

    @Test
    public void signedInTheInstallRegistersItselfAndListsTheTv() throws Exception {
        ScreenDriver driver = withTheTv();
        String id = DeviceIdentity.deviceId(context);
        // The install registered itself under its own device id, with platform, app version and
        // Robolectric's device values.
        JSONObject mine = new JSONObject(Files.readString(installation(id + ".json").toPath()));
        assertEquals(id, mine.getString("installationId"));
        assertEquals("android", mine.getString("platform"));
        assertEquals("1.0", mine.getString("versionName"));
        assertEquals(1, mine.getLong("versionCode"));
        assertEquals("robolectric", mine.getString("model"));
        assertTrue(mine.getInt("sdkInt") > 0 && mine.has("manufacturer") && mine.has("firstSeenAt") && mine.has("lastSeenAt"));
        driver.tap("Conectar TV");
        assertShows(driver.texts(), "Televisor de la sala · android-tv");
        // The dialog lists the TV but not this install itself.
        assertFalse(driver.texts().toString(), driver.texts().contains("robolectric · android"));
    }

    @Test
    public void commandsReachTheTvAndItsSessionShows() throws Exception {
        ScreenDriver driver = withTheTv();
        driver.tap("Cartas a la luna");
        driver.tap("Reproducir");
        driver.pass(Duration.ofMinutes(1));
        driver.back();
        driver.back();
        driver.tap("Conectar TV");
        driver.tap("Televisor de la sala · android-tv");
        driver.tap("Reproducir Cartas a la luna · T1 E1");
        // Play starts at 1:00, the position saved by the minute watched here, out of the episode's
        // 45:00.
        assertShows(driver.texts(), "Televisor de la sala: Reproduciendo", "Cartas a la luna · T1 E1", "Posición 1:00 de 45:00",
                "La TV recibió la orden.");
        driver.tap("Pausar");
        assertShows(driver.texts(), "Televisor de la sala: En pausa", "La TV recibió la orden.");
        driver.tap("Adelantar 30 s");
        // Adelantar 30 s moves the position from 1:00 to 1:30 while the state stays paused.
        assertShows(driver.texts(), "Televisor de la sala: En pausa", "Posición 1:30 de 45:00");
        driver.tap("Detener");
        // Stopping resets the position to 0:00.
        assertShows(driver.texts(), "Televisor de la sala: Detenido", "Posición 0:00 de 45:00", "La TV recibió la orden.");
    }

    @Test
    public void anActionOutsideTheFiveIsRefused() throws Exception {
        withTheTv();
        // The action fails a Kotlin require, and run's wrapping puts that failure in the cause.
        Throwable refused = assertThrows(IllegalStateException.class, () -> send("rewind")).getCause();
        assertTrue(refused instanceof IllegalArgumentException);
        assertEquals("Failed requirement.", refused.getMessage());
        // Nothing reaches the TV: no "remote" entry is written under its installation.
        assertFalse(installation(RemoteTv.ID + "/remote").exists());
    }

    @Test
    public void withoutACloudSignInTheDialogAndTheCommandAskForIt() throws Exception {
        // The guest's Firebase app (the default one) may keep a sign-in of an earlier test in this process.
        FirebaseAuth.getInstance(FirebaseApp.getInstance()).signOut();
        // With no cloud sign-in, the dialog shows the request to connect.
        ScreenDriver driver = ScreenDriver.launch(null);
        driver.tap("Conectar TV");
        assertShows(driver.texts(), "Conecta tu cuenta o invitado a la nube.");
        // The command is refused with the same text, arriving as the cause through run's wrapping.
        assertEquals("Conecta tu cuenta o invitado a la nube.",
                assertThrows(IllegalStateException.class, () -> send("play")).getCause().getMessage());
    }
}

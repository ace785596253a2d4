/*
 * Exercises LibraryStore, a per-user JSON state that holds favourites, watch history and named
 * lists, using a real application Context under Robolectric. Titles are built through
 * CatalogApi.parseTitle from a JSON object that holds only an id and a name, so stored media must
 * round-trip through that parser. State keys carry a prefix for each kind: f: for favourites, h:
 * for history and l: for lists. The merge and storage-limit tests write these keys directly. The
 * tests expect the state to start empty, and they expect the shared REVISION value to stay put
 * when a merge changes nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class LibraryStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LibraryStore store = new LibraryStore(context);
    private final CatalogApi api = new CatalogApi();

    /**
     * Builds a series title whose name is "Título " plus the id, so d2 gives "Título d2", the name
     * checked after the favourite round-trip.
     */
    private Dorama title(String id) throws JSONException {
        return api.parseTitle("series", new JSONObject().put("_id", id).put("name", "Título " + id));
    }

    /**
     * Maps stored titles back to their ids so order and membership can be compared with List.of.
     */
    private static List<String> ids(List<?> titles) {
        List<String> ids = new ArrayList<>();
        for (Object title : titles) {
            ids.add(((Dorama) title).id);
        }
        return ids;
    }

    @Test
    public void favouritesGoOnAndOff() throws Exception {
        // Favourites keep insertion order: d1 then d2 read back as [d1, d2]. Turning d1 off leaves
        // only d2, with its parsed name intact.
        store.setFavorite("u", title("d1"), true);
        store.setFavorite("u", title("d2"), true);
        assertEquals(List.of("d1", "d2"), ids(store.getFavorites("u", api)));
        store.setFavorite("u", title("d1"), false);
        assertEquals(List.of("d2"), ids(store.getFavorites("u", api)));
        assertEquals("Título d2", ((Dorama) store.getFavorites("u", api).get(0)).title);
    }

    @Test
    public void watchedTitlesMakeTheHistory() {
        // Taken before marking, so the stored timestamp must be at or after it. The history maps
        // each id to a Long time.
        long before = System.currentTimeMillis();
        store.markWatched("u", "d1");
        Map history = store.getWatchHistory("u");
        assertEquals(List.of("d1"), new ArrayList<>(history.keySet()));
        assertTrue((Long) history.get("d1") >= before);
    }

    @Test
    public void listsHoldTitlesAndAMissingListIsRefused() throws Exception {
        // Lists are created by writing l:<id> entries directly, and setListMedia then addresses
        // them by the bare id b. getLists puts acción before Zeta, which String.compareTo would
        // reverse because 'Z' sorts before 'a'.
        store.putEntry("u", "l:b", new JSONObject().put("active", true).put("name", "Zeta"));
        store.putEntry("u", "l:a", new JSONObject().put("active", true).put("name", "acción"));
        store.setListMedia("u", "b", title("d1"), true);
        store.setListMedia("u", "b", title("d2"), true);
        store.setListMedia("u", "b", title("d1"), false);
        assertEquals(List.of("d2"), ids(store.getListMedia("u", "b", api)));
        List<String> names = new ArrayList<>();
        for (Object list : store.getLists("u")) {
            names.add(((JSONObject) ((Pair) list).getSecond()).getString("name"));
        }
        assertEquals(List.of("acción", "Zeta"), names);
        // List c has no l:c entry, so adding to it fails with Kotlin's default require message.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> store.setListMedia("u", "c", title("d3"), true));
        assertEquals("Failed requirement.", e.getMessage());
    }

    @Test
    public void theStorageLimitIsRefused() throws Exception {
        // A name of 700,001 characters pushes the serialized state past the store's limit. The
        // write is refused with the Spanish message and nothing is kept, so the state still
        // serializes as {}.
        JSONObject big = new JSONObject().put("active", true).put("name", "x".repeat(700_001));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> store.putEntry("u", "l:big", big));
        assertEquals("Tu biblioteca alcanzó el límite de almacenamiento.", e.getMessage());
        assertEquals("{}", store.loadState("u").toString());
    }

    @Test
    public void aRemoteStateMergesEntryByEntryTheNewerWinning() throws Exception {
        // Merging compares the at value key by key. The remote h:d1 is one millisecond older, so
        // the local watched mark survives, while f:d2 is new and is added. Repeating the same
        // merge changes nothing, so REVISION must stay the same. An inactive h:d1 one millisecond
        // newer then removes d1 from history.
        store.markWatched("u", "d1");
        long at = store.loadState("u").getJSONObject("h:d1").getLong("at");
        JSONObject remote = new JSONObject()
                .put("h:d1", new JSONObject().put("active", false).put("at", at - 1))
                .put("f:d2", new JSONObject().put("active", true).put("media", LibraryStore.mediaToJson(title("d2"))).put("at", 5));
        store.mergeState("u", remote);
        assertEquals(List.of("d1"), new ArrayList<>(store.getWatchHistory("u").keySet()));
        assertEquals(List.of("d2"), ids(store.getFavorites("u", api)));
        Object revision = LibraryStore.REVISION.getValue();
        store.mergeState("u", remote);
        assertEquals(revision, LibraryStore.REVISION.getValue());
        store.mergeState("u", new JSONObject().put("h:d1", new JSONObject().put("active", false).put("at", at + 1)));
        assertTrue(store.getWatchHistory("u").isEmpty());
    }

    @Test
    public void aBackupEmptiesTheStateAndARestoreBringsItBack() throws Exception {
        // The empty user id and "guest" reach the same state: d2, watched under "", is read back
        // under guest. backupState stores the state under the name old and clears it.
        // restoreBackup brings d1 back while keeping the d2 that was watched after the backup.
        store.setFavorite("", title("d1"), true);
        store.backupState("old", "");
        assertTrue(store.getFavorites("", api).isEmpty());
        store.markWatched("", "d2");
        store.restoreBackup("old", "");
        assertEquals(List.of("d1"), ids(store.getFavorites("", api)));
        assertEquals(List.of("d2"), new ArrayList<>(store.getWatchHistory("guest").keySet()));
    }
}

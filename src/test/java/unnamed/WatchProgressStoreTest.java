/*
 * Exercises WatchProgressStore on the Robolectric application context: resume positions, the
 * continue-watching list, the preferred source of an episode, the queue of records not yet
 * uploaded, the merging of cloud records, and the guest backup. The save helper fills the
 * remaining saveProgress arguments with fixed values (1, 2, "es", -1, ""), so each test varies
 * only the owner, episode id, show id, position and duration.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class WatchProgressStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final WatchProgressStore store = new WatchProgressStore(context);

    private static String media(String id) throws Exception {
        return new JSONObject().put("_id", id).put("name", "Serie " + id).toString();
    }

    private void save(String owner, String seenId, String showId, long position, long duration) throws Exception {
        store.saveProgress(owner, media(showId), seenId, showId, false, position, duration, 1, 2, "es", -1, "");
    }

    /**
     * Keeps the list order; optString gives an empty string for a record without a seenId.
     */
    private static List<String> seenIds(List<?> records) {
        List<String> ids = new ArrayList<>();
        for (Object record : records) {
            ids.add(((JSONObject) record).optString("seenId"));
        }
        return ids;
    }

    private static SourceDescriptor source(String url, String language) {
        return new SourceDescriptor("Opción", url, language, List.of());
    }

    @Test
    public void savingGivesTheResumePositionButNoneNearTheEnd() throws Exception {
        save("u", "e1", "s1", 60_000, 3_600_000);
        assertEquals(60_000, store.getResumePosition("u", "e1"));
        // 3 580 000 of 3 600 000 ms leaves 20 seconds to the end, so the next line expects 0, not
        // the saved position.
        save("u", "e1", "s1", 3_580_000, 3_600_000);
        assertEquals(0, store.getResumePosition("u", "e1"));
    }

    @Test
    public void continueWatchingKeepsTheLatestPerShowAndSkipsFinishedAndWatchedOnes() throws Exception {
        // s1 gets two saves, s2 a single one at 90 % of its length, and s3 one that is then marked
        // watched, so only s1 should remain.
        save("u", "e1", "s1", 1_000, 100_000);
        save("u", "e2", "s1", 2_000, 100_000);
        save("u", "m1", "s2", 90_000, 100_000);
        save("u", "e9", "s3", 1_000, 100_000);
        new LibraryStore(context).markWatched("u", "s3");
        List titles = store.getContinueWatching("u", new CatalogApi());
        assertEquals(1, titles.size());
        Dorama title = (Dorama) titles.get(0);
        assertEquals("s1", title.id);
        // s1 resumes at e2, saved after e1, with the fixed arguments the helper passed.
        assertEquals(new StreamRequest("e2", 2_000, 100_000, 1, 2, "es"), title.resume);
    }

    @Test
    public void thePreferredSourceIsTheSavedLinkThenTheSavedIndexForTheSameLanguage() throws Exception {
        // The key is the lowercase hex SHA-256 of the URL, zero-padded to 64 digits; the store
        // matches it against each source's URL.
        String key = String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest("https://b.example/2".getBytes("UTF-8"))));
        store.saveProgress("u", media("s1"), "e1", "s1", false, 1_000, 100_000, 1, 1, "es", 1, key);
        // The saved link is found at position 0, so it wins over the saved index 1.
        assertEquals(0, store.findSourceIndex("u", "e1", List.of(source("https://b.example/2", "es"), source("https://a.example/1", "es"))));
        // No link matches and the language is still es, so the saved index 1 is used.
        assertEquals(1, store.findSourceIndex("u", "e1", List.of(source("https://a.example/1", "es"), source("https://c.example/3", "es"))));
        // b.example/2 sits at index 1, but the sources are in en, not the saved es, so neither the
        // link nor the index counts and the first source is chosen.
        assertEquals(0, store.findSourceIndex("u", "e1", List.of(source("https://a.example/1", "en"), source("https://b.example/2", "en"))));
    }

    @Test
    public void recordsWaitForUploadUntilMarkedSynced() throws Exception {
        save("u", "e1", "s1", 1_000, 100_000);
        save("u", "e2", "s1", 2_000, 100_000);
        List dirty = store.getDirtyRecords("u");
        // Unsynced records come newest first: e2, saved second, precedes e1.
        assertEquals(List.of("e2", "e1"), seenIds(dirty));
        long updatedAt = ((JSONObject) dirty.get(1)).getLong("updatedAt");
        // The first argument is e1's own updatedAt; the second, 500 ms later, becomes its
        // last-modified time.
        store.markSynced(updatedAt, updatedAt + 500, "u", "e1");
        // Only e1 leaves the queue; e2 still waits.
        assertEquals(List.of("e2"), seenIds(store.getDirtyRecords("u")));
        assertEquals(updatedAt + 500, store.getLastModified("u", "e1"));
    }

    @Test
    public void aNewerCloudRecordIsImportedAndAnOlderOneIgnored() throws Exception {
        save("u", "e1", "s1", 1_000, 100_000);
        long local = store.getLastModified("u", "e1");
        // A cloud record one millisecond older than the local one is ignored, so the next line
        // expects 1 000, not 5 000.
        store.importCloudRecord("u", media("s1"), "e1", "s1", false, 5_000, 100_000, 1, 2, "es", 0, local - 1, "");
        assertEquals(1_000, store.getResumePosition("u", "e1"));
        // One 1 000 ms newer replaces the position with 7 000.
        store.importCloudRecord("u", media("s1"), "e1", "s1", false, 7_000, 100_000, 1, 2, "es", 0, local + 1_000, "");
        assertEquals(7_000, store.getResumePosition("u", "e1"));
        // The import leaves nothing to upload, not even the local save it replaced.
        assertTrue(store.getDirtyRecords("u").isEmpty());
    }

    @Test
    public void theGuestBackupIsRestoredIntoTheGuestRecords() throws Exception {
        save("", "e1", "s1", 1_000, 100_000);
        store.moveGuestToBackup("old", "");
        assertTrue(store.getRecords("guest").isEmpty());
        // A new guest save made after the backup is kept; restoring adds the backed-up e1 after
        // it, newest first.
        save("", "e2", "s2", 2_000, 100_000);
        store.restoreGuestBackup("old", "");
        assertEquals(List.of("e2", "e1"), seenIds(store.getRecords("")));
        // The restored e1 keeps its position of 1 000 ms.
        assertEquals(1_000, store.getResumePosition("", "e1"));
    }
}

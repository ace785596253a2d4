/*
 * A Firestore listener turns each snapshot of one document into a WatchSession and merges it into
 * the shared WatchSessions.sessions flow. It acts only while WatchSessions.activeAccountId equals
 * its own accountId. Each event reads the fields with fixed defaults for missing values and takes
 * the session id from the source document. It then removes every stored session with that id,
 * appends the new one, sorts with RecordComparator(13) and writes the list back. The global list
 * can therefore hold sessions from several documents, each replaced as its own listener fires.
 */
package unnamed;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WatchProgressUpdater implements EventListener<DocumentSnapshot> {
    /**
     * Checked on every event with Intrinsics.areEqual, which also counts two nulls as equal.
     */
    public final String accountId;
    /**
     * Supplies the session id, both for the new WatchSession and for matching the entries it
     * replaces.
     */
    public final DocumentSnapshot source;
    /**
     * Copied unchanged into every WatchSession this listener builds.
     */
    public final String label;

    public WatchProgressUpdater(String accountId, DocumentSnapshot source, String label) {
        this.accountId = accountId;
        this.source = source;
        this.label = label;
    }

    @Override
    public final void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException error) {
        // This only acts while WatchSessions.activeAccountId equals accountId. A snapshot for
        // another account, or a null snapshot, leaves sessions untouched.
        if (Intrinsics.areEqual(WatchSessions.activeAccountId, this.accountId) && snapshot != null) {
            String id = source.getId();
            // Throws NullPointerException if source.getId() returns null, before any session is built.
            id.getClass();
            String state = snapshot.getString("state");
            if (state == null) {
                state = "offline";
            }
            String title = snapshot.getString("title");
            if (title == null) {
                title = "";
            }
            String mediaId = snapshot.getString("mediaId");
            if (mediaId == null) {
                mediaId = "";
            }
            String seenId = snapshot.getString("seenId");
            if (seenId == null) {
                seenId = "";
            }
            // A missing season defaults to 1 and a missing episode to 0. Both longs are narrowed
            // to int by cast, so for example 4294967297L becomes 1.
            Long seasonValue = snapshot.getLong("season");
            int season = (int) (seasonValue != null ? seasonValue.longValue() : 1L);
            Long episodeValue = snapshot.getLong("episode");
            int episode = (int) (episodeValue != null ? episodeValue.longValue() : 0L);
            Long positionValue = snapshot.getLong("positionMs");
            long positionMs = positionValue != null ? positionValue.longValue() : 0L;
            Long durationValue = snapshot.getLong("durationMs");
            long durationMs = durationValue != null ? durationValue.longValue() : 0L;
            String languageId = snapshot.getString("languageId");
            if (languageId == null) {
                languageId = "";
            }
            String acknowledged = snapshot.getString("acknowledged");
            if (acknowledged == null) {
                acknowledged = "";
            }
            Timestamp timestamp = snapshot.getTimestamp("updatedAt");
            // Converted to epoch milliseconds through Date.getTime, or 0 when the field is absent.
            long time = timestamp != null ? timestamp.toDate().getTime() : 0L;
            WatchSession session = new WatchSession(id, this.label, state, title, mediaId, seenId, season, episode, positionMs, durationMs, languageId, acknowledged, time);
            MutableStateFlow sessions = WatchSessions.sessions;
            Iterable current = (Iterable) sessions.getValue();
            // With a stored list of sessions x and y and a source id of x, this loop keeps only y.
            // Every entry with id x is dropped, duplicates included.
            ArrayList list = new ArrayList<>();
            // Replace any existing entry for the same id with the new one, then sort.
            for (Object next : current) {
                if (!((WatchSession) next).id.equals(source.getId())) {
                    list.add(next);
                }
            }
            // plus appends the new session and sortedWith returns a new sorted list. Because the
            // flow is given a new list object rather than a changed one, the value is replaced.
            sessions.setValue(CollectionsKt.sortedWith(CollectionsKt.plus(list, session), new RecordComparator((byte) 13)));
        }
    }
}

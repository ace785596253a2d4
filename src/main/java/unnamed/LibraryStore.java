/*
 * Keeps each user's library as one JSON object in SharedPreferences under state:<user>, with blank
 * user ids stored as guest. Top-level keys carry a prefix for favourites (f:), watch history (h:),
 * lists (l:) and list members (m:<list>:<id>); each value holds an active flag and an at stamp
 * that putEntry keeps rising per key. Writers load, change and save the whole object while holding
 * LOCK, and each save bumps REVISION so observers of REVISION_FLOW can reload. Separate keys hold
 * acknowledged stamps (ack:), remote state strings (remote:) and backups (backup:).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.json.JSONException;
import org.json.JSONObject;

public final class LibraryStore {
    public final SharedPreferences prefs;
    public LibraryStore(Context context) {
        // The getClass() calls here and throughout act as null checks, throwing
        // NullPointerException on a null argument.
        context.getClass();
        // Mode 0 is Context.MODE_PRIVATE; every state, ack, remote and backup key goes into this
        // one file.
        this.prefs = context.getSharedPreferences("library", 0);
        context.getApplicationContext();
        context.getSharedPreferences("catalog", 0);
    }

    /**
     * Static, so all instances share one lock; each writer reloads, edits and rewrites the whole
     * state string while holding it.
     */
    public static final Object LOCK = new Object();
    /**
     * Counter raised by saveState and backupState after a stored change; its value carries no
     * meaning beyond having changed.
     */
    public static final MutableStateFlow REVISION = StateFlowKt.MutableStateFlow(0);

    // Follows REVISION, which is bumped after every state write.
    public static final StateFlow REVISION_FLOW = FlowKt.asStateFlow(REVISION);
    /**
     * Starts from the media's raw JSON when it parses and from an empty object when parsing
     * throws, then overwrites the fixed fields, storing a null poster or backdrop as an empty
     * string.
     */
    public static JSONObject mediaToJson(Dorama media) throws JSONException {
        Object parsed;
        try {
            parsed = new JSONObject(media.rawJson);
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        JSONObject base = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
        return (base == null ? new JSONObject() : base)
                .put("_id", media.id)
                .put("name", media.title)
                .put("_kind", media.kind)
                .put("poster", media.poster != null ? media.poster : "")
                .put("backdrop", media.backdrop != null ? media.backdrop : "")
                .put("country", media.country);
    }

    /**
     * One element per top-level key of the state. Callers read each element as a Pair
     * holding the key and its JSONObject value.
     */
    public List<Pair<String, JSONObject>> entries(String userId) {
        JSONObject json = this.loadState(userId);

        Iterator iterator = json.keys();
        iterator.getClass();
        Sequence keySequence = SequencesKt.asSequence(iterator);

        // constrainOnce makes the key sequence single-use, matching the iterator under it; toList
        // below walks it exactly once.
        Sequence onceSequence = SequencesKt.constrainOnce(keySequence);

        Listener l = new Listener(json, (byte) 9);

        // Maps each stored key to its entry
        Sequence allJsonObjects = SequencesKt.map(onceSequence, l);
        return SequencesKt.toList(allJsonObjects);
    }
    /**
     * Stamps value with at, stores it under key and saves, all under LOCK; the caller's JSONObject
     * is modified in place by the stamp.
     */
    public void putEntry(String userId, String key, JSONObject value) throws JSONException {
        synchronized (LibraryStore.LOCK) {
            JSONObject json = this.loadState(userId);
            long now = System.currentTimeMillis();
            JSONObject prev = json.optJSONObject(key);
            // A missing stamp reads as 0. Example: previous at 2000 with the clock at 1500 stores
            // 2001, so a key's stamp rises on each write even if the clock goes back.
            long monotonicNext = 1 + (prev != null ? prev.optLong("at") : 0L);
            value.put("at", Math.max(now, monotonicNext));
            json.put(key, value);
            // The cap applies to the serialized state including the new value; throwing here skips
            // saveState, so stored state stays as it was.
            if (json.toString().length() > 700000) {
                throw new IllegalArgumentException("Tu biblioteca alcanzó el límite de almacenamiento.");
            }

            saveState(userId, json);
        }
    }
    /**
     * Merges the copy saved by backupState into the current state through SuspendUtilsKt.merge,
     * leaving the backup key in place; a missing backup reads as {}.
     */
    public void restoreBackup(String backupKey, String userId) throws JSONException {
        synchronized (LibraryStore.LOCK) {
            JSONObject prevState = this.loadState(userId);
            JSONObject backup = new JSONObject(
                    Objects.requireNonNull(this.prefs.getString("backup:".concat(backupKey), "{}")));
            JSONObject merged = SuspendUtilsKt.merge(prevState, backup);
            // Comparing serialized text skips the save, and with it the REVISION bump, when the
            // merge changed nothing.
            if (!Intrinsics.areEqual(merged.toString(), prevState.toString())) {
                saveState(userId, merged);
            }
        }
    }
    public String getRemoteState(String userId, String key) {
        userId.getClass();
        // Blank user ids share the guest namespace, as in every key built in this class; a missing
        // value comes back as an empty string.
        String stateKey = "remote:" + "state:" + (StringsKt.isBlank(userId) ? "guest" : userId) + ":" + key;
        String value = this.prefs.getString(stateKey, "");
        if (value == null) {
            return "";
        } else {
            return value;
        }
    }
    public void setRemoteState(String userId, String key, String remoteStateValue) {
        userId.getClass();
        key.getClass();

        SharedPreferences.Editor editor = this.prefs.edit();
        String editorKey = "remote:" + "state:" + (StringsKt.isBlank(userId) ? "guest" : userId) + ":" + key;
        editor.putString(editorKey, remoteStateValue).apply();
    }
    /**
     * Adds or refreshes h:<titleId> as active; its at stamp becomes the watch time that
     * getWatchHistory reports.
     */
    public void markWatched(String userId, String titleId) {
        try {
            userId.getClass();
            titleId.getClass();

            String key = "h:" + titleId;
            JSONObject jsonObject = new JSONObject().put("active", true);
            jsonObject.getClass();

            this.putEntry(userId, key, jsonObject);
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }
    public void setAckTime(String userId, String key, long ackTime) {
        userId.getClass();
        key.getClass();

        SharedPreferences.Editor editor = this.prefs.edit();
        // Builds the same ack:state:<user>:<key> name that isAcknowledged reads.
        String stateKey = "state:" + (StringsKt.isBlank(userId) ? "guest" : userId);
        String prefKey = "ack:" + stateKey + ":" + key;
        editor.putLong(prefKey, ackTime).apply();
    }
    /**
     * Applies a remote value only when the local entry has no unacknowledged change and the remote
     * differs in active or name, then records the new stamp as acknowledged.
     */
    public void updateEntry(final String userId, final String key, JSONObject remoteValue) throws JSONException {
        userId.getClass();
        key.getClass();

        synchronized (LibraryStore.LOCK) {
            JSONObject entry = this.loadState(userId).optJSONObject(key);
            // Example: local at 3000 with ack 3000 counts as acknowledged; after a local edit
            // stamps 3500 the ack stays 3000, so remote values are ignored until that edit is
            // acknowledged.
            final boolean acknowledged = (entry == null) || isAcknowledged(userId, key, entry.optLong("at"));
            // Missing names compare as empty strings; other fields are not compared, so a remote
            // that differs only elsewhere is not stored.
            final boolean changed = entry == null || entry.optBoolean("active") != remoteValue.optBoolean("active")
                    || !Intrinsics.areEqual(entry.optString("name"), remoteValue.optString("name"));

            if (acknowledged && changed) {
                this.putEntry(userId, key, remoteValue);
                // putEntry replaced the remote value's at with a fresh stamp, so it is read back
                // from saved state; putEntry and loadState re-enter LOCK, which Java monitors
                // allow.
                JSONObject entryObj = this.loadState(userId).getJSONObject(key);

                long ackLong = entryObj.getLong("at");
                setAckTime(userId, key, ackLong);
            }
        }
    }
    /**
     * A missing ack reads as -1, so an entry with a non-negative at stays unacknowledged until
     * setAckTime records a stamp at least that large.
     */
    public boolean isAcknowledged(String userId, String key, long at) {
        userId.getClass();
        key.getClass();
        String userIdMapped = "state:" + (StringsKt.isBlank(userId) ? "guest" : userId);
        String mappedKey = "ack:" + userIdMapped + ":" + key;
        long ackTime = this.prefs.getLong(mappedKey, -1L);
        return ackTime >= at;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     * Callers in this class hold LOCK when calling; this method does not take it.
     */
    public void saveState(String userId, JSONObject json) {
        SharedPreferences.Editor editor = prefs.edit();
        userId.getClass();
        editor.putString("state:" + (StringsKt.isBlank(userId) ? "guest" : userId), json.toString()).apply();
        LibraryStore.REVISION.setValue(((Number) LibraryStore.REVISION.getValue()).intValue() + 1);
    }
    /**
     * Parses state:<user> fresh on each call, so callers get their own object and changes reach
     * storage only through saveState; missing state reads as {}, and a parse failure is rethrown
     * unchecked.
     */
    public JSONObject loadState(String userId) {
        try {
            userId.getClass();
            synchronized (LibraryStore.LOCK) {
                String curKey = "state:" + (StringsKt.isBlank(userId) ? "guest" : userId);
                return new JSONObject(Objects.requireNonNull(this.prefs.getString(curKey, "{}")));
            }
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    /**
     * Unfavouriting keeps f:<id> with active false rather than removing it; getFavorites skips
     * such entries.
     */
    public void setFavorite(String userId, Dorama media, boolean favorite) {
        try {
            userId.getClass();
            media.getClass();
            String key = "f:" + media.id;
            JSONObject json = new JSONObject().
                    put("active", favorite)
                    .put("media", mediaToJson(media));
            json.getClass();

            this.putEntry(userId, key, json);
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }
    /**
     * Keeps active f: entries, then parses each stored media snapshot with api.parseShow; entries
     * that fail to parse are dropped without notice. Order follows the key order of the loaded
     * JSON.
     */
    public ArrayList getFavorites(String userId, CatalogApi api) {
        userId.getClass();
        api.getClass();

        Iterable allEntries = this.entries(userId);
        Collection matching = new ArrayList();
        Iterator entryIterator = allEntries.iterator();

        Object element;
        Pair entry;
        while (true) {
            if (!entryIterator.hasNext()) {
                List filtered = (List) matching;
                Collection parsed = new ArrayList();
                Iterator filteredIterator = filtered.iterator();

                while (filteredIterator.hasNext()) {
                    Pair candidate = (Pair) filteredIterator.next();
                    Object v;
                    try {
                        v = api.parseShow(((JSONObject) candidate.getSecond()).getJSONObject("media"));
                    } catch (Throwable e) {
                        v = ResultKt.createFailure(e);
                    }

                    Dorama parsedDorama = (Dorama) (v instanceof Result.Failure ? null : v);
                    if (parsedDorama != null) {
                        parsed.add(parsedDorama);
                    }
                }

                return (ArrayList) parsed;
            }

            element = entryIterator.next();
            entry = (Pair) element;
            if (StringsKt.startsWith((String) entry.getFirst(),
                    "f:", false) && ((JSONObject) entry.getSecond()).optBoolean("active")) {
                    matching.add(element);
            }
        }
    }
    /**
     * Maps each active h: entry's title id, with the prefix removed, to its at stamp, in the key
     * order of the loaded state.
     */
    public LinkedHashMap getWatchHistory(String userId) {
        userId.getClass();

        Iterable allEntries = this.entries(userId);
        Collection matching = new ArrayList();
        Iterator entryIterator = allEntries.iterator();

        Object element;
        Pair entry;
        while (true) {
            if (!entryIterator.hasNext()) {
                List filtered = (List) matching;
                // Capacity comes from the filtered count through Kotlin's mapCapacity and is
                // raised to at least 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(filtered, 10));

                if (capacity < 16) {
                    capacity = 16;
                }

                LinkedHashMap history = new LinkedHashMap(capacity);
                Iterator filteredIterator = filtered.iterator();

                while (filteredIterator.hasNext()) {
                    Pair watched = (Pair) filteredIterator.next();
                    history.put(StringsKt.removePrefix((String) watched.getFirst(), "h:"
                    ), ((JSONObject) watched.getSecond()).optLong
                            ("at")
                    );
                }

                return history;
            }

            element = entryIterator.next();
            entry = (Pair) element;
            if (StringsKt.startsWith((String) entry.getFirst(),
                    "h:", false) && ((JSONObject) entry.getSecond()).optBoolean("active")) {

                    matching.add(element);
            }
        }
    }

    /**
     * Writes only when l:<listId> exists and is active; otherwise control goes to
     * CoroutineErrors.fail and nothing is stored. Removing media keeps m:<listId>:<id> with active
     * false.
     */
    public void setListMedia(String userId, String listId, Dorama media, boolean add) {
        try {
            userId.getClass();
            listId.getClass();
            media.getClass();
            JSONObject prev = this.loadState(userId).optJSONObject("l:".concat(listId));
            if (prev != null && prev.optBoolean("active")) {
                String key = "m:" + listId + ":" + media.id;
                JSONObject json = new JSONObject().put("active", add).put("media", mediaToJson(media));
                json.getClass();

                this.putEntry(userId, key, json);
                return;
            }
            CoroutineErrors.fail("Failed requirement.");
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }
    /**
     * Does not check that the list itself is still active; returns parsed media for active
     * m:<listId>: entries, dropping any that fail to parse.
     */
    public ArrayList getListMedia(String userId, String listId, CatalogApi api) {
        userId.getClass();
        listId.getClass();
        api.getClass();

        Iterable allEntries = this.entries(userId);
        Collection matching = new ArrayList();
        Iterator entryIterator = allEntries.iterator();


        Object element;
        Pair entry;
        while (true) {
            if (!entryIterator.hasNext()) {
                List filtered = (List) matching;
                Collection parsed = new ArrayList();
                Iterator filteredIterator = filtered.iterator();
                while (filteredIterator.hasNext()) {
                    Pair candidate = (Pair) filteredIterator.next();
                    Object v;
                    try {
                        v = api.parseShow(((JSONObject) candidate.getSecond()).getJSONObject("media"));
                    } catch (Throwable e) {
                        v = ResultKt.createFailure(e);
                    }

                    Dorama parsedDorama = (Dorama) (v instanceof Result.Failure ? null : v);
                    if (parsedDorama != null) {
                        parsed.add(parsedDorama);
                    }
                }

                return (ArrayList) parsed;
            }

            element = entryIterator.next();
            entry = (Pair) element;
            // The trailing colon stops list a from matching members of list ab.
            if (StringsKt.startsWith((String) entry.getFirst(),
                    "m:" + listId + ":",
                    false
                    ) && ((JSONObject) entry.getSecond())
                    .optBoolean("active")) {
                    matching.add(element);
            }
        }
    }

    /**
     * Returns active l: entries as key and value pairs, ordered by RecordComparator rather than by
     * stored key order.
     */
    public List<Pair<String, JSONObject>> getLists(String userId) {
        userId.getClass();
        Iterable allEntries = this.entries(userId);
        Collection matching = new ArrayList();
        Iterator entryIterator = allEntries.iterator();

        while (entryIterator.hasNext()) {
            Object element = entryIterator.next();
            Pair entry = (Pair) element;
            if (StringsKt.startsWith((String) entry.getFirst(),
                    "l:", false
                    ) && ((JSONObject) entry.getSecond()).optBoolean("active")) {
                    matching.add(element);
            }
        }
    return CollectionsKt.sortedWith((List) matching, new RecordComparator((byte) 12));
    }
    /**
     * Folds a remote state into the local one through SuspendUtilsKt.merge, saving and bumping
     * REVISION only when the serialized result differs.
     */
    public void mergeState(String userId, JSONObject remote) throws JSONException {
        userId.getClass();
        synchronized (LibraryStore.LOCK) {
            JSONObject local = this.loadState(userId);

            JSONObject merged = SuspendUtilsKt.merge(local, remote);
            if (!Intrinsics.areEqual(merged.toString(), local.toString())) {
                this.saveState(userId, merged);
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
            // The cast to T is unchecked after erasure, so the original throwable, checked or not,
            // propagates unwrapped; the return type only lets callers write throw
            // sneakyRethrow(t).
            throw (T) t;
    }

    /**
     * Copies the current state to backup:<backupKey> and empties state:<user> in one editor apply,
     * so both change together in memory; REVISION is bumped here because saveState is bypassed.
     */
    public void backupState(String backupKey, String userId) {
        synchronized (LibraryStore.LOCK) {
            JSONObject prev = this.loadState(userId);

            String key = "state:" + (StringsKt.isBlank(userId) ? "guest" : userId);
            this.prefs.edit()
                    .putString("backup:".concat(backupKey), prev.toString())
                    .putString(key, "{}")
                    .apply();

            LibraryStore.REVISION.setValue(((Number) LibraryStore.REVISION.getValue()).intValue() + 1);
        }
    }
}

package unnamed;

import java.util.Comparator;

import kotlin.Pair;
import org.json.JSONObject;

// Orden de las listas y registros que guardan los almacenes.
public final class RecordComparator implements Comparator<Object> {
    /** Compose's depth order of layout nodes that AppDataHub's node set takes (compile only: no job runs it). */
    public static final Comparator<Object> depthComparator = null;
    private final byte kind;

    public RecordComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 12) {
            // Library lists ("l:" entries) by name, ignoring case.
            return String.CASE_INSENSITIVE_ORDER.compare(((JSONObject) ((Pair) a).getSecond()).optString("name"), ((JSONObject) ((Pair) b).getSecond()).optString("name"));
        }
        if (kind == 13) {
            // Remote playback sessions (WatchSessions) by their installation's name, ignoring case.
            return String.CASE_INSENSITIVE_ORDER.compare(((WatchSession) a).label, ((WatchSession) b).label);
        }
        // 18, 19: watch records, newest updatedAt first.
        return Long.compare(((JSONObject) b).optLong("updatedAt"), ((JSONObject) a).optLong("updatedAt"));
    }
}

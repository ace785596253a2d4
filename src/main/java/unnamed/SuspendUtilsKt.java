package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class SuspendUtilsKt {
    private SuspendUtilsKt() {
    }

    /**
     * Library merge rule: every key of either state is kept; where both hold an entry, the one
     * with the larger "at" wins, and on a tie the local one stays.
     */
    public static JSONObject merge(JSONObject local, JSONObject remote) throws JSONException {
        JSONObject merged = new JSONObject(local.toString());
        for (Iterator<String> keys = remote.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONObject theirs = remote.getJSONObject(key);
            JSONObject ours = merged.optJSONObject(key);
            if (ours == null || theirs.optLong("at") > ours.optLong("at")) {
                merged.put(key, theirs);
            }
        }
        return merged;
    }
}

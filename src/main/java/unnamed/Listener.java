package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

// Lambdas of the app's code under one class; kind 9 (LibraryStore.entries): a state key
// to the pair (key, its entry); kind 12 (DownloadBlock): a piece of the download into its queue.
public final class Listener implements Function1<Object, Object> {
    public final Object target;
    public final byte kind;

    public Listener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        if (kind == 12) {
            ((DownloadQueue) target).add((byte[]) key);
            return Unit.INSTANCE;
        }
        try {
            return new Pair(key, ((JSONObject) target).getJSONObject((String) key));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

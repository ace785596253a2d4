/* Stand-in: Firestore's FieldValue.serverTimestamp() under the name PlaybackSync uses. */
package unnamed;

import com.google.firebase.firestore.FieldValue;

public final class ServerTime {
    public static final FieldValue NOW = FieldValue.serverTimestamp();

    private ServerTime() {
    }
}

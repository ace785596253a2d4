/* Stand-in for the TV app, another program: the account's other installation, "Televisor de la sala". Signed in
 * to the account through the sign-in backend (with a Firebase app of its own), it registers itself under the
 * account in the Firestore stand-in (installations/tv-sala), takes each command that another installation
 * writes into its "remote" collection (installations/tv-sala/remote/{sender}), and, after each one and whenever
 * an installation joins, writes its playback state into every other installation's "remote" collection
 * (installations/{other}/remote/tv-sala) in the fields WatchProgressUpdater reads, "acknowledged" naming the
 * last command it took. Its player plays every title for 45 minutes on the app's clock; a title's name comes
 * from the catalog service. Only the last TV started in a process acts. */
package unnamed;

import android.os.SystemClock;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteTv {
    public static final String ID = "tv-sala";
    private static final long DURATION = 45 * 60000L;
    private static RemoteTv current;
    private final CollectionReference installations;
    /** The commands seen (the ones there when it started are not taken). */
    private final Set<String> seen = new HashSet<>();
    private boolean listening;
    /** The state as written, but for the position, which runs while playing. */
    private final Map<String, Object> state = new HashMap<>();
    private long position;
    private long playingSince;

    private RemoteTv(String uid) {
        installations = FirebaseFirestore.getInstance(FirebaseApp.getInstance()).a().document(uid).collection("installations");
        state.put("state", "idle");
    }

    /** Signs in as the account and starts listening; a wrong e-mail or password fails. */
    public static synchronized RemoteTv start(String email, String password) throws IOException, JSONException {
        JSONObject session = post(System.getProperty(RemoteApi.ENDPOINT) + "/session",
                new JSONObject().put("email", email).put("password", password));
        FirebaseApp app = null;
        for (FirebaseApp each : FirebaseApp.getApps(null)) {
            app = each.getName().equals("tv") ? each : app;
        }
        app = app != null ? app : FirebaseApp.initializeApp(null, FirebaseApp.getInstance().getOptions(), "tv");
        String uid = FirebaseAuth.getInstance(app).signInWithCustomToken(session.getString("firebaseCustomToken")).getResult()
                .getUser().getUid();
        RemoteTv tv = new RemoteTv(uid);
        current = tv;
        DocumentSnapshot stored = tv.installations.document(ID).get().getResult();
        Map<String, Object> installation = new HashMap<>(Map.of("installationId", ID, "platform", "android-tv",
                "versionCode", 1L, "versionName", "1.0", "manufacturer", "Generic", "model", "Televisor de la sala",
                "sdkInt", 34L, "lastSeenAt", FieldValue.serverTimestamp()));
        installation.put("firstSeenAt", stored.exists() ? stored.getTimestamp("firstSeenAt") : FieldValue.serverTimestamp());
        tv.installations.document(ID).set(installation);
        tv.installations.document(ID).collection("remote").addSnapshotListener((value, error) -> tv.take((QuerySnapshot) value));
        tv.installations.addSnapshotListener((value, error) -> tv.report());
        return tv;
    }

    /** Takes the commands not seen yet, in turn, then reports. */
    private void take(QuerySnapshot commands) {
        if (current != this) {
            return;
        }
        boolean took = false;
        for (DocumentSnapshot command : commands.getDocuments()) {
            if (seen.add(command.getString("commandId")) && listening) {
                apply(command);
                took = true;
            }
        }
        listening = true;
        if (took) {
            report();
        }
    }

    private void apply(DocumentSnapshot command) {
        String action = command.getString("action");
        long now = SystemClock.uptimeMillis();
        long at = Math.min(DURATION, "playing".equals(state.get("state")) ? position + now - playingSince : position);
        if ("play".equals(action)) {
            for (String field : new String[] {"mediaId", "seenId", "languageId"}) {
                state.put(field, command.getString(field));
            }
            state.put("season", command.getLong("season"));
            state.put("episode", command.getLong("episode"));
            state.put("title", title(command.getString("mediaId"), command.getString("kind")));
        }
        if ("seek".equals(action) || "play".equals(action)) {
            at = Math.min(DURATION, command.getLong("positionMs"));
        }
        if ("play".equals(action) || "resume".equals(action) && "paused".equals(state.get("state"))) {
            state.put("state", "playing");
        } else if ("pause".equals(action) && "playing".equals(state.get("state"))) {
            state.put("state", "paused");
        } else if ("stop".equals(action)) {
            state.put("state", "stopped");
            at = 0L;
        }
        position = at;
        playingSince = now;
        state.put("acknowledged", command.getString("commandId"));
    }

    /** Writes the state into the collection of each other installation of the account. */
    private void report() {
        if (current != this) {
            return;
        }
        Map<String, Object> report = new HashMap<>(state);
        long now = SystemClock.uptimeMillis();
        report.put("positionMs", Math.min(DURATION, "playing".equals(state.get("state")) ? position + now - playingSince : position));
        report.put("durationMs", DURATION);
        report.put("updatedAt", FieldValue.serverTimestamp());
        List<DocumentSnapshot> all = installations.get().getResult().getDocuments();
        for (DocumentSnapshot installation : all) {
            if (!installation.getId().equals(ID)) {
                installations.document(installation.getId()).collection("remote").document(ID).set(report);
            }
        }
    }

    /** The title's name, as the catalog service gives it. */
    private static String title(String id, String kind) {
        String root = "movie".equals(kind) ? "detailMovie" : "detailDorama";
        try {
            JSONObject title = post(System.getProperty(CatalogService.ENDPOINT), new JSONObject()
                    .put("query", "query ($id: ID!) { " + root + "(id: $id) { name name_es } }")
                    .put("variables", new JSONObject().put("id", id))).getJSONObject("data").getJSONObject(root);
            return title.isNull("name_es") || title.getString("name_es").isEmpty() ? title.getString("name") : title.getString("name_es");
        } catch (IOException | JSONException e) {
            return id;
        }
    }

    private static JSONObject post(String url, JSONObject body) throws IOException, JSONException {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (http.getResponseCode() != 200) {
            throw new IOException("HTTP " + http.getResponseCode() + " from " + url);
        }
        try (InputStream in = http.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}

/* Stand-in for Cloud Firestore, in process: one database per Firebase project (documents by path), which the
 * project's apps share. It is kept in memory, or, when the setting "firestore.folder" names a folder, as one JSON
 * file per document under that folder, so that separate runs of the app share one cloud as two devices would.
 * Snapshot listeners of a document or a collection hear it on the main thread when added and after each write
 * there made in this process. */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.FirebaseApp;

public final class FirebaseFirestore {
    /** The setting that names the folder of the documents. */
    public static final String FOLDER = "firestore.folder";
    /** In a document's file, a timestamp field is an object holding its milliseconds under this name. */
    private static final String TIME = "timestampMillis";
    private static final Map<FirebaseApp, FirebaseFirestore> INSTANCES = new HashMap<>();
    /** The in-memory databases by project (the apps' options): each stored document's fields by its path, sorted. */
    private static final Map<String, Map<String, Map<String, Object>>> MEMORY = new HashMap<>();
    /** The snapshot listeners by project and path. */
    private static final Map<String, List<EventListener>> LISTENERS = new HashMap<>();
    public final FirebaseApp app;

    private FirebaseFirestore(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseFirestore getInstance(FirebaseApp app) {
        return INSTANCES.computeIfAbsent(app, FirebaseFirestore::new);
    }

    /** The root collection of the per-user data (its name is not in the code). */
    public CollectionReference a() {
        return new CollectionReference(this, "users");
    }

    /** Runs the function alone against the database; its writes are stored together when it returns. */
    public <T> Task<T> runTransaction(Transaction.Function<T> function) {
        synchronized (FirebaseFirestore.class) {
            Transaction transaction = new Transaction();
            try {
                T result = function.apply(transaction);
                transaction.writes.forEach(this::write);
                return Tasks.forResult(result);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }

    private static File folder() {
        String folder = System.getProperty(FOLDER, "");
        return folder.isEmpty() ? null : new File(folder);
    }

    private Map<String, Map<String, Object>> memory() {
        return MEMORY.computeIfAbsent(app.getOptions().getProjectId(), options -> new TreeMap<>());
    }

    /** A document's fields, or null when it does not exist. */
    Map<String, Object> read(String path) {
        synchronized (FirebaseFirestore.class) {
            File folder = folder();
            if (folder == null) {
                Map<String, Object> data = memory().get(path);
                return data == null ? null : new HashMap<>(data);
            }
            File file = new File(folder, path + ".json");
            if (!file.isFile()) {
                return null;
            }
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                Map<String, Object> data = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    JSONObject time = json.optJSONObject(key);
                    data.put(key, time != null ? new Timestamp(new Date(time.getLong(TIME))) : json.isNull(key) ? null : json.get(key));
                }
                return data;
            } catch (IOException | JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Adds a listener of a document or a collection (a path of an even or odd number of names). */
    void listen(String path, EventListener listener) {
        synchronized (FirebaseFirestore.class) {
            LISTENERS.computeIfAbsent(app.getOptions().getProjectId() + ":" + path, key -> new ArrayList<>()).add(listener);
        }
        deliver(path, listener);
    }

    /** Hands the listener the path's snapshot (a DocumentSnapshot or a QuerySnapshot), on the main thread. */
    private void deliver(String path, EventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onEvent(path.split("/").length % 2 == 0
                ? new DocumentSnapshot(path, read(path)) : new CollectionReference(this, path).get().getResult(), null));
    }

    /** Replaces a document; the listeners of it and of its collection hear. */
    void write(String path, Map<String, Object> data) {
        synchronized (FirebaseFirestore.class) {
            store(path, data);
            for (String heard : new String[] {path, path.substring(0, path.lastIndexOf('/'))}) {
                for (EventListener listener : LISTENERS.getOrDefault(app.getOptions().getProjectId() + ":" + heard, List.of())) {
                    deliver(heard, listener);
                }
            }
        }
    }

    private void store(String path, Map<String, Object> data) {
        synchronized (FirebaseFirestore.class) {
            File folder = folder();
            if (folder == null) {
                memory().put(path, new HashMap<>(data));
                return;
            }
            try {
                JSONObject json = new JSONObject();
                for (Map.Entry<String, Object> field : data.entrySet()) {
                    Object value = field.getValue();
                    json.put(field.getKey(), value instanceof Timestamp
                            ? new JSONObject().put(TIME, ((Timestamp) value).toDate().getTime()) : value == null ? JSONObject.NULL : value);
                }
                File file = new File(folder, path + ".json");
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), json.toString(1).getBytes(StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The paths of the documents directly in a collection, in id order. */
    List<String> list(String collection) {
        synchronized (FirebaseFirestore.class) {
            List<String> paths = new ArrayList<>();
            File folder = folder();
            if (folder == null) {
                for (String path : memory().keySet()) {
                    if (path.startsWith(collection + "/") && path.indexOf('/', collection.length() + 1) < 0) {
                        paths.add(path);
                    }
                }
                return paths;
            }
            String[] names = new File(folder, collection).list((dir, name) -> name.endsWith(".json"));
            for (String name : names == null ? new String[0] : names) {
                paths.add(collection + "/" + name.substring(0, name.length() - 5));
            }
            paths.sort(null);
            return paths;
        }
    }
}

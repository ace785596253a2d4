package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

// Sesión guardada de una cuenta: un archivo de preferencias (por defecto la sesión activa,
// "account_session") con la cuenta como JSON bajo la clave alias.
public final class SessionStore {
    public final SharedPreferences prefs;
    public final String alias;
    /** The active session, mirrored in ProfileStore.session on every read and write. */
    private final boolean active;

    public SessionStore(Context context, String name, String alias) {
        this.prefs = context.getApplicationContext().getSharedPreferences(name, 0);
        this.alias = alias;
        this.active = name.equals("account_session");
    }

    /** Kotlin's default-argument form: bit 2 gives name its default; alias always takes its own. */
    public SessionStore(int defaults, Context context, String name) {
        this(context, (defaults & 2) != 0 ? "account_session" : name, "session");
    }

    public UserAccount load() {
        UserAccount account = read();
        if (active) {
            ProfileStore.session = account;
        }
        return account;
    }

    private UserAccount read() {
        try {
            String stored = prefs.getString(alias, null);
            if (stored == null) {
                return null;
            }
            JSONObject json = new JSONObject(stored);
            return new UserAccount(json.getString("token"), json.getString("uid"), json.getString("name"));
        } catch (JSONException e) {
            return null;
        }
    }

    public void save(UserAccount account) {
        if (active) {
            ProfileStore.session = account;
        }
        try {
            prefs.edit().putString(alias, new JSONObject().put("token", account.token).put("uid", account.uid).put("name", account.displayName).toString()).apply();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

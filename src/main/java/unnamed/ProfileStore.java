/*
 * Keeps the device's profiles as a JSON array under "list" in the "device_profiles" preferences,
 * with the chosen profile id under "active". loadProfiles parses that array on every call and
 * returns a fresh list that writers edit and hand to saveProfiles; on first use it builds a guest,
 * plus the signed-in account if there is one. Each profile names a Firebase app, and getAppName,
 * getFirebaseApp, getAuth and getFirestore turn an owner id into that app's services, creating
 * named apps on demand. Sessions are kept per profile through getSession, and setActiveProfile and
 * saveAccount copy the right one into the shared active session. saveProfiles and setActiveProfile
 * bump revisionState so that collectors of revisionFlow know to reload.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Perfiles del aparato: hasta 6 por dispositivo (el invitado y las cuentas).
// Cada cuenta usa su propia app de Firebase y guarda su sesión aparte.

public abstract class ProfileStore {
    /**
     * Eight palette entries; a profile's color is an index into this list, so setAppearance clamps
     * it to 0..7 and nextColorIndex picks from the same range.
     */
    public static final List avatarColors = CollectionsKt.listOf(new Long[]{4293200148L, 4280191205L, 4282622023L, 4294675456L, 4287505578L, 4278234305L, 4294201630L, 4285353025L});
    /**
     * Overwritten with the application context by each getPrefs call, so it holds the latest one
     * seen.
     */
    public static volatile Context appContext;
    /**
     * Monitor for read-modify-write of the list and for named app creation; Java monitors are
     * reentrant, so setAppearance, saveAccount and setPin can call loadProfiles, which locks it
     * again, while they hold it.
     */
    public static final Object lock = new Object();
    public static volatile boolean initialized;
    /**
     * Change counter: saveProfiles and setActiveProfile each add 1, so it goes from 0 to 1 after
     * the first save, and revisionFlow exposes it read-only.
     */
    public static final MutableStateFlow revisionState = StateFlowKt.MutableStateFlow(0);
    public static final StateFlow revisionFlow = FlowKt.asStateFlow(revisionState);
    /** The active session ("account_session") as SessionStore last read or wrote it; null for none. */
    public static volatile UserAccount session;

    // Perfil activo del aparato; si no se encuentra, el primero de la lista.
    public static DeviceProfile getActiveProfile(Context context) {
        context.getClass();
        ArrayList profiles = loadProfiles(context);
        String activeId = getPrefs(context).getString("active", "guest");
        // Linear search for the stored "active" id, which defaults to "guest"; an id no longer in
        // the list falls back to the first profile, and CollectionsKt.first throws
        // NoSuchElementException on an empty list.
        Iterator it = profiles.iterator();
        Object match = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((DeviceProfile) next).id, activeId)) {
                match = next;
                break;
            }
        }
        DeviceProfile profile = (DeviceProfile) match;
        return profile == null ? (DeviceProfile) CollectionsKt.first(profiles) : profile;
    }

    /**
     * Resolves the Firebase app name for an owner: the app stored on the profile with that owner
     * wins; otherwise guest keys get "[DEFAULT]" and any other key gets "p-a-" plus the id, so
     * owner "abc" with no profile gives "p-a-abc".
     */
    public static String getAppName(Context context, String ownerId) {
        context.getClass();
        ownerId.getClass();
        DeviceProfile profile = findProfileByOwner(context, ownerId);
        String appName = null;
        // The assignment inside the condition copies profile.app; when it is null, the fallback
        // below decides.
        if (profile != null && (appName = profile.app) == null) {
            appName = null;
        }
        if (appName == null) {
            appName = isGuestKey(ownerId) ? "[DEFAULT]" : "p-a-".concat(ownerId);
        }
        return appName;
    }

    // Cambia nombre, color y avatar del perfil; el id y la app no cambian.
    public static void setAppearance(Context context, String id, String name, int colorIndex, String avatar, long changedAt) {
        Object match;
        id.getClass();
        synchronized (lock) {
            // The name is trimmed and cut to at most 40 characters; a blank result later keeps the
            // old name.
            String shortName = StringsKt.take(StringsKt.trim(name).toString(), 40);
            if (!isValidAvatar(avatar)) {
                avatar = null;
            }
            if (avatar == null) {
                avatar = "";
            }
            ArrayList profiles = loadProfiles(context);
            Iterator it = profiles.iterator();
            while (true) {
                match = null;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((DeviceProfile) next).id, id)) {
                    match = next;
                    break;
                }
            }
            DeviceProfile profile = (DeviceProfile) match;
            if (profile != null) {
                if (StringsKt.isBlank(shortName)) {
                    shortName = profile.name;
                }
                // The color index is clamped to the palette, so -1 becomes 0 and 9 becomes 7.
                DeviceProfile copy = DeviceProfile.copy(profile, shortName, RangesKt.coerceIn(colorIndex, 0, avatarColors.size() - 1), null, avatar, 103);
                // Only a real change rewrites the list and bumps revisionState; the appearance
                // time below is still written for any profile found, and an unknown id writes
                // nothing.
                if (!copy.equals(profile)) {
                    ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(profiles, 10));
                    for (Object item : profiles) {
                        DeviceProfile current = (DeviceProfile) item;
                        if (Intrinsics.areEqual(current.id, id)) {
                            current = copy;
                        }
                        updated.add(current);
                    }
                    saveProfiles(context, updated);
                }
                // Hora del último cambio de apariencia de este perfil.
                getPrefs(context).edit().putLong("appearanceAt:" + id, changedAt).apply();
            }
        }
    }

    /**
     * Each owner's FirebaseAuth comes from the named app getAppName picks, so sign-ins under
     * different apps stay apart.
     */
    public static FirebaseAuth getAuth(Context context, String ownerId) {
        context.getClass();
        ownerId.getClass();
        FirebaseAuth instance = FirebaseAuth.getInstance(getFirebaseApp(context, getAppName(context, ownerId)));
        instance.getClass();
        return instance;
    }

    // Estado de acceso del aparato: authMode es el dueño del perfil activo (cuenta o invitado),
    // cuya app de Firebase guarda la sesión en la nube.
    public static AuthState getState(Context context) {
        return new AuthState(getActiveProfile(context).owner);
    }

    /**
     * Plain holder for the active profile's owner string.
     */
    public static final class AuthState {
        public final String authMode;

        public AuthState(String authMode) {
            this.authMode = authMode;
        }
    }

    /**
     * Returns the first profile whose owner equals the argument exactly, or null.
     */
    public static DeviceProfile findProfileByOwner(Context context, String owner) {
        context.getClass();
        owner.getClass();
        ArrayList profiles = loadProfiles(context);
        for (Object item : profiles) {
            if (Intrinsics.areEqual(((DeviceProfile) item).owner, owner)) {
                return (DeviceProfile) item;
            }
        }
        return null;
    }

    /**
     * Uses the same app resolution as getAuth, so a profile's Firestore and Auth share one
     * Firebase app.
     */
    public static FirebaseFirestore getFirestore(Context context, String ownerId) {
        context.getClass();
        ownerId.getClass();
        return FirebaseFirestore.getInstance(getFirebaseApp(context, getAppName(context, ownerId)));
    }

    // App de Firebase con ese nombre; si falta, se crea con las opciones de
    // la app por defecto.
    public static FirebaseApp getFirebaseApp(Context context, String name) {
        context.getClass();
        // The default app is returned straight from FirebaseApp without taking the lock.
        if (name.equals("[DEFAULT]")) {
            return FirebaseApp.getInstance();
        }
        // Lookup and creation run under lock, because FirebaseApp.initializeApp throws if another
        // thread has already created an app with the same name.
        synchronized (lock) {
            context.getApplicationContext();
            Iterator it = FirebaseApp.getApps(context).iterator();
            FirebaseApp app = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                FirebaseApp candidate = (FirebaseApp) it.next();
                candidate.ensureReady();
                if (Intrinsics.areEqual(candidate.getName(), name)) {
                    app = candidate;
                    break;
                }
            }
            if (app == null) {
                Context applicationContext = context.getApplicationContext();
                FirebaseApp defaultApp = FirebaseApp.getInstance();
                defaultApp.ensureReady();
                // A new named app, such as "p-a-abc", copies the default app's options, so it
                // reaches the same project under its own name.
                app = FirebaseApp.initializeApp(applicationContext, defaultApp.getOptions(), name);
            }
            return app;
        }
    }

    /**
     * Splits the trimmed name on runs of whitespace and keeps the first piece, cut to 40
     * characters: "  Ana María López " gives "Ana", and an empty or all-space name gives "Mi
     * cuenta".
     */
    public static String firstName(String fullName) {
        String trimmed = StringsKt.trim(fullName).toString();
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(trimmed);
        List parts;
        // With no whitespace, the whole trimmed string is the only piece.
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(trimmed);
        } else {
            ArrayList pieces = new ArrayList(10);
            int start = 0;
            do {
                pieces.add(trimmed.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            pieces.add(trimmed.subSequence(start, trimmed.length()).toString());
            parts = pieces;
        }
        String first = (String) CollectionsKt.firstOrNull(parts);
        String shortName = StringsKt.take(first == null ? "" : first, 40);
        if (StringsKt.isBlank(shortName)) {
            shortName = "Mi cuenta";
        }
        return shortName;
    }

    /**
     * Hashes the fixed prefix, the profile id and the PIN with SHA-256, so the same PIN in two
     * profiles gives different digests; a limit of -1 joins every digest byte through
     * ByteFormatter without truncation.
     */
    public static String hashPin(String profileId, String pin) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            String joined = "sampleapp-pin:" + profileId + ":" + pin;
            byte[] bytes = joined.getBytes(Charsets.UTF_8);
            bytes.getClass();
            byte[] digest = instance.digest(bytes);
            digest.getClass();
            return ArraysKt.joinToString(digest, "", "", "", -1, "...", new ByteFormatter((byte) 10));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * True for blank keys or keys that start with "guest-" (case-sensitive); "guest-1" matches,
     * but plain "guest" does not.
     */
    public static boolean isGuestKey(String key) {
        key.getClass();
        return StringsKt.isBlank(key) || StringsKt.startsWith(key, "guest-", false);
    }

    /**
     * Writes the same eight keys that fromJson reads back.
     */
    public static JSONObject toJson(DeviceProfile deviceProfile) {
        try {
            return new JSONObject().put("id", deviceProfile.id).put("kind", deviceProfile.kind).put("owner", deviceProfile.owner).put("name", deviceProfile.name).put("color", deviceProfile.color).put("app", deviceProfile.app).put("pin", deviceProfile.pin).put("avatar", deviceProfile.avatar);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reads the stored list under lock and returns a new ArrayList each time, so callers may edit
     * it but must pass it to saveProfiles to keep the change; JSON errors escape unchecked through
     * rethrow.
     */
    public static ArrayList<DeviceProfile> loadProfiles(Context context) {
        ArrayList list;
        try {
            context.getClass();
            synchronized (lock) {
                String stored = getPrefs(context).getString("list", null);
                // With no list stored yet, the default profiles are built, stored and returned.
                if (stored == null) {
                    list = createDefaultProfiles(context);
                } else {
                    JSONArray array = new JSONArray(stored);
                    IntRange until = RangesKt.until(0, array.length());
                    ArrayList parsed = new ArrayList(CollectionsKt.collectionSizeOrDefault(until, 10));
                    IntIterator it = until.iterator();
                    while (it.hasNext()) {
                        JSONObject jsonObject = array.getJSONObject(it.nextInt());
                        jsonObject.getClass();
                        parsed.add(fromJson(jsonObject));
                    }
                    list = parsed;
                    // Migración de una sola vez: perfiles de cuenta cuyo nombre
                    // es el nombre completo de la cuenta pasan al primer nombre.
                    // Invitados y nombres elegidos a mano quedan intactos.
                    if (!getPrefs(context).getBoolean("firstNames", false)) {
                        ArrayList renamed = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (Object item : list) {
                            DeviceProfile deviceProfile = (DeviceProfile) item;
                            UserAccount account;
                            String accountName;
                            // Guest profiles and profiles with no saved session keep their name.
                            if (!deviceProfile.isGuest() && (account = getSession(context, deviceProfile.id).load()) != null) {
                                accountName = StringsKt.trim(account.displayName).toString();
                            } else {
                                accountName = null;
                            }
                            // Renames only when the profile still shows the first 40 characters of
                            // the trimmed display name and that name has a space: a profile named
                            // after display name "Ana López" becomes "Ana", while a name set by
                            // hand to "Anita" stays.
                            if (accountName != null && Intrinsics.areEqual(deviceProfile.name, StringsKt.take(accountName, 40)) && StringsKt.contains(deviceProfile.name, ' ', false)) {
                                deviceProfile = DeviceProfile.copy(deviceProfile, firstName(accountName), 0, null, null, 247);
                            }
                            renamed.add(deviceProfile);
                        }
                        SharedPreferences.Editor edit = getPrefs(context).edit();
                        ArrayList jsonList = new ArrayList(CollectionsKt.collectionSizeOrDefault(renamed, 10));
                        for (Object item : renamed) {
                            jsonList.add(toJson((DeviceProfile) item));
                        }
                        // The list and the flag are committed together, so the migration runs
                        // once; this write does not bump revisionState.
                        edit.putString("list", new JSONArray(jsonList).toString()).putBoolean("firstNames", true).commit();
                        list = renamed;
                    }
                }
            }
            return list;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * First-run setup: a guest profile, plus a profile for the account in the active session store
     * when there is one.
     */
    public static ArrayList createDefaultProfiles(Context context) {
        UserAccount account = new SessionStore(6, context, null).load();
        SharedPreferences cloudPrefs = context.getApplicationContext().getSharedPreferences("cloud_progress", 0);
        boolean ownsCloud = false;
        // Si el progreso en la nube era de la cuenta con sesión, esa cuenta se
        // queda con la app por defecto y el invitado pasa a una propia.
        if (account != null && Intrinsics.areEqual(cloudPrefs.getString("owner", null), account.uid)) {
            ownsCloud = true;
        }
        // Exactly one profile gets "[DEFAULT]": if the cloud owner matches the signed-in uid, the
        // account keeps it and the guest moves to "p-guest"; otherwise the guest keeps it and any
        // account gets "p-a-" plus its uid.
        ArrayList profiles = (ArrayList) CollectionsKt.mutableListOf(new DeviceProfile[]{new DeviceProfile("guest", "guest", "", "Invitado", 0, ownsCloud ? "p-guest" : "[DEFAULT]", "", "")});
        if (account != null) {
            String uid = account.uid;
            profiles.add(new DeviceProfile("a-" + uid, "account", account.uid, firstName(account.displayName), 1, !ownsCloud ? "p-a-" + uid : "[DEFAULT]", "", ""));
            // The active session is also copied into the new profile's own store, so
            // setActiveProfile can restore it later.
            getSession(context, "a-" + uid).save(account);
        }
        // Guarda el uid de la nube bajo la clave de su dueño.
        String owner = cloudPrefs.getString("owner", null);
        String cloudUid = cloudPrefs.getString("uid", null);
        if (owner != null && cloudUid != null) {
            // When both values exist, the cloud uid is copied under "uid@" plus the owner, and the
            // old keys stay.
            cloudPrefs.edit().putString("uid@".concat(owner), cloudUid).apply();
        }
        SharedPreferences.Editor edit = getPrefs(context).edit();
        ArrayList jsonList = new ArrayList(CollectionsKt.collectionSizeOrDefault(profiles, 10));
        for (Object item : profiles) {
            jsonList.add(toJson((DeviceProfile) item));
        }
        // Makes the account active when there is one and the guest otherwise, and sets
        // "firstNames" so the migration skips a freshly built list; commit writes synchronously.
        edit.putString("list", new JSONArray(jsonList).toString()).putString("active", account != null ? "a-" + account.uid : "guest").putBoolean("firstNames", true).commit();
        return profiles;
    }

    // Primer color de la paleta que ningún perfil usa; si ya están todos
    // usados, se recicla en orden.
    public static int nextColorIndex(ArrayList list) {
        // Returns the lowest palette index no profile uses, so colors 0, 1 and 3 in use give 2;
        // only when all eight are taken does it fall back to list size modulo eight. saveAccount
        // calls it with at most five profiles, so there at least three indexes are free.
        Iterator it = RangesKt.until(0, avatarColors.size()).iterator();
        Object found = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            int intValue = ((Number) next).intValue();
            boolean unused = true;
            if (!list.isEmpty()) {
                Iterator profiles = list.iterator();
                while (true) {
                    if (!profiles.hasNext()) {
                        break;
                    } else if (((DeviceProfile) profiles.next()).color == intValue) {
                        unused = false;
                        break;
                    }
                }
            }
            if (unused) {
                found = next;
                break;
            }
        }
        Integer num = (Integer) found;
        return num != null ? num.intValue() : list.size() % avatarColors.size();
    }

    /**
     * Only "id" is required, and getString throws JSONException when it is missing; the other keys
     * fall back to kind "guest", app "[DEFAULT]", name "Perfil" when blank, color 0 and an empty
     * avatar when invalid. The color is not clamped here.
     */
    public static DeviceProfile fromJson(JSONObject jsonObject) throws JSONException {
        String id = jsonObject.getString("id");
        id.getClass();
        String kind = jsonObject.optString("kind", "guest");
        kind.getClass();
        String owner = jsonObject.optString("owner");
        owner.getClass();
        String name = jsonObject.optString("name");
        if (StringsKt.isBlank(name)) {
            name = "Perfil";
        }
        int color = jsonObject.optInt("color");
        String app = jsonObject.optString("app", "[DEFAULT]");
        app.getClass();
        String pin = jsonObject.optString("pin");
        pin.getClass();
        String avatar = jsonObject.optString("avatar");
        if (!isValidAvatar(avatar)) {
            avatar = null;
        }
        return new DeviceProfile(id, kind, owner, name, color, app, pin, avatar == null ? "" : avatar);
    }

    /**
     * Every call records the application context in appContext before returning the
     * "device_profiles" preferences.
     */
    public static SharedPreferences getPrefs(Context context) {
        appContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("device_profiles", 0);
        sharedPreferences.getClass();
        return sharedPreferences;
    }

    /**
     * Serialises the whole list, commits it synchronously, then bumps revisionState with a plain
     * read and write; the callers shown here call it while holding lock.
     */
    public static void saveProfiles(Context context, ArrayList list) {
        SharedPreferences.Editor edit = getPrefs(context).edit();
        ArrayList jsonList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            jsonList.add(toJson((DeviceProfile) item));
        }
        edit.putString("list", new JSONArray(jsonList).toString()).commit();
        revisionState.setValue(((Number) revisionState.getValue()).intValue() + 1);
    }

    // Guarda la sesión de una cuenta en este aparato: crea su perfil si falta
    // (con app propia), guarda la sesión del perfil y, si es el activo, también
    // la sesión activa.
    public static void saveAccount(Context context, UserAccount userAccount) {
        // Matches by owner uid, so saving the same account twice reuses its profile instead of
        // adding a second one.
        synchronized (lock) {
            ArrayList profiles = loadProfiles(context);
            Iterator it = profiles.iterator();
            Object match = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((DeviceProfile) next).owner, userAccount.uid)) {
                    match = next;
                    break;
                }
            }
            DeviceProfile existing = (DeviceProfile) match;
            // The six-profile cap applies only to new accounts; an existing account can always
            // refresh its session.
            if (existing == null && profiles.size() >= 6) {
                throw new IllegalArgumentException("Puedes tener hasta 6 perfiles en este aparato.");
            }
            DeviceProfile deviceProfile;
            if (existing == null) {
                // A new account gets id "a-" plus its uid, the next free color and its own "p-a-"
                // app, never "[DEFAULT]".
                deviceProfile = new DeviceProfile("a-" + userAccount.uid, "account", userAccount.uid, firstName(userAccount.displayName), nextColorIndex(profiles), "p-a-" + userAccount.uid, "", "");
            } else {
                deviceProfile = existing;
            }
            // The session is stored before the list is saved, so a new profile already has its
            // session when the revision bump announces it.
            getSession(context, deviceProfile.id).save(userAccount);
            if (existing == null) {
                // CollectionsKt.plus returns a new list with the profile appended.
                saveProfiles(context, (ArrayList) CollectionsKt.plus(profiles, deviceProfile));
            }
            // The shared active session is overwritten only when this account's profile is the
            // active one.
            if (Intrinsics.areEqual(getPrefs(context).getString("active", "guest"), deviceProfile.id)) {
                new SessionStore(6, context, null).save(userAccount);
            }
        }
    }

    // Cambia el perfil activo: copia su sesión guardada a la sesión activa (o
    // la borra si es invitado o no tiene sesión) y avisa del cambio.
    public static void setActiveProfile(Context context, String id) {
        context.getClass();
        id.getClass();
        // The list is read through loadProfiles and "active" is committed without holding lock;
        // only the revision bump below takes it.
        Iterator it = loadProfiles(context).iterator();
        while (true) {
            if (it.hasNext()) {
                DeviceProfile deviceProfile = (DeviceProfile) it.next();
                if (Intrinsics.areEqual(deviceProfile.id, id)) {
                    // The new id is committed first; then that profile's saved session replaces
                    // the active one, or the "account_session" preferences are cleared for a guest
                    // or for a profile with no session.
                    getPrefs(context).edit().putString("active", id).commit();
                    UserAccount account = deviceProfile.isGuest() ? null : getSession(context, deviceProfile.id).load();
                    if (account != null) {
                        new SessionStore(6, context, null).save(account);
                    } else {
                        context.getSharedPreferences("account_session", 0).edit().clear().apply();
                    }
                    synchronized (lock) {
                        revisionState.setValue(((Number) revisionState.getValue()).intValue() + 1);
                    }
                    return;
                }
            } else {
                // No profile has that id, so nothing is written and Checks.fail receives the
                // message.
                Checks.fail("Collection contains no element matching the predicate.");
                return;
            }
        }
    }

    // PIN del perfil (4 dígitos) o null para quitarlo. Se guarda como hash
    // SHA-256; sin PIN queda vacío.
    public static void setPin(Context context, String id, String pin) {
        id.getClass();
        synchronized (lock) {
            // null removes the PIN; any other value must be exactly four ASCII digits, so "0000"
            // passes while "12a4" and "12345" throw.
            if (pin != null && !Pattern.compile("\\d{4}").matcher(pin).matches()) {
                throw new IllegalArgumentException("El PIN tiene 4 números.");
            }
            ArrayList profiles = loadProfiles(context);
            ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(profiles, 10));
            for (Object item : profiles) {
                DeviceProfile deviceProfile = (DeviceProfile) item;
                if (Intrinsics.areEqual(deviceProfile.id, id)) {
                    // The digest is salted with this profile's id, and a removed PIN is stored as
                    // an empty string.
                    String hash = pin != null ? hashPin(id, pin) : null;
                    if (hash == null) {
                        hash = "";
                    }
                    deviceProfile = DeviceProfile.copy(deviceProfile, null, 0, hash, null, 191);
                }
                updated.add(deviceProfile);
            }
            // The list is saved and revisionState bumped even when no profile has the id and
            // nothing changed.
            saveProfiles(context, updated);
        }
    }

    public static boolean isValidAvatar(String avatar) {
        avatar.getClass();
        return StringsKt.startsWith(avatar, "https://", false) || EmojiCatalog.findEmoji(avatar) != null;
    }

    // Sesión guardada de ese perfil.
    public static SessionStore getSession(Context context, String id) {
        context.getClass();
        id.getClass();
        // Each call makes a new SessionStore keyed by the profile id, for example
        // "profile_session_a-abc" for profile "a-abc".
        return new SessionStore(4, context, "profile_session_".concat(id));
    }

    /**
     * Throws the given Throwable unchanged, checked or not, by casting it to the type parameter;
     * the RuntimeException return type only lets callers write throw rethrow(th) so that each
     * catch block plainly ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

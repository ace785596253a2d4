package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException

/**
 * The profile page's account requests, each a LaunchedEffect block that runs the request its button
 * left in request ("login", "register", "recover", "guest") and then clears it. A refusal leaves its
 * message; a sign-in hands the account to afterLogin and closes the form.
 */
fun accountRequest(
    context: Context,
    request: MutableState<Any?>,
    fields: List<String>,
    message: MutableState<Any?>,
    afterLogin: (UserAccount) -> Any?,
    close: () -> Any?,
): suspend CoroutineScope.() -> Unit = {
    // The names (or, for "guest", the code), the e-mail and the password.
    val (text, email, password) = fields
    val kind = request.value as String?
    if (kind != null) {
        message.value = ""
        guarded(message, "No se pudo completar la solicitud.") {
            when (kind) {
                "recover" -> {
                    AppDataHub(3.toByte()).requestPasswordRecovery(email.trim())
                    message.value = "Si el correo tiene una cuenta, te llegará un enlace para cambiar la contraseña."
                }
                // The guest code of another install: this device's guest becomes that guest, keeping what it holds.
                "guest" -> {
                    linkGuest(context, text.trim(), true)
                    close()
                }
                else -> {
                    // A registered account is then signed in with the same e-mail and password.
                    if (kind == "register") AppDataHub(3.toByte()).registerUser(text.trim(), email.trim(), password)
                    afterLogin(CloudSyncManager.signInWithEmail(context, email, password))
                    close()
                }
            }
        }
        request.value = null
    }
}

/** This device's guest (the active profile's, or the default one) becomes the guest of code, and its cloud sync starts. */
suspend fun linkGuest(context: Context, code: String, migrate: Boolean) {
    val owner = ProfileStore.getActiveProfile(context).owner.let { if (ProfileStore.isGuestKey(it)) it else "" }
    CloudSyncManager.recoverGuest(context, code, migrate, owner)
    CloudSyncManager.startSyncForUser(context, owner)
}

/** The guest card's effect: this device's guest connects itself to the cloud under its own code; a refusal changes nothing. */
fun guestConnect(context: Context, code: String): suspend CoroutineScope.() -> Unit = {
    guarded(null, "") { linkGuest(context, code, false) }
}

/**
 * The history rows: the titles that the active profile's library holds as watched. The signed-in
 * account's seen titles (from the service; a guest has none) are marked there first.
 */
fun historyLoader(api: CatalogApi, library: LibraryStore, owner: String, account: UserAccount?, history: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    guarded(null, "") {
        val seen = if (account != null) AppDataHub(3.toByte()).fetchSeenTitles(account) else emptyList()
        val watched = library.getWatchHistory(owner)
        seen.filter { !watched.containsKey(it.id) }.forEach { library.markWatched(owner, it.id) }
        val ids = library.getWatchHistory(owner).keys.map { it as String }
        val known = seen.associateByTo(HashMap()) { it.id }
        api.fetchHistory(ids.filter { it !in known }).associateByTo(known) { it.id }
        // What the series lookup does not find is looked up as a movie; a title the catalog lacks is left out.
        for (id in ids.filter { it !in known }) {
            try {
                known[id] = api.fetchDetail(id, "movie")
            } catch (e: JSONException) {
            }
        }
        history.value = ids.mapNotNull { known[it] }
    }
}

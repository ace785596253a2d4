package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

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
                    val owner = ProfileStore.getActiveProfile(context).owner
                    CloudSyncManager.recoverGuest(context, text.trim(), true, if (ProfileStore.isGuestKey(owner)) owner else "")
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

/** The seen titles of the signed-in account, from the service; a guest has none. */
fun seenLoader(account: UserAccount?, seen: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    seen.value = emptyList<Dorama>()
    if (account != null) guarded(null, "") { seen.value = AppDataHub(3.toByte()).fetchSeenTitles(account) }
}

package unnamed;

import android.content.Context;

/**
 * The main screen's step after a sign-in. AfterLoginAction is the reference to afterLogin that the
 * account form calls with the signed-in account.
 */
public final class MobileHome {
    private MobileHome() {
    }

    public static void afterLogin(Context context, DeviceProfile profile, String uid, MutableState input,
            MutableState profileState, SizedValue counter, UserAccount account) {
        new AfterLoginAction(context, profile, uid, input, profileState, counter).invoke(account);
    }
}

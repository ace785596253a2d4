/* Stand-in (compile only) for Play services' GoogleSignInOptions: the stored options that AppDataHub's sign-in store reads. */
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInOptions {
    /** fromJsonString under the name the app uses. */
    public static GoogleSignInOptions c(String json) throws JSONException {
        new JSONObject(json);
        return new GoogleSignInOptions();
    }
}

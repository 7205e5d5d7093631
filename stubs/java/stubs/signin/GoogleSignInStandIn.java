// Stand-in for Google's sign-in service (the Play services sign-in screen that the intent of
// GoogleSignInClient opens), which this machine lacks. SignInHelper reads the sign-in result
// through it: the sign-in hands back the Google account that a setting names, the preference
// "signInStandInAccount" of the app's package-named preferences, else the string resource
// "sign_in_standin_account", each as "e-mail|display name". The account's id token is an unsigned
// OpenID Connect JWT of its claims (sub, email, name), which the Firebase Auth stand-in reads.
// With no account named, Play services' own result path runs, and reports a failed sign-in.
package stubs.signin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.UUID;

public final class GoogleSignInStandIn {

    public static final String PREFERENCE_KEY = "signInStandInAccount";

    private GoogleSignInStandIn() {
    }

    /** The sign-in's result: the named account, else what Play services reads from data. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Context context, Intent data) {
        String named = namedAccount(context);
        if (TextUtils.isEmpty(named)) {
            return GoogleSignIn.getSignedInAccountFromIntent(data);
        }
        String[] parts = named.split("\\|", 2);
        String email = parts[0].trim();
        String name = parts.length > 1 ? parts[1].trim() : email.substring(0, Math.max(0, email.indexOf('@')));
        String id = UUID.nameUUIDFromBytes(email.toLowerCase().getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        long now = System.currentTimeMillis() / 1000;
        try {
            String idToken = idToken(id, email, name, now);
            return Tasks.forResult(GoogleSignInAccount.zaa(id, idToken, email, name, name, null, null,
                    now + 3600, id, new HashSet<>()));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    /** Names the account the next sign-ins hand back; a null e-mail names none. */
    public static void setAccount(Context context, String email, String displayName) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString(PREFERENCE_KEY, email == null ? "" : email + "|" + (displayName == null ? "" : displayName))
                .apply();
    }

    private static String namedAccount(Context context) {
        String named = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getString(PREFERENCE_KEY, null);
        if (named != null) {
            return named;
        }
        int resId = context.getResources().getIdentifier("sign_in_standin_account", "string", context.getPackageName());
        return resId == 0 ? null : context.getString(resId);
    }

    /** An unsigned ("alg": "none") OpenID Connect id token carrying the account's claims. */
    private static String idToken(String id, String email, String name, long now) throws JSONException {
        JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
        JSONObject claims = new JSONObject().put("iss", "https://accounts.google.com").put("sub", id)
                .put("email", email).put("email_verified", true).put("name", name)
                .put("iat", now).put("exp", now + 3600);
        return encode(header) + "." + encode(claims) + ".";
    }

    private static String encode(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}

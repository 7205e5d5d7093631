package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velrobex.auth.YunoUser;

/**
 * Keeps the signed-in user in the package's preference file, as JSON together with the time of
 * sign-in. SignInHelper.restoreSignIn reads both back.
 */
public final class UserStore {

    /**
     * Created on first use; shared with the readers of the stored JSON.
     */
    public static Gson gson;

    private UserStore() {
    }

    public static void saveUser(Context context, YunoUser user) {
        if (gson == null) {
            gson = new Gson();
        }
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
        preferences.edit()
                .putString("BDlxhVXUHiOBbIHU", gson.toJson(user))
                .putLong("iSNMSdzuSvucfCcJ", System.currentTimeMillis())
                .apply();
    }
}

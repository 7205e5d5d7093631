package network;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrobex.colombiacalendar.R;

/**
 * Where the app's backend is: the base URL setting. It defaults to R.string.api_base_url (the
 * stand-in server on this machine) and can be overridden by a stored preference, e.g. by tests
 * that start the server on a free port.
 */
public final class ServerSettings {

    public static final String KEY_API_BASE_URL = "api_base_url";

    private ServerSettings() {
    }

    /**
     * The base URL, ending in "/".
     */
    public static String getApiBaseUrl(Context context) {
        String url = prefs(context).getString(KEY_API_BASE_URL, null);
        if (url == null || url.isEmpty()) {
            url = context.getString(R.string.api_base_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Stores an override; null goes back to the default.
     */
    public static void setApiBaseUrl(Context context, String url) {
        if (url == null) {
            prefs(context).edit().remove(KEY_API_BASE_URL).apply();
        } else {
            prefs(context).edit().putString(KEY_API_BASE_URL, url).apply();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}

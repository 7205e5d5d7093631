package app.calendar.util;

import android.content.Context;
import android.text.TextUtils;

import com.velrobex.colombiacalendar.R;
import com.velrobex.remoteconfig.RemoteConfigException;
import com.velrobex.remoteconfig.RemoteConfigManager;

import app.prefs.PreferenceHelper;

/**
 * Calendar-data version strings: comparing them and checking remote config for a newer one.
 */
public final class StringUtils {

    /**
     * Receives the outcome of a version lookup.
     */
    public interface ResultCallback {
        void onResult(String value);

        void onError(String message);
    }

    private StringUtils() {
    }

    /**
     * Null-safe equality; two nulls are equal.
     */
    public static boolean areEqual(String first, String second) {
        return TextUtils.equals(first, second);
    }

    /**
     * Fetches the latest calendar-data version from remote config (at most once an hour unless
     * forced), saving it and the check time as CheckDataVersionCoroutine does. Returns it when it
     * differs from the installed version (the downloaded one, else the bundled default), or ""
     * when there is nothing newer or the check is skipped. When the fetch fails, the version
     * saved by the last check is the one compared.
     */
    public static String fetchDataVersion(Context context, boolean force) {
        long lastCheck = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getLong("LAST_CHECK_CALENDAR_DATA_VERSION_KEY", 0);
        if (!force && System.currentTimeMillis() - lastCheck < VersionCheckUtil.CHECK_INTERVAL_MILLIS) {
            return "";
        }
        String defaultVersion = context.getString(R.string.calendar_data_version_default);
        String latest;
        try {
            latest = RemoteConfigManager.fetchValue("calendar_data_version");
            if (TextUtils.isEmpty(latest) || latest.trim().isEmpty()) {
                latest = defaultVersion;
            }
            PreferenceHelper.putStringPreference(context, "CLOUD_CALENDAR_DATA_VERSION_KEY", latest);
            PreferenceHelper.putLongPreference(context, "LAST_CHECK_CALENDAR_DATA_VERSION_KEY", System.currentTimeMillis());
        } catch (RemoteConfigException e) {
            // Remote config unreachable: the version known from the last check stands.
            latest = PreferenceHelper.getPreference(context, "CLOUD_CALENDAR_DATA_VERSION_KEY");
        }
        if (TextUtils.isEmpty(latest)) {
            return "";
        }
        String installed = PreferenceHelper.getPreference(context, "DOWNLOADED_CALENDAR_DATA_VERSION_KEY");
        if (TextUtils.isEmpty(installed)) {
            installed = defaultVersion;
        }
        return areEqual(latest, installed) ? "" : latest;
    }
}

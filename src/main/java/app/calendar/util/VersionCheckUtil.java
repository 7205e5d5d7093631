/*
 * Asks remote config for the latest version number at most once per CHECK_INTERVAL_MILLIS and
 * compares it with the installed version code. The listener hears onCheckSkipped when the check is
 * throttled. It hears onCheckCompleted with the comparison, or onCheckFailed on a package lookup,
 * fetch or parse error.
 */
package app.calendar.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.velrobex.remoteconfig.RemoteConfigException;
import com.velrobex.remoteconfig.RemoteConfigManager;

import java.util.concurrent.TimeUnit;

import app.prefs.AppPrefs;

public class VersionCheckUtil {
    public static final long CHECK_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1);

    public interface VersionCheckListener {
        void onCheckFailed();

        void onCheckCompleted(boolean result);

        void onCheckSkipped();
    }

    public static void checkForUpdate(final Context context, boolean forceCheck, final VersionCheckListener versionCheckListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with the one-hour interval, a call 30 minutes after the stored time is skipped
        // unless forceCheck is true.
        if (forceCheck || currentTimeMillis - AppPrefs.getLong(context, "lastCheckTime") >= CHECK_INTERVAL_MILLIS) {
            // Stored before fetching, so a check that later fails still counts toward the
            // interval.
            AppPrefs.putLong(context, "lastCheckTime", System.currentTimeMillis());
            try {
                int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                RemoteConfigManager.fetchConfig("latest_version_number", new RemoteConfigManager.RemoteConfigCallback() {
                    @Override
                    public void onSuccess(String value) {
                        // The value is trimmed before parsing. For example, " 45 " against an
                        // installed code of 42 reports false, and a non-numeric value reports
                        // failure.
                        try {
                            // true when up to date: the fetched number is not above the installed one.
                            versionCheckListener.onCheckCompleted(Long.parseLong(value.trim()) <= versionCode);
                        } catch (NumberFormatException e) {
                            versionCheckListener.onCheckFailed();
                        }
                    }

                    @Override
                    public void onError(RemoteConfigException exception, String key) {
                        versionCheckListener.onCheckFailed();
                    }
                });
            } catch (PackageManager.NameNotFoundException | RemoteConfigException e) {
                // Covers a failed lookup of this app's package and a RemoteConfigException thrown
                // by fetchConfig itself.
                e.printStackTrace();
                versionCheckListener.onCheckFailed();
            }
        } else {
            versionCheckListener.onCheckSkipped();
        }
    }
}

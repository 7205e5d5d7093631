package app.calendar.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.velrobex.remoteconfig.RemoteConfigManager;

import app.prefs.AppPrefs;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import scheduler.SchedulerProvider;

/**
 * Compares the installed version code with the latest one remote config names
 * (latest_version_number), at most once an hour.
 */
public final class AppUpdateChecker {

    public interface Listener {

        void onUpToDate(String currentVersion, long checkedAt);

        void onCheckFailed(String message);

        void onUpdateAvailable(String currentVersion, String newVersion, long checkedAt);

        /**
         * The last check was less than an hour ago.
         */
        void onSkipped();
    }

    private AppUpdateChecker() {
    }

    /**
     * Fetches the latest version off the main thread and answers the listener on it.
     */
    public static Disposable check(Context context, SchedulerProvider schedulerProvider, Listener listener) {
        long now = System.currentTimeMillis();
        if (now - AppPrefs.getLong(context, "lastUpdateCheckTime") < VersionCheckUtil.CHECK_INTERVAL_MILLIS) {
            listener.onSkipped();
            return Disposable.empty();
        }
        // Recorded before fetching, so a failed check also waits an hour for the next one.
        AppPrefs.putLong(context, "lastUpdateCheckTime", now);
        long currentVersion;
        try {
            currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            listener.onCheckFailed(e.getMessage());
            return Disposable.empty();
        }
        String current = String.valueOf(currentVersion);
        return Single.fromCallable(() -> RemoteConfigManager.fetchValue("latest_version_number"))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(latest -> {
                    long latestVersion;
                    try {
                        latestVersion = Long.parseLong(latest.trim());
                    } catch (NumberFormatException e) {
                        listener.onCheckFailed(String.valueOf(e.getMessage()));
                        return;
                    }
                    if (latestVersion > currentVersion) {
                        listener.onUpdateAvailable(current, latest.trim(), now);
                    } else {
                        listener.onUpToDate(current, now);
                    }
                }, error -> listener.onCheckFailed(String.valueOf(error.getMessage())));
    }
}

/*
 * Click handler for the notification-settings entry of SettingsPreferenceFragment. It logs a
 * Settings event and then starts the system screen for this package's notifications.
 */
package settings;

import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import app.core.AppUtils;

/**
 * Opens the system's notification settings of this app from the settings list.
 */
public class AppNotificationSettingsOpenListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public AppNotificationSettingsOpenListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        FragmentActivity activity = fragment.requireActivity();
        AppUtils.dispatchEvent(activity, "Settings", "App Notification Settings");
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The system screen reads the package name from this extra to know which app's
        // notification settings to show.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
        // Returning true marks the click as handled.
        return true;
    }
}

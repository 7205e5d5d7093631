/*
 * Opens a choice of destination for backing up birthdays. After the tap is logged, a ListDialog
 * offers device storage or cloud storage, and the user's pick is handled by a
 * SettingsDialogClickListener tied to the activity.
 */
package settings;

import androidx.preference.Preference;

import app.settings.SettingsDialogClickListener;
import app.core.AppUtils;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import dialogs.ListDialog;

import java.util.ArrayList;

public class BackupBirthdaysClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public BackupBirthdaysClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity settingsActivity = (SettingsActivity) fragment.requireActivity();
        AppUtils.dispatchEvent(settingsActivity, "Settings", "Pressed Backup Birthdays");

        // The two labels are added in a fixed order, device storage first and cloud storage
        // second, and the list keeps that order.
        ArrayList<String> destinations = new ArrayList<>();
        destinations.add(settingsActivity.getString(R.string.settings_screen_notes_birthdays_backup_into_device_storage));
        destinations.add(settingsActivity.getString(R.string.settings_screen_notes_birthdays_backup_into_cloud_storage));

        // The integer 2 is the only thing that sets this flow apart from BackupNotesClickListener,
        // which builds the same dialog but passes 0.
        ListDialog.show(settingsActivity, R.string.settings_screen_notes_birthdays_backup_destination, destinations, new SettingsDialogClickListener(settingsActivity, 2));
        return true;
    }
}

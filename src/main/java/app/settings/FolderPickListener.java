/*
 * Starts a backup into the folder path given to a(String) and marks it as saved rather than
 * shared. The mode fixed at construction selects the data. For calendar notes, a stored flag
 * decides whether the view model migrates the notes to Room before backing them up.
 */
package app.settings;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

import app.prefs.AppPrefs;

/**
 * Backs up into the picked folder: birthdays for mode 0, calendar notes otherwise.
 */
public final class FolderPickListener {

    public final int mode;
    public final SettingsActivity activity;

    public FolderPickListener(SettingsActivity vm, int i) {
        this.mode = i;
        this.activity = vm;
    }

    public final void a(String str) {
        switch (this.mode) {
            case 0:
                SettingsActivity vm = this.activity;
                // isSharingBackup is cleared before the progress indicator appears. The share path
                // in SettingsDialogClickListener sets it to true instead.
                vm.isSharingBackup = false;
                vm.showProgress();
                SettingsViewModel reminders = vm.getViewModel();
                reminders.backupBirthdays(str);
                break;
            default:
                SettingsActivity vm1 = this.activity;
                vm1.isSharingBackup = false;
                vm1.showProgress();
                // An absent flag counts as not migrated, so until the flag is stored as true, each
                // backup goes through migrateCalendarNotesToRoomThenBackup.
                boolean hasMigrated = AppPrefs.getBoolean(vm1,
                        "HasMigratedToCalendarNotesRoomData", false);
                if (!hasMigrated) {
                    SettingsViewModel reminders1 = vm1.getViewModel();
                    reminders1.migrateCalendarNotesToRoomThenBackup(str);
                } else {
                    SettingsViewModel reminders2 = vm1.getViewModel();
                    reminders2.createCalendarNotesRoomBackup(str);
                }
        }
    }
}

/*
 * Backs several settings dialogs with one class. choice is fixed at construction and picks the
 * dialog, while which is the clicked item index. Backup dialogs either save to the device folder
 * through FolderPickListener or write into a cache subfolder with isSharingBackup set to true. The
 * region branch persists the new region and restarts MainActivity through
 * RestartMainActivityRunnable. The update branch opens the store listing, and any other choice
 * stores a fixed date and signs out.
 */
package app.settings;

import android.content.DialogInterface;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenRegionLabelEvent;
import com.velrobex.yunocalendar.model.Region;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunolibrary.ui.base.BaseActivity;
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthIapAdsActivityLogoutCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

import app.auth.signin.SignInHelper;
import app.calendar.CalendarDataCache;
import app.calendar.util.AppLinkUtil;
import app.core.AppUtils;
import app.settings2.RegionPrefs;
import app.date.DateUtils;
import handlers.HandlerHolder;
import permissions.PermissionHelper;
import app.prefs.AppPrefs;

/**
 * Click handler shared by the settings dialogs:
 * 0. Calendar notes backup
 * 1. Region picker
 * 2. Birthdays backup
 * 3. Update now
 * otherwise sign out
 */
public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {

    public final int choice;
    public final SettingsActivity activity;

    public SettingsDialogClickListener(SettingsActivity settings, int restartReason) {
        this.choice = restartReason;
        this.activity = settings;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.choice) {
            case 0:
                SettingsActivity activity = this.activity;
                // Item 0 saves to BackupFolders.deviceFolder and item 1 shares through the cache;
                // any other index does nothing.
                if (which != 0) {
                    if (which == 1) {
                        activity.isSharingBackup = true;
                        activity.showProgress();
                        String appCacheDir = activity.context.getCacheDir().getAbsolutePath();
                        // The share copy goes into CalendarNotes under the cache directory, using
                        // the same migrate-first check as FolderPickListener mode 1.
                        String calendarNotesPath = appCacheDir + "/CalendarNotes";
                        boolean hasMigrated = AppPrefs.getBoolean(activity,
                                "HasMigratedToCalendarNotesRoomData", false);
                        if (!hasMigrated) {
                            activity.getViewModel()
                                    .migrateCalendarNotesToRoomThenBackup(calendarNotesPath);
                        } else {
                            activity.getViewModel().createCalendarNotesRoomBackup(calendarNotesPath);
                        }
                    }
                } else {
                    new FolderPickListener(activity, 1).a(BackupFolders.deviceFolder(activity));
                }
                break;
            case 1:
                SettingsActivity activity1 = this.activity;
                String[] regionIdsToShowData = activity1.getResources().getStringArray(R.array.array_regions_id_include_all);
                Region singapore = RegionPrefs.getSavedRegion(activity1.context);
                // which indexes array_regions_id_include_all, so the dialog items must follow that
                // array's order; for example, which 2 picks its third id.
                String selectedRegionStringKey = regionIdsToShowData[which];
                Region colombia = Region.regionStringKeyToRegion(selectedRegionStringKey);
                // Work happens only when no region is saved yet or the ids differ; picking the
                // current region again changes nothing.
                if (singapore == null || singapore.getId() != colombia.getId()) {
                    AppPrefs.putString(activity1.context, "regionToShowDataKey",
                            colombia.toJson());
                    AppUtils.dispatchEvent(activity1, "Changed Region",
                            "Changed to " + colombia.getName(activity1.context));
                    activity1.showToastRes(R.string.loading);
                    // Clearing happens before the restart is posted, so the cache is already empty
                    // when MainActivity is started.
                    CalendarDataCache.clearCache();
                    EventBus.getDefault().post(new UpdateSettingsScreenRegionLabelEvent(colombia));
                    HandlerHolder activity2 = activity1.getHandler();
                    RestartMainActivityRunnable runnable = new RestartMainActivityRunnable(activity1, 1);
                    // The restart is posted to the handler rather than run inline, so this click
                    // callback and the event posts finish before the activity is finished. Mode 1
                    // sends CHANGED_REGION.
                    activity2.handler.post(activity2.wrap(runnable));
                }
                break;
            case 2:
                SettingsActivity activity3 = this.activity;
                // Offers the same two options as choice 0, but for birthdays: there is no
                // migration check, and the share copy goes under Birthdays in the cache.
                if (which == 0) {
                    new FolderPickListener(activity3, 0).a(BackupFolders.deviceFolder(activity3));
                } else if (which == 1) {
                    activity3.isSharingBackup = true;
                    activity3.showProgress();
                    String appCacheDir1 = activity3.context.getCacheDir().getAbsolutePath();
                    String birthdayPath = appCacheDir1 + "/Birthdays";
                    activity3.getViewModel().backupBirthdays(birthdayPath);
                }
                break;
            case 3:
                // Reached from the positive button of the update dialog built in
                // AppUpdateCallback.
                BaseActivity activity4 = this.activity;
                AppUtils.dispatchEvent(activity4, "Update App",
                        "Clicked on Update at Settings Screen");
                AppLinkUtil.openPlayStoreApp(activity4.context);
                break;
            default:
                SettingsActivity activity5 = this.activity;
                // Clears the birth date (the epoch, see saveDate); this runs even when no user is signed in.
                DateUtils.saveDate(activity5.context, new Date(0L));
                // Sign-out is attempted only while a user is signed in. A failure comes back to
                // ErrorReportCallback through the logout callback wrapper.
                if (activity5.currentUser != null) {
                    ErrorReportCallback signOutListener = new ErrorReportCallback(activity5);
                    SignInHelper.signOut(activity5, new BaseAuthIapAdsActivityLogoutCallback(activity5, signOutListener));
                }
                break;
        }
    }
}

/*
 * Handles each outcome of the version check, and every outcome first dismisses the progress
 * indicator. A failed check or an up-to-date result reads the installed versionName from the
 * package manager. It posts that name in an UpdateSettingsScreenAppVersionEvent and shows it in a
 * simple dialog titled with the version string. A newer version instead posts the new-version text
 * and opens an update dialog. That dialog's positive button is handled by
 * SettingsDialogClickListener with choice 3.
 */
package app.settings;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenAppVersionEvent;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

import app.calendar.util.VersionCheckUtil;

/**
 * Shows the installed version, or offers the update when a newer one exists.
 */
public final class AppUpdateCallback implements VersionCheckUtil.VersionCheckListener {

    public final SettingsActivity activity;

    public AppUpdateCallback(SettingsActivity settings) {
        this.activity = settings;
    }

    /**
     * A failed check is treated like an up-to-date one, so the user still sees the installed
     * version rather than an error.
     */
    @Override
    public void onCheckFailed() {
        this.activity.dismissProgress();
        // getPackageInfo throws NameNotFoundException for an unknown package. Any exception here
        // ends in a generic error toast instead of the version dialog.
        try {
            String versionName = this.activity.getPackageManager()
                    .getPackageInfo(this.activity.getPackageName(), 0).versionName;
            EventBus.getDefault()
                    .post(new UpdateSettingsScreenAppVersionEvent(versionName));
            SettingsActivity settingsActivity = this.activity;
            int resId = R.string.version;
            settingsActivity.showSimpleDialog(settingsActivity.getString(resId), versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            this.activity.showToastRes(R.string.error_occurred);
        }
    }

    @Override
    public void onCheckCompleted(boolean isUpToDate) {
        this.activity.dismissProgress();
        if (isUpToDate) {
            SettingsActivity settings = this.activity;
            Objects.requireNonNull(this.activity);
            try {
                String versionName = settings.getPackageManager()
                        .getPackageInfo(settings.getPackageName(), 0).versionName;
                EventBus.getDefault()
                        .post(new UpdateSettingsScreenAppVersionEvent(versionName));
                SettingsActivity settingsActivity = settings;
                int resId = R.string.version;
                settingsActivity.showSimpleDialog(settingsActivity.getString(resId), versionName);
            } catch (Exception ex) {
                ex.printStackTrace();
                settings.showToastRes(R.string.error_occurred);
            }
        } else {
            SettingsActivity settings1 = this.activity;
            Objects.requireNonNull(this.activity);
            EventBus.getDefault().post(new UpdateSettingsScreenAppVersionEvent(settings1.getString(R.string.new_version_available)));
            // An update dialog that is still showing is dismissed first, so repeated checks do not
            // stack dialogs. The reference is then replaced by the newly shown one below.
            Dialog dialog = settings1.updateDialog;
            if (dialog != null) {
                if (dialog.isShowing()) {
                    Dialog dialog0 = settings1.updateDialog;
                    dialog0.dismiss();
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(settings1.context);
            builder.setTitle(R.string.new_version_available);
            builder.setMessage(R.string.download_new_version_question);
            int materialUpdateText = R.string.update_now;
            // Choice 3 logs an Update App event and opens the app's store listing.
            DialogInterface.OnClickListener listener = new SettingsDialogClickListener(settings1, 3);
            builder.setPositiveButton(materialUpdateText, listener);
            int materialCheckCooldownText = R.string.update_later;
            // With a null listener, the later button only closes the dialog.
            builder.setNegativeButton(materialCheckCooldownText, null);
            settings1.updateDialog = builder.show();
        }
    }

    /**
     * A skipped check posts no event and shows no dialog; only the progress indicator goes away.
     */
    @Override
    public void onCheckSkipped() {
        this.activity.dismissProgress();
    }
}

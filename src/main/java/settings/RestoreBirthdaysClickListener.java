package settings;

import android.os.Build;

import androidx.preference.Preference;

import app.core.AppUtils;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import permissions.PermissionAppUtil;
import picker.PickerHelper;

public class RestoreBirthdaysClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public RestoreBirthdaysClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity settingsActivity = (SettingsActivity) fragment.requireActivity();
        AppUtils.dispatchEvent(settingsActivity, "Settings", "Pressed Restore Birthdays");
        // RestoreNotesClickListener sets this same flag to true, so it must be cleared here before
        // the shared picker flow starts.
        settingsActivity.restoringNotes = false;
        if(Build.VERSION.SDK_INT <= 29) {
            PickerHelper pickerHelper = settingsActivity.pickerHelper;
            // The wildcard is set before the permission request, so it is already in place
            // whenever the helper's permission listener runs.
            pickerHelper.customFolder = "*/*";
            PermissionAppUtil.requestPermissions(pickerHelper.context, pickerHelper.permissionListener);
        }
        else {
            PickerHelper pickerHelper = settingsActivity.pickerHelper;
            pickerHelper.customFolder = "*/*";
            PermissionAppUtil.requestPermissions(pickerHelper.context, pickerHelper.permissionListener);
        }
        return true;
    }
}

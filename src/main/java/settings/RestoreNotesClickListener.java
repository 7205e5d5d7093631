package settings;

import android.os.Build;

import androidx.preference.Preference;

import app.core.AppUtils;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import permissions.PermissionAppUtil;
import picker.PickerHelper;

public class RestoreNotesClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public RestoreNotesClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity settingsActivity = (SettingsActivity) fragment.requireActivity();
        AppUtils.dispatchEvent(settingsActivity, "Settings", "Pressed Restore Notes");
        // This flag is shared with RestoreBirthdaysClickListener, which clears it, so it has to be
        // set on every tap before the picker starts.
        settingsActivity.restoringNotes = true;
        if(Build.VERSION.SDK_INT <= 29) {
            PickerHelper pickerHelper = settingsActivity.pickerHelper;
            // The wildcard is set before requesting permissions, so it is ready when the
            // permission listener fires.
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

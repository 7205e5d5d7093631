package app.account;

import android.content.DialogInterface;

import androidx.preference.PreferenceManager;

import app.calendar.util.ThemeUtils;
import app.core.AppUtils;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import settings.SettingsPreferenceFragment;

/**
 * Applies the theme picked in the settings theme list at once: stores its name ("light", "dark",
 * "default") where ThemeUtils reads it and switches the night mode.
 */
public class ThemeSelectListener implements DialogInterface.OnClickListener {

    public final CharSequence[] selectionList;

    public final SettingsActivity activity;

    public ThemeSelectListener(CharSequence[] selectionList, SettingsActivity activity) {
        this.selectionList = selectionList;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String themeName = activity.getResources().getStringArray(R.array.theme_selection_values)[which];
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(activity.getString(R.string.key_pref_settings_screen_theme), themeName).apply();
        AppUtils.dispatchEvent(activity, "Changed Theme", "Changed to " + selectionList[which]);
        // The row shows the pick also where the night mode stays the same and nothing is recreated.
        ((SettingsPreferenceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout))
                .themePreference.setSummary(selectionList[which]);
        ThemeUtils.applyTheme(themeName);
    }
}

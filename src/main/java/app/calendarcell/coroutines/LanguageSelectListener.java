package app.calendarcell.coroutines;

import android.content.DialogInterface;

import app.core.AppUtils;
import app.prefs.AppPrefs;
import app.settings.RestartMainActivityRunnable;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

/**
 * Applies the language picked in the settings language list: saves its code (an empty code
 * follows the device) where LanguagePrefs reads it, tells the data manager, and restarts the main
 * screen so that every text is shown in it at once.
 */
public class LanguageSelectListener implements DialogInterface.OnClickListener {

    public final CharSequence[] selectionList;

    public final SettingsActivity activity;

    public LanguageSelectListener(CharSequence[] selectionList, SettingsActivity activity) {
        this.selectionList = selectionList;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String code = activity.getResources().getStringArray(R.array.language_selection_codes)[which];
        if (code.equals(AppPrefs.getString(activity, "preferredLanguageKey"))) {
            return;
        }
        AppPrefs.putString(activity, "preferredLanguageKey", code);
        activity.getViewModel().dataManager.setLanguage(code);
        AppUtils.dispatchEvent(activity, "Changed Language", "Changed to " + selectionList[which]);
        activity.getHandler().handler.post(new RestartMainActivityRunnable(activity, 0));
    }
}

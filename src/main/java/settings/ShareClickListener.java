/*
 * Opens the system share chooser with a plain-text invitation. The message is the share_message
 * string formatted with the dynamic_link string, and the chooser title comes from
 * share_dialog_title.
 */
package settings;

import android.content.Intent;

import androidx.preference.Preference;

import app.core.AppUtils;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

public class ShareClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public ShareClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity settingsActivity = (SettingsActivity) fragment.requireActivity();
        AppUtils.dispatchEvent(settingsActivity, "Settings", "Pressed Share");
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The link string is put into share_message as its format argument, so the message
        // template needs a placeholder for it.
        sendIntent.putExtra(Intent.EXTRA_TEXT, settingsActivity.getString(R.string.share_message, settingsActivity.getString(R.string.dynamic_link)));
        // Wrapping the intent in a chooser makes the system show the target list every time
        // instead of using a saved default app.
        settingsActivity.context.startActivity(Intent.createChooser(sendIntent, settingsActivity.getString(R.string.share_dialog_title)));
        return true;
    }
}

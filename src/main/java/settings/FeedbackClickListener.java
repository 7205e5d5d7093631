/*
 * Opens the feedback flow from settings after logging the tap. It passes FeedbackSender an API
 * key, sender address, recipient address and message template, all read from string resources. It
 * also passes the activity's feedbackDetails and feedbackConfig objects.
 */
package settings;

import androidx.preference.Preference;

import app.core.AppUtils;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import feedback.FeedbackSender;

public class FeedbackClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsPreferenceFragment fragment;

    public FeedbackClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsActivity settingsActivity = (SettingsActivity) fragment.requireActivity();
        AppUtils.dispatchEvent(settingsActivity, "Settings", "Pressed Feedback");
        // The sender's display name is built as the app name plus " User". The values come from
        // the activity at tap time, so changes to feedbackDetails before the tap are included.
        FeedbackSender.send(settingsActivity.context, settingsActivity.getString(R.string.sparkpost_api_key),
                settingsActivity.getString(R.string.sparkpost_sender_email), settingsActivity.getString(R.string.app_name) + " User",
                settingsActivity.getString(R.string.sparkpost_recipient_email),
                "", R.string.nc_utils_feedback, settingsActivity.feedbackDetails, settingsActivity.feedbackConfig, false);
        return true;
    }
}

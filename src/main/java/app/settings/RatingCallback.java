/*
 * Responds to the rating dialog's outcomes from the settings activity, and each outcome logs a
 * "Rating" event through AppUtils.dispatchEvent. A rating that asks for feedback also sends a
 * feedback message, and a rating that goes to the store opens the store listing before logging.
 */
package app.settings;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import app.core.AppUtils;
import feedback.FeedbackSender;
import rating.RatingListener;
import rating.StoreLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class RatingCallback implements RatingListener {

    public final SettingsActivity activity;

    public RatingCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRated(int rating) {
        AppUtils.dispatchEvent(activity, "Rating", "Rated " + rating + " stars. Requesting for feedback.");
        // Credentials, sender and recipient come from string resources. The sender name is the app
        // name plus " User", and the star rating, app version and device info travel with the
        // message.
        FeedbackSender.sendFeedback(
                activity.context,
                activity.getString(R.string.sparkpost_api_key),
                activity.getString(R.string.sparkpost_sender_email),
                Intrinsics.stringPlus(activity.getString(R.string.app_name), " User"),
                activity.getString(R.string.sparkpost_recipient_email),
                rating,
                activity.appVersion,
                activity.deviceInfo);
    }

    @Override
    public void onRatedOpenStore(int rating) {
        StoreLauncher.openPlayStore(activity.context);
        AppUtils.dispatchEvent(activity, "Rating", "Rated " + rating + " stars. Navigating to Play Store.");
    }

    @Override
    public void onRatingCancelled() {
        AppUtils.dispatchEvent(activity, "Rating", "Cancel");
    }

    @Override
    public void onRatingDismissed() {
        AppUtils.dispatchEvent(activity, "Rating", "No, thanks");
    }
}

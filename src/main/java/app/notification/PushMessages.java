package app.notification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.notification.dialog.NotificationDialogFragment;

/**
 * A pushed message opens the app with its data as the launch intent's extras ("title",
 * "message" and optional "imageUrl" and "websiteUrl"); the main screen shows it once in
 * NotificationDialogFragment.
 */
public final class PushMessages {

    public static final String TAG = "NotificationDialogFragment";

    private PushMessages() {
    }

    /**
     * Shows the message that intent carries, if any, and removes it from the intent so that a
     * recreated screen does not show it again. Returns whether a message was shown.
     */
    public static boolean showIfPushed(FragmentActivity activity, Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || (TextUtils.isEmpty(extras.getString("title")) && TextUtils.isEmpty(extras.getString("message")))) {
            return false;
        }
        NotificationDialogFragment dialog = NotificationDialogFragment.Companion.newInstance(extras.getString("title"),
                extras.getString("message"), extras.getString("imageUrl"), extras.getString("websiteUrl"), null);
        for (String key : new String[]{"title", "message", "imageUrl", "websiteUrl"}) {
            intent.removeExtra(key);
        }
        if (activity.getSupportFragmentManager().isStateSaved()) {
            return false;
        }
        dialog.show(activity.getSupportFragmentManager(), TAG);
        return true;
    }
}

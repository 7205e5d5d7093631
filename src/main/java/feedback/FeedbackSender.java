package feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.velrobex.colombiacalendar.R;

/**
 * Feedback and low ratings go out as an e-mail to the developer, written in the user's own mail
 * app: the subject names the app, the body ends with the app, version and device lines. The
 * SparkPost key and sender address the callers pass in are not used: no mail is sent from the
 * app itself.
 */
public final class FeedbackSender {

    private FeedbackSender() {
    }

    /**
     * Opens a feedback mail to recipientEmail titled with titleRes; appDetails and deviceDetails
     * close its body.
     */
    public static void send(Context context, String apiKey, String senderEmail, String senderName,
            String recipientEmail, String message, int titleRes, String appDetails, String deviceDetails,
            boolean html) {
        String subject = context.getString(R.string.app_name) + " - " + context.getString(titleRes);
        compose(context, recipientEmail, subject, message, senderName, appDetails, deviceDetails);
    }

    /**
     * Opens the mail that asks a user who rated the app rating stars what to improve.
     */
    public static void sendFeedback(Context context, String apiKey, String senderEmail, String senderName,
            String recipientEmail, int rating, String appVersion, String deviceInfo) {
        String subject = context.getString(R.string.app_name) + " - "
                + context.getString(R.string.feedback_rating_subject, rating);
        compose(context, recipientEmail, subject, "", senderName,
                context.getString(R.string.app_name) + " v" + appVersion, deviceInfo);
    }

    static void compose(Context context, String recipientEmail, String subject, String message,
            String senderName, String appDetails, String deviceDetails) {
        String body = (message == null ? "" : message) + "\n\n\n-----\n" + senderName + "\n"
                + appDetails + "\n" + deviceDetails + "\n";
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipientEmail});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.feedback));
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_mail_app, Toast.LENGTH_SHORT).show();
        }
    }
}

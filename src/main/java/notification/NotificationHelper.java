/*
 * Builds and posts reminder notifications that open the app's launch activity when tapped. The
 * constructor registers the reminders channel, so any instance can post at once. showNotification
 * turns a drawable resource into a bitmap and hands over to showWithBitmap, which checks the
 * notification permission, builds the notification, attaches the tap intent and posts it under the
 * caller's id.
 */
package notification;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.velrobex.colombiacalendar.R;

import logging.AppLogger;

/**
 * Posts the app's reminder notifications on the "reminders" channel. A tap opens the app at the
 * day the notification is about (extra "dateKey", yyyyMMdd).
 */
public class NotificationHelper {

    public static final String CHANNEL_ID = "reminders";

    public static final String EXTRA_DATE_KEY = "dateKey";

    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
        // Runs on every construction, because from Android 8 a notification is shown only on a
        // channel that exists. Re-creating a channel with the same id does not reset the
        // importance the user chose.
        NotificationManagerCompat.from(context).createNotificationChannel(
                new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName(context.getString(R.string.notification_channel_reminders))
                        .build());
    }

    /**
     * A notification whose large icon is the drawable imageRes (none when 0).
     */
    public void showNotification(String title, String message, int imageRes, String dateKey, int notificationId) {
        // An empty subText is passed, so these notifications never show text beside the app name.
        Bitmap largeIcon = imageRes == 0 ? null : BitmapFactory.decodeResource(context.getResources(), imageRes);
        showWithBitmap(title, message, dateKey, "", largeIcon, notificationId);
    }

    /**
     * A notification with the given large icon; subText, when not empty, is shown beside the app
     * name. A notification with the same id replaces the earlier one.
     */
    public void showWithBitmap(String title, String message, String dateKey, String subText, Bitmap largeIcon, int notificationId) {
        // From API 33, posting needs the runtime POST_NOTIFICATIONS grant. Without it the call
        // only logs and returns, so nothing is posted and no error reaches the caller.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            AppLogger.log("Notification not shown: POST_NOTIFICATIONS not granted");
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (!TextUtils.isEmpty(subText)) {
            builder.setSubText(subText);
        }
        // The launch intent can be null, and then the notification is posted without a tap action.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            if (!TextUtils.isEmpty(dateKey)) {
                intent.putExtra(EXTRA_DATE_KEY, dateKey);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Using notificationId as the request code gives each id its own PendingIntent, and
            // FLAG_UPDATE_CURRENT replaces the dateKey extra when the same id is posted again.
            // FLAG_IMMUTABLE is required for PendingIntents from Android 12.
            builder.setContentIntent(PendingIntent.getActivity(context, notificationId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());
    }
}

/*
 * Subscribes the device to a Firebase Cloud Messaging topic named from the device's UTC offset and
 * the reminder hour. When the name differs from the last saved one, the old topic is dropped
 * before the new one is subscribed. The result of the subscription is passed to a
 * TopicSubscribeListener.
 */
package app.settings2;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.FirebaseApp;

import app.calendar.util.TopicSubscribeListener;

import com.google.firebase.messaging.FirebaseMessaging;
import com.velrobex.calendardatamodel.model.CalvoRio;

import app.prefs.AppPrefs;

import app.reminder.ReminderSettings;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ReminderTopics {

    public static CalvoRioFilter calvoRioFilter;

    public ReminderTopics() {

    }

    /**
     * Returns the given list as it is; the first call also creates the shared calvoRioFilter.
     */
    public static List<CalvoRio> getFestivals(List<CalvoRio> festiveDayArrayList, Context context) {
        if (calvoRioFilter == null) calvoRioFilter = new CalvoRioFilter();
        return festiveDayArrayList;
    }

    public static void subscribeReminderTopic(Context context) {
        // Without a configured Firebase app there is no messaging to subscribe with.
        if (FirebaseApp.getApps(context).isEmpty()) return;
        String lastTopicName = AppPrefs.getString(context, "LastSubscribedReminderFcmTopicNameData");

        // Integer division drops the fraction of an hour, so an offset of +5:30 becomes 5 and
        // -3:30 becomes -3.
        int utcOffsetHours = TimeZone.getDefault().getOffset(new Date().getTime()) / (3600 * 1000);
        int reminderHour = ReminderSettings.getReminderHour(context);
        // For example, an offset of +8 with reminder hour 9 gives "reminder-android-9". An offset
        // of -5 with hour 8 gives "reminder-android--5".
        String topicName = "reminder-android-" + String.valueOf(utcOffsetHours + reminderHour - 8);

        timber.log.Timber.d("reminder notification topic: " + topicName);

        // Nothing happens when the new name matches the last one, ignoring case.
        if (TextUtils.isEmpty(lastTopicName) || (!TextUtils.isEmpty(lastTopicName) && !topicName.equalsIgnoreCase(lastTopicName))) {
            if (!TextUtils.isEmpty(lastTopicName)) {
                // The old topic is dropped first, so the device is not subscribed under two
                // reminder hours at once.
                FirebaseMessaging.getInstance().unsubscribeFromTopic(lastTopicName);
            }


            FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener(
                    new TopicSubscribeListener(context, topicName));
        }
    }


}

package app.settings2;

import android.content.Context;
import android.text.TextUtils;

import bb.n_2;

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
     * Returns the input list unchanged. The only side effect is creating the shared filter on
     * first use.
     */
    public static List<CalvoRio> getFestivals(List<CalvoRio> festiveDayArrayList, Context context) {
        if (calvoRioFilter == null) calvoRioFilter = new CalvoRioFilter();
        return festiveDayArrayList;
    }

    public static void subscribeReminderTopic(Context context) {
        String lastTopicName = AppPrefs.getString(context, "LastSubscribedReminderFcmTopicNameData");

        // The offset is truncated to whole hours toward zero, so UTC+5:30 gives 5 and UTC-3:30
        // gives -3.
        int utcOffsetHours = TimeZone.getDefault().getOffset(new Date().getTime()) / (3600 * 1000);
        int reminderHour = ReminderSettings.getReminderHour(context);
        // The suffix is offset + reminderHour - 8, with no wrapping. UTC+8 with hour 9 gives
        // "reminder-android-9", and UTC-5 with hour 2 gives "reminder-android--11".
        String topicName = "reminder-android-" + String.valueOf(utcOffsetHours + reminderHour - 8);

        nx.a_2.c.a("reminder notification topic: " + topicName, new Object[0]);

        // Runs only when no topic is saved or the name has changed. The old topic is unsubscribed
        // first, and the subscribe is sent without waiting for that result.
        if (TextUtils.isEmpty(lastTopicName) || (!TextUtils.isEmpty(lastTopicName) && !topicName.equalsIgnoreCase(lastTopicName))) {
            if (!TextUtils.isEmpty(lastTopicName)) {
                n_2 topicUnsubscribeRequest = new n_2(lastTopicName, 3);
                FirebaseMessaging.a().e.q(topicUnsubscribeRequest);
            }

            n_2 topicSubscribeRequest = new n_2(topicName, 2);

            FirebaseMessaging.a().e.q(topicSubscribeRequest).b(
                    new TopicSubscribeListener(context, topicName));
        }
    }


}

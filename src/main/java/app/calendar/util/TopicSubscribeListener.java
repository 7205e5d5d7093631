package app.calendar.util;

import android.content.Context;

import bd.b_2;
import com.google.android.gms.tasks.c_2;

import app.prefs.AppPrefs;

//Remembers the FCM topic once the subscription task has succeeded
public class TopicSubscribeListener implements b_2<Void> {

    public final Context context;
    public final String topic;

    public TopicSubscribeListener(final Context context, final String topic) {
        this.context = context;
        this.topic = topic;
    }

    @Override
    public void i(c_2<Void> task) {

        // The topic is stored only when this check passes. Otherwise the previously saved topic is
        // kept.
        if (task.p()) {
            //Store successfully subscribed topic
            AppPrefs.putString(context, "LastSubscribedReminderFcmTopicNameData", topic);
        }

    }

}

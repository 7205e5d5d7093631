/*
 * Completion callback for a Task<Void> that stores the topic under one fixed AppPrefs key,
 * replacing any earlier value.
 */
package app.calendar.util;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.prefs.AppPrefs;

//Remembers the FCM topic once the subscription task has succeeded
public class TopicSubscribeListener implements OnCompleteListener<Void> {

    public final Context context;
    public final String topic;

    public TopicSubscribeListener(final Context context, final String topic) {
        this.context = context;
        this.topic = topic;
    }

    @Override
    public void onComplete(Task<Void> task) {

        // A failed or cancelled task leaves the stored value alone, so it still names the last
        // subscription that succeeded.
        if (task.isSuccessful()) {
            //Store successfully subscribed topic
            AppPrefs.putString(context, "LastSubscribedReminderFcmTopicNameData", topic);
        }

    }

}

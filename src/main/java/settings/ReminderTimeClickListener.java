/*
 * Lets the user pick a reminder time from a list dialog. When an option is picked, the listener
 * saves its index to SharedPreferences and refreshes the preference summary from the saved index.
 * It then calls ReminderTopics.subscribeReminderTopic and enqueues a one-time CheckReminderWorker
 * with source "scheduleAlarm". Last, it posts a ReminderSettingsEvent carrying the new summary.
 * The dialog options and the summary lookup both use ReminderSettings.reminderTimeOptions(), so
 * the saved index must stay aligned with that list.
 */
package settings;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import app.settings2.ReminderTopics;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;
import com.velrobex.yunocalendar.job.CheckReminderWorker;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

import dialogs.AlertDialogHelper;

import app.reminder.ReminderSettings;

public class ReminderTimeClickListener implements Preference.OnPreferenceClickListener {

    public final ReminderSettingsFragment fragment;

    public ReminderTimeClickListener(
            ReminderSettingsFragment reminderSettingsFragment
    ) {
        this.fragment = reminderSettingsFragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The dialog returns at once; all the work runs later in onClick, after this method has
        // already returned.
        AlertDialogHelper.showListDialog(
                fragment.requireActivity(),
                ReminderSettings.reminderTimeOptions(),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(
                            DialogInterface dialog,
                            int which
                    ) {
                        Context context = fragment.requireActivity();
                        List<String> timeValues = ReminderSettings.timeValues;
                        // packageName + "_preferences" is the default file that androidx
                        // PreferenceManager uses. The saved value is the tapped position, so
                        // picking the third option stores 2. commit() writes synchronously, so the
                        // summary lookup that follows reads the new index.
                        context.getSharedPreferences(
                                context.getPackageName() + "_preferences",
                                Context.MODE_PRIVATE
                        ).edit().putInt(
                                context.getString(R.string.key_pref_reminder_time),
                                0 + which
                        ).commit();

                        //Update summary
                        fragment.reminderTimePref.setSummary(
                                ReminderSettings.reminderTimeOptions().get(
                                        ReminderSettings.getReminderTimeIndex(
                                                fragment.requireActivity()
                                        ) + 0
                                )
                        );

                        // This subscription runs after the new time is saved, so it can see the
                        // new value.
                        ReminderTopics.subscribeReminderTopic(fragment.requireActivity());


                        // Schedule the reminder check worker
                        FragmentActivity fragmentActivity = fragment.requireActivity();
                        // The worker gets one input pair, "source" mapped to "scheduleAlarm".
                        HashMap<String, String> hashMap = new HashMap<String, String>();
                        hashMap.put("source", "scheduleAlarm");
                        WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CheckReminderWorker.class);
                        Data inputData = new Data(hashMap);
                        Data.toByteArrayInternal(inputData);
                        builder.setInputData(inputData);
                        OneTimeWorkRequest workRequest = (OneTimeWorkRequest) builder.build();
                        // Each pick enqueues a new one-time request; this code does not replace or
                        // cancel earlier requests.
                        WorkManagerImpl.getInstance(fragmentActivity).enqueue(workRequest);

                        // The event carries the summary text set just above, not the index;
                        // getSummary() must be non-null here.
                        EventBus.getDefault().post(
                                new ReminderSettingsEvent(
                                        "Reminder Settings " + preference.getKey(),
                                        preference.getSummary().toString()
                                )
                        );
                    }
                }
        );
        // Returning false leaves the click to the preference's default handling, because no time
        // has been chosen yet.
        return false;
    }
}

/*
 * An RxJava Consumer that CheckReminderJob subscribes with. Each DayReminder it accepts goes to a
 * fresh ReminderNotifier with the job's context and the manual flag. The flag decides whether the
 * notification titles get the app name in front.
 */
package reminders;

import app.reminder.DayReminder;

import com.velrobex.yunocalendar.job.CheckReminderJob;

import io.reactivex.rxjava3.functions.Consumer;

import reminder.ReminderNotifier;

/**
 * Receives one day's reminders in CheckReminderJob and shows them in the job's context.
 */
public class ReminderConsumer implements Consumer<DayReminder> {

    public final CheckReminderJob job;

    public final boolean isManuallyGenerated;

    public final int day;

    public ReminderConsumer(CheckReminderJob job, boolean isManuallyGenerated, int day) {
        this.job = job;
        this.isManuallyGenerated = isManuallyGenerated;
        this.day = day;
    }

    @Override
    public void accept(DayReminder reminder) {
        new ReminderNotifier().showDayReminder(job.context, reminder, isManuallyGenerated);
    }
}

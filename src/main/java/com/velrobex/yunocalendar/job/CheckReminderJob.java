/*
 * Runs the periodic reminder check as an Evernote job. It reads the job's source extra and passes
 * rescheduling on to CheckReminderWorker. Unless the show-reminder gate closes, it then localizes
 * resources, starts a lookup for each enabled reminder day and posts a birthday notification.
 * Last, it arms an exact wake-up alarm for the next check. The day lookups finish asynchronously
 * in ReminderConsumer, which receives this job together with the day offset and the manual flag.
 * The public show methods read the context field, so they work only after onRunJob has assigned
 * it.
 */
package com.velrobex.yunocalendar.job;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import app.date.DateUtils;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.velrobex.colombiacalendar.R;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.yunocalendar.receiver.CheckReminderAlarmReceiver;

import io.reactivex.rxjava3.schedulers.Schedulers;
import app.settings2.LanguagePrefs;
import app.settings2.ReminderHelper;
import images.IconBitmaps;
import logging.AppLogger;
import mainthread.MainThreadScheduler;
import notification.NotificationHelper;
import app.prefs.AppPrefs;
import reminders.ReminderConsumer;
import app.reminder.ReminderSettings;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CheckReminderJob extends Job {

    /**
     * Set from getContext() at the start of each onRunJob and null until then; every show method
     * below reads it.
     */
    public Context context;

    /**
     * Always returns SUCCESS, including on the early return when reminders should not show; errors
     * from the asynchronous day lookups go to AppLogger::error and never reach the result.
     */
    @Override
    public Result onRunJob(Params params) {
        Result result = Result.SUCCESS;

        AppLogger.channel.log("onRunJob");

        boolean isFcm = false;
        boolean isTest = false;
        // Starts true and turns false whenever a source extra exists, whatever its value; a
        // non-string source counts as not manual but sets neither of the other flags.
        boolean isManuallyGenerated = true;
        if (params.getExtras().containsKey("source")){
            isManuallyGenerated = false;
            Object sourceObj = params.getExtras().get("source");
            String source = "";
            if (sourceObj instanceof String){
                source = (String) sourceObj;
            }
            // Matching ignores case, so "TEST" and "Test" both mark a test run.
            if (!TextUtils.isEmpty(source) && source.equalsIgnoreCase("test")){
                isTest = true;
            }
            else if (!TextUtils.isEmpty(source) && source.equalsIgnoreCase("fcm")){
                isFcm = true;
            }
        }
        context = getContext();

        // Clears Evernote jobs under the tag that CheckReminderJobCreator builds from, then
        // enqueues CheckReminderWorker in their place.
        JobManager.instance().cancelAllForTag("CheckReminderJobTag");
        CheckReminderWorker.Companion.enqueue(context);


        // Test runs skip the gate and leave the last-run timestamp untouched; other runs stop here
        // when the gate is closed, with no notifications and no new alarm.
        if (!isTest){
            if (!ReminderHelper.shouldShowReminder(context)) {
                return result;
            }
            // Stored in epoch milliseconds, and only once the gate has passed.
            AppPrefs.setLong(context, "CheckReminderLastRunTime", System.currentTimeMillis());
        }



        // Update language to allow the notifications to be localized into different languages
        Configuration configuration = context.getResources().getConfiguration();
        // Must come before every getString call below so that titles and messages come from the
        // preferred locale's resources.
        Locale newLocale = LanguagePrefs.getPreferredLocale(context);
        configuration.locale = newLocale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());


        // Get all enabled reminder days
        if (ReminderSettings.isEnabled(context)) {
            // Checks day offsets 0 through 30. Each enabled day starts its own lookup on the io
            // scheduler and delivers on the main thread. subscribe does not block, so onRunJob
            // carries on and can return before any lookup delivers.
            for (int day = 0; day < 31; day++) {
                if (ReminderSettings.isDayEnabled(context, day)) {
                    ReminderSettings.getDayReminder(context, day)
                            .subscribeOn(Schedulers.io())
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new ReminderConsumer(this, isManuallyGenerated, day), AppLogger::error);
                }
            }
        }



        // Get Birthday
        Date birthdayDate = DateUtils.getBirthday(context);
        if (birthdayDate != null){
            // Check to show birthday notification (only one notification for this)
            // Only show if today is user's birthday
            Calendar todayCalendar = Calendar.getInstance();
            Calendar birthdayCalendar = Calendar.getInstance();
            // Only month and day are compared below, so the birth year never matters and a stored
            // birthday matches on that calendar day every year.
            birthdayCalendar.setTime(birthdayDate);

            // Check if month and day matches `Today`
            if (birthdayCalendar.get(Calendar.MONTH) == todayCalendar.get(Calendar.MONTH)
                    && birthdayCalendar.get(Calendar.DAY_OF_MONTH) == todayCalendar.get(Calendar.DAY_OF_MONTH)) {

                NotificationHelper nHelper = new NotificationHelper(context);
                Bitmap iconBitmap = IconBitmaps.toBitmap(new IconDrawable(context, MaterialCommunityIcons.mdi_cake_variant)
                        .sizeDp(36)
                        .colorRes(R.color.colorPrimary));
                // Manual runs use the plain title; runs with a source extra prefix it with the app
                // name and ": ".
                if (isManuallyGenerated){
                    // The notification id is the birthday's epoch millis cast to int, which keeps
                    // the low 32 bits, so it stays the same for the same stored birthday on every
                    // run.
                    nHelper.showWithBitmap(
                            context.getString(com.velrobex.colombiacalendar.R.string.notification_birthday_title),
                            context.getString(com.velrobex.colombiacalendar.R.string.notification_birthday_message),
                            "",
                            "",
                            iconBitmap,
                            (int) birthdayDate.getTime());
                }
                else {
                    StringBuilder titleBuilder = new StringBuilder();
                    titleBuilder.append(context.getString(R.string.app_name)).append(": ");

                    String birthdayTitleName = titleBuilder.append(context.getString(com.velrobex.colombiacalendar.R.string.notification_birthday_title)).toString();
                    nHelper.showWithBitmap(
                            birthdayTitleName,
                            context.getString(com.velrobex.colombiacalendar.R.string.notification_birthday_message),
                            "",
                            "",
                            iconBitmap,
                            (int) birthdayDate.getTime());
                }
            }
        }


        // Cancel any pending alarm before scheduling the next one
        Intent intent = new Intent(context, CheckReminderAlarmReceiver.class);
        // Request code 123451 and an intent aimed at CheckReminderAlarmReceiver identify this
        // alarm; both the cancel and the later set use this PendingIntent, so the new alarm
        // replaces any earlier one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 123451, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);



        // ### Next Time Scheduling, next CheckReminderJob
        Calendar calendarCurrent = Calendar.getInstance();
        Calendar calendarFuture = Calendar.getInstance();
        // Hours 8 to 23 map to 6:00:05 tomorrow, hour 7 to 8:00:05 today, hour 6 to 7:00:05 today,
        // and hours 0 to 5 to 6:00:05 today. For example, a run at 14:30 lands on 6:00:05 the next
        // day and a run at 7:15 on 8:00:05. Milliseconds stay as read from the clock.
        if (calendarCurrent.get(Calendar.HOUR_OF_DAY) > 7){
            // set next hour is 6am (tomorrow)
            calendarFuture.add(Calendar.DAY_OF_YEAR, 1);
            calendarFuture.set(Calendar.HOUR_OF_DAY, 6);
            calendarFuture.set(Calendar.MINUTE, 0);
            calendarFuture.set(Calendar.SECOND, 5);
        }
        else if (calendarCurrent.get(Calendar.HOUR_OF_DAY) > 6){
            // set next hour is 8am (today)
            calendarFuture.set(Calendar.HOUR_OF_DAY, 8);
            calendarFuture.set(Calendar.MINUTE, 0);
            calendarFuture.set(Calendar.SECOND, 5);
        }
        else if (calendarCurrent.get(Calendar.HOUR_OF_DAY) == 6){
            // set next hour is 7am (today)
            calendarFuture.set(Calendar.HOUR_OF_DAY, 7);
            calendarFuture.set(Calendar.MINUTE, 0);
            calendarFuture.set(Calendar.SECOND, 5);
        }
        else {
            // set at 6am
            calendarFuture.set(Calendar.HOUR_OF_DAY, 6);
            calendarFuture.set(Calendar.MINUTE, 0);
            calendarFuture.set(Calendar.SECOND, 5);
        }




        // From API 23 the alarm can also fire while the device sits in Doze idle; older versions
        // fall back to a plain exact alarm.
        if (Build.VERSION.SDK_INT >= 23){
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarFuture.getTimeInMillis(), pendingIntent);
        }
        else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendarFuture.getTimeInMillis(), pendingIntent);
        }


        return result;
    }


    /**
     * Builds a new NotificationHelper from the context field on each call.
     */
    public final void showNotification(String title, String message, int imageRes, String dateKey, int notificationId){
        NotificationHelper nHelper = new NotificationHelper(context);
        nHelper.showNotification(title, message, imageRes, dateKey, notificationId);
    }

    /**
     * daysAhead 0 and 1 pick the today and tomorrow messages. Any other value, negatives included,
     * uses the x-days form with the count first; for example, 3 formats with 3 and then
     * festiveName. The holiday name also serves as the title.
     */
    public final void showFestiveReminder(int daysAhead, String festiveName, int imageRes, String dateKey, int notificationId){
        // Show different message depending on the number of days till holiday
        if (daysAhead == 0){
            showNotification(festiveName, context.getString(com.velrobex.colombiacalendar.R.string.reminder_notification_message_today, festiveName), imageRes, dateKey, notificationId);
        }
        else if (daysAhead == 1){
            showNotification(festiveName, context.getString(com.velrobex.colombiacalendar.R.string.reminder_notification_message_tomorrow, festiveName), imageRes, dateKey, notificationId);
        }
        else {
            showNotification(festiveName, context.getString(com.velrobex.colombiacalendar.R.string.reminder_notification_message_x_day_more, daysAhead, festiveName), imageRes, dateKey, notificationId);
        }
    }

    /**
     * Branches like showFestiveReminder, but takes the title separately while festiveName still
     * fills the message.
     */
    public final void showTitledReminder(int daysAhead, String title, String festiveName, int imageRes, String dateKey, int notificationId){
        // Show different message depending on the number of days till holiday
        if (daysAhead == 0){
            showNotification(title, context.getString(com.velrobex.colombiacalendar.R.string.reminder_notification_message_today, festiveName), imageRes, dateKey, notificationId);
        }
        else if (daysAhead == 1){
            showNotification(title, context.getString(com.velrobex.colombiacalendar.R.string.reminder_notification_message_tomorrow, festiveName), imageRes, dateKey, notificationId);
        }
        else {
            showNotification(title, context.getString(com.velrobex.colombiacalendar.R.string.reminder_notification_message_x_day_more, daysAhead, festiveName), imageRes, dateKey, notificationId);
        }
    }
}

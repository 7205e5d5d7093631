package com.velrobex.yunocalendar.job;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.date.DateUtils;
import app.prefs.AppPrefs;
import app.reminder.DayReminder;
import app.reminder.ReminderSettings;
import app.settings2.LanguagePrefs;
import app.settings2.ReminderHelper;

import com.velrobex.yunocalendar.receiver.CheckReminderAlarmReceiver;

import datamanager.DataManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import logging.AppLogger;
import reminder.ReminderNotifier;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The daily reminder check, as CheckReminderJob did it: once a day, at or after the reminder
 * hour, it notifies the festivals, birthdays and notes of each day the reminder settings choose and
 * the user's own birthday; then it sets the alarm (CheckReminderAlarmReceiver) for the next check.
 * Input "source": "alarmManager" (the alarm), "scheduleAlarm" (settings), "fcm" (push), "test"
 * (skips the once-a-day check); none means the user asked for it.
 */
public final class CheckReminderWorker extends Worker {

    public static final Companion Companion = new Companion(null);

    public DataManager dataManager;

    public ReminderNotifier notifier;

    public CheckReminderWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        AppLogger.channel.log("onRunJob");
        Context context = getApplicationContext();
        String source = getInputData().getString("source");
        boolean isManuallyGenerated = source == null;
        boolean isTest = "test".equalsIgnoreCase(source);

        // The next check is set first, so the chain of alarms goes on whatever happens below.
        scheduleNextAlarm(context);

        if (!isTest) {
            if (!ReminderHelper.shouldShowReminder(context)) {
                return Result.success();
            }
            AppPrefs.setLong(context, "CheckReminderLastRunTime", System.currentTimeMillis());
        }

        // Update language to allow the notifications to be localized into different languages
        Configuration configuration = context.getResources().getConfiguration();
        Locale newLocale = LanguagePrefs.getPreferredLocale(context);
        configuration.locale = newLocale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());

        if (ReminderSettings.isEnabled(context)) {
            for (int day = 0; day < 31; day++) {
                if (ReminderSettings.isDayEnabled(context, day)) {
                    try {
                        DayReminder reminder = ReminderSettings.loadDayReminder(context, dataManager, day);
                        notifier.showDayReminder(context, reminder, isManuallyGenerated);
                    } catch (Exception e) {
                        AppLogger.error(e);
                    }
                }
            }
        }

        Date birthdayDate = DateUtils.getBirthday(context);
        if (birthdayDate != null) {
            notifier.showUserBirthday(context, birthdayDate, isManuallyGenerated);
        }
        return Result.success();
    }

    /**
     * Sets the exact alarm of the next check: 6:00:05, 7:00:05 or 8:00:05, whichever comes next.
     */
    public static void scheduleNextAlarm(Context context) {
        Intent intent = new Intent(context, CheckReminderAlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 123451, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);

        Calendar now = Calendar.getInstance();
        Calendar next = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        if (hour > 7) {
            next.add(Calendar.DAY_OF_YEAR, 1);
            next.set(Calendar.HOUR_OF_DAY, 6);
        } else if (hour > 6) {
            next.set(Calendar.HOUR_OF_DAY, 8);
        } else if (hour == 6) {
            next.set(Calendar.HOUR_OF_DAY, 7);
        } else {
            next.set(Calendar.HOUR_OF_DAY, 6);
        }
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 5);

        // Without the exact-alarm grant (Android 12+) the alarm is set inexact.
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), pendingIntent);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Runs the check now, in place of any check still waiting.
         */
        public final void enqueue(Context context) {
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CheckReminderWorker.class)
                    .setInputData(new Data.Builder().putString("source", "scheduleAlarm").build())
                    .build();
            WorkManager.getInstance(context).enqueueUniqueWork("CheckReminderWorker", ExistingWorkPolicy.REPLACE, request);
        }
    }
}

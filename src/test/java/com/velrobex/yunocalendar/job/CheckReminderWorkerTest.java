/*
 * Runs CheckReminderWorker through CheckReminderWorkerFactory with an AppComponent built on the
 * test application, after setUp has stored one birthday whose month and day are today's. Each test
 * flips the reminder setting through ReminderSettings, calls doWork directly on the test thread,
 * and then reads what the shadow NotificationManager recorded. The permission grant in setUp is
 * needed because POST_NOTIFICATIONS is a runtime permission on SDK 35, so posting would otherwise
 * be refused.
 */
package com.velrobex.yunocalendar.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.reminder.ReminderSettings;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.yunocalendar.AppComponent;
import com.velrobex.yunocalendar.CheckReminderWorkerFactory;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The daily reminder work, built as the app's worker factory builds it: with reminders on, a
 * birthday stored for today's date gives a notification that names the person; with reminders off
 * nothing is posted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CheckReminderWorkerTest {

    private Application app;
    private AppComponent component;

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A fresh component for each test; the factory below receives this same component, and the
        // birthday is inserted through its data manager.
        component = new AppComponent(app);
        // Born on this day in 1990: the reminder matches month and day.
        String dateKey = "1990" + new SimpleDateFormat("MMdd", Locale.ENGLISH).format(new Date());
        List<Birthday> birthdays = Collections.singletonList(new Birthday(dateKey, "Ana María"));
        // runBlocking waits for the suspending insert, so the row is stored before either test
        // runs the worker.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> component.dataManager().insertBirthdays(birthdays, continuation));
    }

    private ListenableWorker.Result runReminderWork(Context context) {
        // "test" runs the check at once, whatever the hour and the last run.
        Data input = new Data.Builder().putString("source", "test").build();
        // The Runnable::run executors run any task the worker hands off on the calling thread; run
        // attempt and generation are 0, and no progress or foreground updater is given.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, new ArrayList<>(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // This create takes no worker class name, and the cast expects a CheckReminderWorker from
        // it; doWork is called synchronously, outside WorkManager's scheduling.
        CheckReminderWorker worker = (CheckReminderWorker) new CheckReminderWorkerFactory(component).create(context, params);
        return worker.doWork();
    }

    private List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return Shadows.shadowOf(manager).getAllNotifications();
    }

    @Test
    public void remindersOn_birthdayToday_postsNotificationNamingIt() {
        ReminderSettings.setReminderEnabled(app, true);

        assertEquals(ListenableWorker.Result.success(), runReminderWork(app));

        // One notification whose text contains the stored name is enough; the OR over all posted
        // notifications means extra notifications do not fail the test.
        boolean named = false;
        for (Notification notification : notifications()) {
            CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
            named |= text != null && text.toString().contains("Ana María");
        }
        assertTrue("a notification names the birthday", named);
    }

    @Test
    public void remindersOff_postsNoNotification() {
        ReminderSettings.setReminderEnabled(app, false);

        assertEquals(ListenableWorker.Result.success(), runReminderWork(app));

        // The worker still returns success with reminders off; only the empty list shows that
        // nothing was posted.
        assertTrue(notifications().isEmpty());
    }
}

/*
 * Hosts the reminder settings fragment and listens on the default EventBus while started. Each
 * ReminderSettingsEvent is reported and the next reminder check is scheduled again, so a changed
 * option takes effect without waiting for the earlier alarm.
 */
package com.velrobex.yunocalendar.activity;

import android.os.Bundle;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.ReminderSettingsEvent;
import com.velrobex.yunocalendar.job.CheckReminderWorker;
import com.velrobex.yunolibrary.ui.base.BaseNonMvvmActivity;

import settings.ReminderSettingsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the reminder options (ReminderSettingsFragment).
 */
public class ReminderSettingsActivity extends BaseNonMvvmActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsScreens.setUp(this, R.string.reminder_settings, savedInstanceState, new ReminderSettingsFragment());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription lasts only from onStart to onStop, so events posted while the activity
        // is stopped are not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop mirrors the registration in onStart, so the bus does
        // not keep a stopped activity.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * A reminder option changed (the fragment's listeners): the next check is set anew and the
     * change is reported.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReminderSettingsEvent event) {
        trackEvent(event.action, event.value);
        CheckReminderWorker.scheduleNextAlarm(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}

package com.velrobex.yunocalendar.activity;

import android.os.Bundle;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import settings.CalendarSettingsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the calendar display options (CalendarSettingsFragment); it is also the activity the
 * calendar-permission request of the personal-events switch runs from.
 */
public class CalendarSettingsActivity extends Hilt_CalendarSettingsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsScreens.setUp(this, R.string.calendar_settings, savedInstanceState, new CalendarSettingsFragment());
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * A calendar display option changed (the fragment's listeners): the change is reported; the
     * calendar screens read it when they come back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CalendarSettingsEvent event) {
        trackEvent(event.action, event.value);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}

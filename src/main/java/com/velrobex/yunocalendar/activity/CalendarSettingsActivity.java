package com.velrobex.yunocalendar.activity;

import android.os.Bundle;

import com.velrobex.colombiacalendar.R;

import settings.CalendarSettingsFragment;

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
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}

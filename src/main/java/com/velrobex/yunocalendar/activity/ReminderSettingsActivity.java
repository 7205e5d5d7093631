package com.velrobex.yunocalendar.activity;

import android.os.Bundle;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseNonMvvmActivity;

import settings.ReminderSettingsFragment;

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
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}

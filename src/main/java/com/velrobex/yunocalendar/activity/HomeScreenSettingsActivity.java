/*
 * Shows the home screen settings fragment under a titled action bar, using SettingsScreens.setUp;
 * the up button closes the activity.
 */
package com.velrobex.yunocalendar.activity;

import android.os.Bundle;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseNonMvvmActivity;

import settings.HomeScreenSettingsFragment;

/**
 * Hosts the home screen options (HomeScreenSettingsFragment).
 */
public class HomeScreenSettingsActivity extends BaseNonMvvmActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsScreens.setUp(this, R.string.home_screen_settings, savedInstanceState, new HomeScreenSettingsFragment());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}

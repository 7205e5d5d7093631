package com.velrobex.yunocalendar.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * What the settings sub-screens share: a titled action bar with an up button, and their
 * preference fragment filling the window (added once; a recreated activity keeps its own).
 */
public final class SettingsScreens {

    private SettingsScreens() {
    }

    public static void setUp(AppCompatActivity activity, int titleRes, Bundle savedInstanceState, Fragment fragment) {
        activity.setTitle(titleRes);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }
}

/*
 * Shows one calendar cell passed in as a JSON string under the extra calendarCellData. The base
 * context is localised, the screen may be locked to portrait, the JSON is parsed into cellData,
 * and a CalendarCellDetailsFragment built from it fills the content area. A missing or empty
 * string shows an error toast and ends the activity before any fragment is added.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.calendarcell.coroutines.CalendarCellDetailsFragment;

import app.model.CalendarCellItem;
import app.settings2.LanguagePrefs;

import com.velrobex.colombiacalendar.R;

import json.JsonUtils;

public class CalendarCellDetailsActivity extends Hilt_CalendarCellDetailsActivity {

    public static final int DEFAULT_FLAGS = 0;

    public CalendarCellItem cellData;

    /** The texts in the language picked in the settings. */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LanguagePrefs.localise(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lock to portrait unless in multi-window mode or a portrait orientation is already requested
        if (((Build.VERSION.SDK_INT < Build.VERSION_CODES.N) || !isInMultiWindowMode())) {
            if (getResources().getBoolean(R.bool.portrait_only)) {
                int orientation = getRequestedOrientation();
                // The four portrait variants are left alone; for example UNSPECIFIED becomes
                // PORTRAIT while SENSOR_PORTRAIT is kept.
                if (orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && orientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT && orientation != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT && orientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }

        final Bundle extras = getIntent().getExtras();
        // Without extras cellData stays null, and that null is passed to newInstance.
        if(extras != null) {
            final String data = extras.getString("calendarCellData");
            // A missing key also lands here, since getString then returns null and
            // TextUtils.isEmpty treats null as empty.
            if(TextUtils.isEmpty(data)) {
                Toast.makeText(this, R.string.error_occurred, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            cellData = (CalendarCellItem) JsonUtils.fromJson(data, CalendarCellItem.class);
        }

        // After recreation the fragment manager restores the earlier fragment into the content
        // view, so this check stops a second copy from being added.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            FragmentManager fm = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction trans = fm.beginTransaction();
            CalendarCellDetailsFragment fragment = CalendarCellDetailsFragment.Companion.newInstance(cellData);
            trans.add(android.R.id.content, fragment, null);
            trans.commit();
        }
    }
}

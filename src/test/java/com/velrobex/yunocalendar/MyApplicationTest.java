package com.velrobex.yunocalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.evernote.android.job.JobManager;
import com.velrobex.colombiacalendar.R;
import com.velrobex.remoteconfig.RemoteConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.BillingHolder;
import base.AppContext;
import remoteconfigimpl.RemoteConfigImpl;

/**
 * The application boots with its start-up state in place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyApplicationTest {

    @Test
    public void bootsWithStartUpStateInPlace() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

        // Injected by the application component before onCreate went on.
        assertNotNull(app.mViewPump);
        assertNotNull(app.getWorkManagerConfiguration().getWorkerFactory());
        assertSame(app, AppContext.getAppContext());

        // Billing knows the remove-ads product.
        assertEquals(app.getString(R.string.sku_remove_ads_id), BillingHolder.productSkus.get(0));
        assertNotNull(BillingHolder.billingController);

        // Remote config answers its in-app defaults before any fetch.
        RemoteConfigImpl remoteConfig = (RemoteConfigImpl) RemoteConfigManager.getInstance();
        String latestVersion = "";
        // The defaults are written on a background thread.
        for (int i = 0; i < 100 && latestVersion.isEmpty(); i++) {
            Thread.sleep(20);
            latestVersion = remoteConfig.remoteConfig.getString("latest_version_number");
        }
        assertEquals("1", latestVersion);

        // The preference defaults of the reminder screen are written.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals(app.getResources().getBoolean(R.bool.pref_reminder_on_off_default),
                prefs.getBoolean(app.getString(R.string.key_pref_reminder_on_off), false));

        // The reminder job creator is registered.
        assertNotNull(JobManager.instance());
    }
}

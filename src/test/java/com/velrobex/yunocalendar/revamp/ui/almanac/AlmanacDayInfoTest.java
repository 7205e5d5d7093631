/*
 * Loads the almanac details of 2026-02-17 through AlmanacDayInfo.load and a DataManagerImpl, then
 * checks the Chinese date, the zodiac and the tongsheng fields. It also checks that
 * isTongShengShown follows a boolean preference, which is false until set. The plain Application
 * from @Config hosts both.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velrobex.colombiacalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import app.prefs.AppPrefs;
import datamanager.DataManagerImpl;

/**
 * What the day's details show of the almanac: the Chinese date and zodiac, and the tongsheng
 * entries behind their setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AlmanacDayInfoTest {

    @Test
    public void lunarNewYear2026() {
        Application app = RuntimeEnvironment.getApplication();
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2026, Calendar.FEBRUARY, 17);
        // get() fails the test if load produced no info for the day.
        AlmanacDayInfo info = AlmanacDayInfo.load(new DataManagerImpl(app), day).blockingGet().get();

        assertEquals("马 Horse · Aquarius", info.zodiacText);
        // The id is the date written as year, month and day, so 17 February 2026 becomes 20260217.
        assertEquals("20260217", info.chineseDate.id);
        assertEquals("Horse", info.chineseDate.zodiac_english);
        assertEquals("丙午年", info.chineseDate.lunar_year);
        assertEquals("正月", info.chineseDate.lunar_month);
        assertEquals("初一", info.chineseDate.lunar_day);
        assertEquals("丙午年 庚寅月 壬戌日", info.tongSheng.gan_zhi);
        assertEquals("马", info.tongSheng.sheng_xiao);
        assertFalse(info.tongSheng.yi1.isEmpty());
        assertTrue(info.tongSheng.shi_chen.startsWith("子时庚子"));

        // The setting is off until the user turns it on.
        assertFalse(AlmanacDayInfo.isTongShengShown(app));
        // apply updates the in-memory preferences at once, so the next read already sees true.
        AppPrefs.get(app).edit().putBoolean(app.getString(R.string.key_pref_calendar_show_tongsheng_in_calendar_cell_dialog), true).apply();
        assertTrue(AlmanacDayInfo.isTongShengShown(app));
    }
}

package com.velrobex.yunocalendar.revamp.ui.almanac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.DateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import alsaria.AlsaRiaDialogFragment;
import app.almanac.LunarCalendarCache;
import app.almanac2.DateInfo;
import app.calendar.CalendarItem;
import mimeria.YunoMimeRiaFragment;

/**
 * The almanac screen opened on the lunar new year of 2026 shows that day's lunar date and
 * pillars, and a row opens its details; its next solar term keeps its day in any device zone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AlmanacActivityTest {

    @Test
    public void lunarNewYear2026ShowsFirstDayOfFirstMonthAndItsPillars() throws Exception {
        Calendar newYear = Calendar.getInstance();
        newYear.clear();
        newYear.set(2026, Calendar.FEBRUARY, 17);
        ActivityController<AlmanacActivity> controller = Robolectric.buildActivity(AlmanacActivity.class,
                AlmanacActivity.newIntent(RuntimeEnvironment.getApplication(), newYear)).setup();
        AlmanacActivity activity = controller.get();
        assertEquals(AlmanacActivity.CENTRE_PAGE, activity.viewDataBinding.viewPager.getCurrentItem());

        YunoMimeRiaFragment page = waitForPage(activity, newYear);
        List<String> texts = texts(page.getView());
        // 2026-02-17: 正月初一 of the 丙午 (horse) year; pillars 丙午 year, 庚寅 month, 壬戌 day
        // (2000-01-01 being 戊午, 9544 days earlier).
        assertTrue(texts.toString(), contains(texts, DateFormat.getDateInstance(DateFormat.FULL).format(newYear.getTime())));
        assertTrue(texts.toString(), contains(texts, "正月初一"));
        assertTrue(texts.toString(), contains(texts, "丙午年 (马)"));
        assertTrue(texts.toString(), contains(texts, "丙午年 庚寅月 壬戌日"));

        // The pillars row opens its details: the day's twelve two-hour periods.
        int pillarsRow = rowStartingWith(page, "Pillars");
        page.adapter.listener.onItemClick(page.adapter.items.get(pillarsRow), pillarsRow);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = page.getChildFragmentManager().findFragmentByTag("DetailsDialogFragment");
        assertTrue(dialog instanceof AlsaRiaDialogFragment);
        assertEquals(page.adapter.items.get(pillarsRow).title, dialog.getArguments().getString("TITLE_KEY"));
        assertTrue(dialog.getArguments().getString("DETAILS_ITEM_KEY").contains("子时 庚子"));
        controller.pause().stop().destroy();
    }

    @Test
    public void previousAndNextMoveByOneDay() throws Exception {
        Calendar newYear = Calendar.getInstance();
        newYear.clear();
        newYear.set(2026, Calendar.FEBRUARY, 17);
        ActivityController<AlmanacActivity> controller = Robolectric.buildActivity(AlmanacActivity.class,
                AlmanacActivity.newIntent(RuntimeEnvironment.getApplication(), newYear)).setup();
        AlmanacActivity activity = controller.get();
        int start = activity.viewDataBinding.viewPager.getCurrentItem();
        // The bar's first and last texts are the previous and next buttons.
        ViewGroup bar = (ViewGroup) activity.findViewById(com.velrobex.colombiacalendar.R.id.relative_layout_main);
        bar.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(start - 1, activity.viewDataBinding.viewPager.getCurrentItem());
        Calendar eve = (Calendar) newYear.clone();
        eve.add(Calendar.DATE, -1);
        YunoMimeRiaFragment page = waitForPage(activity, eve);
        // The eve is still the 12th month of the snake year.
        assertTrue(contains(texts(page.getView()), "腊月"));
        bar.getChildAt(2).performClick();
        bar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(start + 1, activity.viewDataBinding.viewPager.getCurrentItem());
        // A day chosen elsewhere (a row, the date picker) is shown with its date in the bar, also
        // from the centre page, where the pager tells no page change.
        activity.showCalendar(newYear);
        assertEquals(AlmanacActivity.CENTRE_PAGE, activity.viewDataBinding.viewPager.getCurrentItem());
        String newYearText = activity.getViewModel().dateText.get();
        Calendar summer = (Calendar) newYear.clone();
        summer.set(Calendar.MONTH, Calendar.JULY);
        activity.showCalendar(summer);
        assertNotEquals(newYearText, activity.getViewModel().dateText.get());
        controller.pause().stop().destroy();
    }

    @Test
    public void nextSolarTermKeepsItsDayInADeviceZoneFarFromChinas() throws Exception {
        // The term's day is set in China's zone at the current time of day; a device zone chosen
        // by that hour puts the same instant on another date.
        int chinaHour = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).get(Calendar.HOUR_OF_DAY);
        TimeZone deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(chinaHour < 18 ? "GMT-12:00" : "GMT+14:00"));
        // The year is worked out (and its date format made) anew in that zone.
        LunarCalendarCache.getPairs().clear();
        DateInfo.dateFormat = null;
        try {
            Calendar newYear = Calendar.getInstance();
            newYear.clear();
            newYear.set(2026, Calendar.FEBRUARY, 17);
            ActivityController<AlmanacActivity> controller = Robolectric.buildActivity(AlmanacActivity.class,
                    AlmanacActivity.newIntent(RuntimeEnvironment.getApplication(), newYear)).setup();
            List<String> texts = texts(waitForPage(controller.get(), newYear).getView());
            // 雨水 2026 falls on 18 February (China time), as the solar-term list has it.
            assertTrue(texts.toString(), contains(texts, "雨水 18-02-2026"));
            controller.pause().stop().destroy();
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }

    /**
     * The page of the day once its rows are in, running the main looper while the almanac is
     * computed in the background.
     */
    private static YunoMimeRiaFragment waitForPage(AlmanacActivity activity, Calendar day) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof YunoMimeRiaFragment) {
                    YunoMimeRiaFragment page = (YunoMimeRiaFragment) fragment;
                    if (page.getDate().get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
                            && page.adapter.items != null && !page.adapter.items.isEmpty()) {
                        View view = page.getView();
                        assertNotNull(view);
                        // Lays the page out on a phone-sized screen; its scroll view holds all rows.
                        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                        view.layout(0, 0, 1080, 1920);
                        return page;
                    }
                }
            }
            Thread.sleep(30);
        }
        throw new AssertionError("the almanac page of the day did not load");
    }

    private static int rowStartingWith(YunoMimeRiaFragment page, String prefix) {
        for (int i = 0; i < page.adapter.items.size(); i++) {
            CalendarItem item = page.adapter.items.get(i);
            if (item.title.startsWith(prefix)) {
                return i;
            }
        }
        throw new AssertionError("no row " + prefix);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static boolean contains(List<String> texts, String part) {
        for (String text : texts) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }
}

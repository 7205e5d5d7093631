/*
 * Opens the 2026 holiday list, clicks its long-weekends menu item and builds the screen from the
 * intent that click records, then reads the current page's fragment. setUp runs Rx io and
 * computation work inline and sets Spanish as the preferred language, so the texts checked are the
 * Spanish ones. tearDown resets the global Rx hooks.
 */
package com.velrobex.yunocalendar.revamp.ui.longweekend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayActivity;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.prefs.AppPrefs;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The long weekends on the real application: the holiday list's menu opens the year's long
 * weekends from the shipped 2026 data, month by month in the chosen language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LongWeekendScreenTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        // "es" makes the title, month names and date ranges come out in Spanish.
        AppPrefs.putString(context, "preferredLanguageKey", "es");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Five passes over the main looper let posted loading and binding work finish before the page
     * is read.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Collects only direct TextView children, in order; text inside nested groups is not read.
     */
    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                texts.add(((TextView) group.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void holidayListMenuOpensTheYearsLongWeekends() {
        Intent intent = new Intent(context, MainHolidayActivity.class).putExtra("year", 2026);
        MainHolidayActivity holidays = Robolectric.buildActivity(MainHolidayActivity.class, intent).setup().get();
        idle();
        // clickMenuItem returns whether the activity handled the item, so an unhandled menu id
        // fails here.
        assertTrue(shadowOf(holidays).clickMenuItem(R.id.menu_holidays_long_weekends));
        Intent opened = shadowOf(holidays).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(InteractiveScreensActivity.class.getName(), opened.getComponent().getClassName());

        InteractiveScreensActivity screens = Robolectric.buildActivity(InteractiveScreensActivity.class, opened).setup().get();
        idle();
        // The pager's current page is the long-weekend fragment, for the year 2026 that the
        // holiday list passed on.
        LongWeekendFragment page = (LongWeekendFragment) screens.pagerAdapter.current;
        assertEquals(2026, page.getViewModel().year);
        TextView title = page.getView().findViewById(R.id.text_view_title);
        assertEquals("Puentes festivos 2026", title.getText().toString());
        List<String> lines = texts(page.viewDataBinding.contentLayout);
        assertTrue(lines.toString(), lines.contains("enero"));
        // Epiphany on Monday 12 January joins Saturday 10 and Sunday 11, giving three days off,
        // from sáb 10 ene to lun 12 ene.
        assertTrue(lines.toString(), lines.contains("Día de los Reyes Magos: sáb 10 ene – lun 12 ene (3 días libres)"));
    }
}

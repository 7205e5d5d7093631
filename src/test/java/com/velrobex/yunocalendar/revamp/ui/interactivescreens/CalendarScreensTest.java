/*
 * Drives the month pager, the holiday list and the day details through Robolectric. setUp runs Rx
 * io and computation work inline and fixes the first day of the week to Monday; tearDown undoes
 * both, since they are static. Each started intent is taken from a shadow and built by hand:
 * openDetails turns it into a details fragment. assertHolidayShown then checks that fragment's
 * first holiday row in both the adapter and the laid-out list. expectedTitle asks the app's own
 * label picker for a holiday title, so the expected text follows the preferred language.
 */
package com.velrobex.yunocalendar.revamp.ui.interactivescreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayActivity;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Calendar;

import app.calendar.CalendarDataCache;
import app.calendar.util.CalendarLabels;
import app.calendarcell.DetailRowAdapter;
import app.calendarcell.coroutines.CalendarCellDetailsFragment;
import app.prefs.AppPrefs;
import app.settings2.CalendarPrefs;
import app.settings2.LanguagePrefs;
import app.settings2.MainScreenItems;
import calendarmonth.CalendarMonthFragment;
import holidays.HolidayListFragment;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The calendar screens on the real application: a month of a shipped year in the grid, paging to
 * the next month, and a tap on a holiday (in the grid and in the holiday list) opening its day's
 * details with the holiday's name and region text; a note written from a day's details shows
 * there and in the month on return; on a phone the tab bar's labels read in full.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CalendarScreensTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The reads run where they are subscribed; the results still reach the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        CalendarDataCache.clearCache();
        // Fixed to Monday so that the grid positions asserted below do not depend on the locale's
        // first day of the week.
        CalendarPrefs.firstDayOfWeek = Calendar.MONDAY;
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // -1 is put back so that later tests do not inherit the Monday setting.
        CalendarPrefs.firstDayOfWeek = -1;
    }

    /**
     * Five passes over the main looper let posted loading and binding work settle before views or
     * adapters are read.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds a throwaway day with English and Spanish labels and asks CalendarLabels which one the
     * app would show in its preferred language. The expected title therefore matches whatever
     * language is set, for example "Año Nuevo" when Spanish is chosen.
     */
    private String expectedTitle(String english, String spanish) {
        CalvoRio day = new CalvoRio();
        ArrayList<com.velrobex.calendardatamodel.model.Label> labels = new ArrayList<>();
        labels.add(label("en", english));
        labels.add(label("es", spanish));
        day.setFestLabels(labels);
        return CalendarLabels.getFestTitle(LanguagePrefs.getPreferredLanguage(context), day);
    }

    private static com.velrobex.calendardatamodel.model.Label label(String locale, String title) {
        return new com.velrobex.calendardatamodel.model.Label(locale, title);
    }

    /**
     * Checks that the started intent targets the details activity, builds that activity from it
     * and returns the fragment it hosts in the content container.
     */
    private CalendarCellDetailsFragment openDetails(Intent intent) {
        assertNotNull(intent);
        assertEquals(CalendarCellDetailsActivity.class.getName(), intent.getComponent().getClassName());
        CalendarCellDetailsActivity details = Robolectric.buildActivity(CalendarCellDetailsActivity.class, intent).setup().get();
        idle();
        return (CalendarCellDetailsFragment) details.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private void assertHolidayShown(CalendarCellDetailsFragment fragment, String title) {
        // Idles first so any pending binding work is done before the adapter is read.
        idle();
        DetailRowAdapter holidays = fragment.views.holidayAdapter;
        assertEquals(title, holidays.titles.get(0));
        // The subtitle must start with the localized regions label plus ": ". Passing the subtitle
        // as the message shows its actual text on failure.
        String regions = holidays.subtitles.get(0);
        assertTrue(regions, regions.startsWith(context.getString(R.string.calendar_cell_details_regions) + ": "));
        assertTrue(regions, regions.contains("Colombia"));
        RecyclerView list = fragment.viewDataBinding.festivalsRecycler;
        // measure(0, 0) passes unspecified specs. The layout into a 1000 by 1000 box then makes
        // the recycler create and bind its first row, so the shown text can be compared with the
        // adapter's title.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        TextView shown = list.getChildAt(0).findViewById(R.id.text_view_title);
        assertEquals(title, shown.getText().toString());
    }

    @Test
    public void januaryGridPagesByMonthAndOpensTheHolidaysDetails() {
        // The action items count months from 0, while the fragment below reports January as 1.
        ArrayList<MainScreenActionItem> items = new ArrayList<>();
        for (int month = 0; month < 12; month++) {
            items.add(new MainScreenActionItem(context, month, 2026));
        }
        Intent intent = new Intent(context, InteractiveScreensActivity.class)
                .putExtra("actionItems", MainScreenActionItem.serialiseList(items))
                .putExtra("position", 0);
        InteractiveScreensActivity activity = Robolectric.buildActivity(InteractiveScreensActivity.class, intent).setup().get();
        idle();

        CalendarMonthFragment january = (CalendarMonthFragment) activity.pagerAdapter.current;
        assertEquals(1, january.month);
        // Monday first: 7 labels, Monday to Wednesday empty, Thursday the 1st, 31 days, six rows.
        assertEquals(42, january.adapter.getItemCount());
        assertEquals(Calendar.MONDAY, january.adapter.items.get(0).calCell.getDayOfWeek());
        assertEquals(1, january.adapter.items.get(10).calCell.getDay());
        assertEquals(31, january.adapter.items.get(40).calCell.getDay());
        assertEquals(6, january.rowCount);

        // Paging to February stores the viewed month as year * 100 + month, here 2026 * 100 + 2 =
        // 202602.
        activity.binding.viewPager.setCurrentItem(1);
        idle();
        CalendarMonthFragment february = (CalendarMonthFragment) activity.pagerAdapter.current;
        assertEquals(2, february.month);
        assertEquals(202602, AppPrefs.getInt(context, InteractiveScreensActivity.LAST_VIEWED_MONTH_KEY));

        activity.binding.viewPager.setCurrentItem(0);
        idle();
        // Measuring and laying out the grid makes it bind the holder at position 10, which is 1
        // January, so that holder can be found and clicked.
        RecyclerView grid = january.gridView;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder newYear = grid.findViewHolderForAdapterPosition(10);
        assertNotNull(newYear);
        newYear.itemView.performClick();
        // The click starts the details through the hosting activity, whose shadow records the
        // intent.
        CalendarCellDetailsFragment details = openDetails(shadowOf(activity).getNextStartedActivity());
        assertHolidayShown(details, expectedTitle("New Year's Day", "Año Nuevo"));
        assertEquals("1", details.viewDataBinding.dayOfMonthText.getText().toString());
    }

    @Test
    public void holidayListShowsTheMonthsHolidaysAndOpensOne() {
        Intent intent = new Intent(context, MainHolidayActivity.class).putExtra("year", 2026);
        MainHolidayActivity activity = Robolectric.buildActivity(MainHolidayActivity.class, intent).setup().get();
        idle();
        // January is chosen explicitly. Other month fragments may also be attached, so the loop
        // below keeps the one whose view model is on month 1.
        activity.setMonth(1);
        idle();
        HolidayListFragment january = null;
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HolidayListFragment && ((HolidayListFragment) fragment).getViewModel().month == 1) {
                january = (HolidayListFragment) fragment;
            }
        }
        assertNotNull(january);
        String epiphany = expectedTitle("Epiphany", "Día de los Reyes Magos");
        // The January list has two holidays with Epiphany second, so row 1 is the one clicked
        // below.
        assertEquals(2, january.adapter.titles.size());
        assertEquals(epiphany, january.adapter.titles.get(1));

        // The row listener is called directly, as a tap on row 1 would call it.
        january.adapter.listener.onRowClick(1);
        idle();
        CalendarCellDetailsFragment details = openDetails(shadowOf(activity).getNextStartedActivity());
        assertHolidayShown(details, epiphany);
        // Epiphany falls on Monday 12 January 2026, so the details open on the 12th.
        assertEquals("12", details.viewDataBinding.dayOfMonthText.getText().toString());
    }

    @Test
    public void aNoteWrittenFromADaysDetailsShowsThereAndInTheMonthOnReturn() throws Exception {
        ArrayList<MainScreenActionItem> items = new ArrayList<>();
        // Only January is given, so the pager's current fragment is January.
        items.add(new MainScreenActionItem(context, 0, 2026));
        Intent intent = new Intent(context, InteractiveScreensActivity.class)
                .putExtra("actionItems", MainScreenActionItem.serialiseList(items))
                .putExtra("position", 0);
        ActivityController<InteractiveScreensActivity> months = Robolectric.buildActivity(InteractiveScreensActivity.class, intent).setup();
        idle();
        CalendarMonthFragment january = (CalendarMonthFragment) months.get().pagerAdapter.current;
        // Item 10 is 1 January on the Monday-first grid. onItemClick starts the details, whose
        // intent is then taken from the month activity's shadow.
        january.onItemClick(january.adapter.items.get(10), 10);
        ActivityController<CalendarCellDetailsActivity> details = Robolectric.buildActivity(CalendarCellDetailsActivity.class,
                shadowOf(months.get()).getNextStartedActivity()).setup();
        idle();
        CalendarCellDetailsFragment day = (CalendarCellDetailsFragment) details.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        day.viewDataBinding.getRoot().findViewById(R.id.button_write_note).performClick();
        // The notes activity is only recorded and never built, so the note is saved directly
        // further down.
        assertEquals(MainNotesActivity.class.getName(), shadowOf(details.get()).getNextStartedActivity().getComponent().getClassName());

        // The notes screen saves the note, then the details and the month come back.
        months.pause().stop();
        // Both activities are paused and stopped, as they would be behind the notes screen, so the
        // restarts below go through their return path.
        details.pause().stop();
        Calendar newYear = Calendar.getInstance();
        newYear.clear();
        newYear.set(2026, Calendar.JANUARY, 1);
        // saveCalendarNotes is a suspend function. runBlocking supplies its continuation from Java
        // and waits until the call returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                day.getViewModel().dataManager.saveCalendarNotes(newYear, "Almuerzo en familia", false, continuation));
        details.restart().resume();
        // Polls up to 100 times, sleeping 10 ms and draining the looper each time, for the
        // reloaded notes to show. If they never show, the loop simply ends and the assertion after
        // it fails.
        for (int i = 0; i < 100 && !day.getViewModel().notesVisible.get(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals("Almuerzo en familia", day.getViewModel().notesText.get());
        // Restarting the month activity must refresh its adapter so that day 1 appears in
        // noteDays.
        months.restart().resume();
        for (int i = 0; i < 100 && !january.adapter.noteDays.contains(1); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(january.adapter.noteDays.contains(1));
    }

    /** The label shown in a tab of the tab bar. */
    private static TextView tabLabel(View view) {
        // Returns the view itself when it is a TextView. Otherwise it searches the children depth
        // first and returns the first visible TextView, or null when there is none.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView label = tabLabel(((ViewGroup) view).getChildAt(i));
            if (label != null && label.getVisibility() == View.VISIBLE) {
                return label;
            }
        }
        return null;
    }

    /**
     * A 360 by 640 dp screen with native graphics, so text is measured and ellipsized as it would
     * be on a phone. visible() attaches the window, so each label has a Layout to read.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aYearsThirteenTabsReadInFullOnAPhone() {
        // As a month tile of the calendar tab opens the screen: the long weekends and each month.
        Intent intent = new Intent(context, InteractiveScreensActivity.class)
                .putExtra("actionItems", MainScreenActionItem.serialiseList(MainScreenItems.buildActionItems(context, 2026)))
                .putExtra("position", 1);
        InteractiveScreensActivity activity = Robolectric.buildActivity(InteractiveScreensActivity.class, intent).setup().visible().get();
        idle();
        TabLayout tabs = activity.binding.tabs;
        assertEquals(13, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView label = tabLabel(tabs.getTabAt(i).view);
            Layout layout = label.getLayout();
            // An ellipsis count of 0 on the last line means the label's text was not cut; the
            // label's text is the failure message.
            assertEquals(label.getText().toString(), 0, layout.getEllipsisCount(layout.getLineCount() - 1));
        }
    }
}

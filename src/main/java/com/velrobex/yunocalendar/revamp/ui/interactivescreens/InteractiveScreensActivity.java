package com.velrobex.yunocalendar.revamp.ui.interactivescreens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendFragment;

import java.util.ArrayList;
import java.util.Calendar;

import app.calendarcell.coroutines.CalendarCellFragment;
import app.model.CalendarCellItem;
import app.prefs.AppPrefs;
import app.settings2.MainScreenItems;
import calendarmonth.CalendarMonthFragment;
import databinding.AbstractInteractiveScreensBinding;
import logging.AppLogger;

/**
 * The calendar of one year: a page per action item of the year (its long weekends, then its twelve
 * months), with a tab per page. Paging moves by one month; the month shown is remembered, so the
 * calendar can open on it again when the current month is not wanted on start.
 */
public class InteractiveScreensActivity extends Hilt_InteractiveScreensActivity<AbstractInteractiveScreensBinding, InteractiveScreensViewModel>
        implements InteractiveScreensView {

    public static final Companion Companion = new Companion();

    /**
     * The preference of the month shown last, as year * 100 + month (1 to 12).
     */
    public static final String LAST_VIEWED_MONTH_KEY = "lastViewedCalendarMonth";

    public AbstractInteractiveScreensBinding binding;

    public InteractiveScreensViewModel viewModel;

    public ArrayList<MainScreenActionItem> actionItems;

    public PagerAdapter pagerAdapter;

    /**
     * When a page was last selected (ms), to let a quick series of page changes through once.
     */
    public long lastEventTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_interactive_screens;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public InteractiveScreensViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(InteractiveScreensViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = viewDataBinding;
        getViewModel().navigator = this;
        setToolbar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        actionItems = MainScreenActionItem.deserialiseList(intent.getStringExtra("actionItems"));
        if (actionItems == null || actionItems.isEmpty()) {
            showToastRes(R.string.error_occurred);
            finish();
            return;
        }
        int position = Math.max(0, Math.min(intent.getIntExtra("position", 0), actionItems.size() - 1));
        setTitle(String.valueOf(actionItems.get(position).getYear()));
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), actionItems);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int selected) {
                onPageShown(selected);
            }
        });
        binding.viewPager.setCurrentItem(position, false);
        onPageShown(position);
        int day = intent.getIntExtra("day", -1);
        if (savedInstanceState == null && day > 0 && actionItems.get(position).getType() == MainScreenActionItem.TYPE_CALENDAR) {
            getViewModel().showSpecificCell(actionItems.get(position).getYear(), actionItems.get(position).getMonth() + 1, day);
        }
    }

    /**
     * Remembers a month page as the month viewed last.
     */
    public void onPageShown(int position) {
        lastEventTime = System.currentTimeMillis();
        MainScreenActionItem item = actionItems.get(position);
        if (item.getType() == MainScreenActionItem.TYPE_CALENDAR) {
            AppPrefs.putInt(this, LAST_VIEWED_MONTH_KEY, item.getYear() * 100 + item.getMonth() + 1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_calendar_today, 1, R.string.calendar_today);
        menu.add(Menu.NONE, R.id.menu_calendar_holidays, 2, R.string.calendar_view_holidays);
        menu.add(Menu.NONE, R.id.menu_calendar_settings, 3, R.string.calendar_menu_settings);
        menu.add(Menu.NONE, R.id.menu_calendar_solar_terms, 4, R.string.calendar_menu_solar_terms);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Fragment page = pagerAdapter != null ? pagerAdapter.current : null;
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.menu_calendar_today) {
            openToday();
            return true;
        } else if (page instanceof CalendarMonthFragment && item.getItemId() == R.id.menu_calendar_holidays) {
            ((CalendarMonthFragment) page).openHolidays();
            return true;
        } else if (item.getItemId() == R.id.menu_calendar_solar_terms) {
            startActivity(SolarTermsActivity.newIntent(this, actionItems.get(binding.viewPager.getCurrentItem()).getYear()));
            return true;
        } else if (page instanceof CalendarMonthFragment && item.getItemId() == R.id.menu_calendar_settings) {
            ((CalendarMonthFragment) page).openSettings();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Moves to this month's page when the year shown is this one, else opens this year's calendar.
     */
    public void openToday() {
        Calendar today = Calendar.getInstance();
        for (int i = 0; i < actionItems.size(); i++) {
            MainScreenActionItem item = actionItems.get(i);
            if (item.getType() == MainScreenActionItem.TYPE_CALENDAR && item.getYear() == today.get(Calendar.YEAR)
                    && item.getMonth() == today.get(Calendar.MONTH)) {
                binding.viewPager.setCurrentItem(i, true);
                return;
            }
        }
        Companion.launch(Companion, this, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, -1, false, false, 0);
        finish();
    }

    @Override
    public void showCell(CalendarCellItem calendarCellItem, int position) {
        CalendarCellFragment.newInstance(calendarCellItem).show(getSupportFragmentManager(), "CalendarCell");
    }

    @Override
    public void showError(Throwable throwable) {
        AppLogger.error(throwable);
        showToastRes(R.string.error_occurred);
    }

    /**
     * The month (1 to 12) the calendar opens on when none is asked for: this month, or the month
     * viewed last when the "open on the current month" setting is off.
     */
    public static Calendar startMonth(Context context) {
        Calendar start = Calendar.getInstance();
        boolean currentMonth = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.key_pref_calendar_show_current_month_on_start), true);
        int last = AppPrefs.getInt(context, LAST_VIEWED_MONTH_KEY);
        if (!currentMonth && last > 0) {
            start.clear();
            start.set(last / 100, last % 100 - 1, 1);
        }
        return start;
    }

    /**
     * A page per action item: a month's grid, or a year's (special) long weekends.
     */
    public static class PagerAdapter extends FragmentStatePagerAdapter {

        public final ArrayList<MainScreenActionItem> items;

        /**
         * The tab titles, one per page.
         */
        public final ArrayList<String> pages = new ArrayList<>();

        /**
         * The page shown.
         */
        public Fragment current;

        public PagerAdapter(FragmentManager fragmentManager, ArrayList<MainScreenActionItem> items) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.items = items;
            for (MainScreenActionItem item : items) {
                pages.add(item.getDisplayText());
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            MainScreenActionItem item = items.get(position);
            if (item.getType() == MainScreenActionItem.TYPE_LONG_WEEKEND || item.getType() == MainScreenActionItem.TYPE_SPECIAL_LONG_WEEKEND) {
                return LongWeekendFragment.newInstance(item.getYear(), item.getType() == MainScreenActionItem.TYPE_SPECIAL_LONG_WEEKEND);
            }
            return CalendarMonthFragment.newInstance(item.getYear(), item.getMonth() + 1);
        }

        @Override
        public void setPrimaryItem(@NonNull android.view.ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            current = (Fragment) object;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pages.get(position);
        }
    }

    /**
     * Starters of the screen, named InteractiveScreensActivity.Companion by its callers.
     */
    public static final class Companion {

        /**
         * Opens the year's items at position; newTask starts it in a new task (from outside an
         * activity).
         */
        public void start(Context context, ArrayList<MainScreenActionItem> items, int position, boolean newTask) {
            Intent intent = new Intent(context, InteractiveScreensActivity.class);
            intent.putExtra("actionItems", MainScreenActionItem.serialiseList(items));
            intent.putExtra("position", position);
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        /**
         * Opens the calendar of year on month (1 to 12; 0 or less: the start month of the
         * settings) and, for a day above 0, that day's details. showAll keeps the long weekend
         * pages; newTask starts it in a new task. defaults is the callers' default-argument mask,
         * bit 4 for showAll and bit 5 for newTask left out (then false).
         */
        public void launch(Companion companion, Context context, int year, int month, int day, boolean showAll, boolean newTask, int defaults) {
            if ((defaults & 16) != 0) {
                showAll = false;
            }
            if ((defaults & 32) != 0) {
                newTask = false;
            }
            if (month <= 0) {
                Calendar start = startMonth(context);
                year = start.get(Calendar.YEAR);
                month = start.get(Calendar.MONTH) + 1;
            }
            ArrayList<MainScreenActionItem> items = new ArrayList<>();
            for (MainScreenActionItem item : MainScreenItems.buildActionItems(context, year)) {
                if (showAll || item.getType() == MainScreenActionItem.TYPE_CALENDAR) {
                    items.add(item);
                }
            }
            int position = 0;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getType() == MainScreenActionItem.TYPE_CALENDAR && items.get(i).getMonth() == month - 1) {
                    position = i;
                }
            }
            Intent intent = new Intent(context, InteractiveScreensActivity.class);
            intent.putExtra("actionItems", MainScreenActionItem.serialiseList(items));
            intent.putExtra("position", position);
            intent.putExtra("day", day);
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * The starter under the name the app's other callers use.
     */
    public static final class Launcher {

        public static void startWithDefaults(Companion companion, Context context, int year, int month, int day, boolean showAll, boolean newTask, int defaults) {
            companion.launch(companion, context, year, month, day, showAll, newTask, defaults);
        }
    }
}

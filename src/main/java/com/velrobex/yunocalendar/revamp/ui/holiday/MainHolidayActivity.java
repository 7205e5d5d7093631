/*
 * Shows one year's holidays in a twelve-page pager, one page per month, with a menu entry that
 * opens the year's long weekends. start passes the year as an intent extra, and onCreate copies it
 * into the view model's year. Both the page factory and openLongWeekends read that year later. The
 * view model reaches this screen through the navigator set in onCreate: showDate hands the month
 * to selectMonth, which posts it to the UI scheduler, and setMonth turns a month into a pager
 * page.
 */
package com.velrobex.yunocalendar.revamp.ui.holiday;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;

import app.settings2.LanguagePrefs;
import app.settings2.MainScreenItems;
import databinding.MainHolidayBinding;
import holidays.HolidayListFragment;

/**
 * The holidays of a year, a page per month, opened on this month for this year. The menu opens
 * the year's long weekends.
 */
public class MainHolidayActivity extends Hilt_MainHolidayActivity<MainHolidayBinding, MainHolidayViewModel>
        implements MainHolidayNavigator {

    public MainHolidayBinding binding;

    public MainHolidayViewModel viewModel;

    /**
     * Opens the holidays of year.
     */
    public static void start(Context context, int year) {
        Intent intent = new Intent(context, MainHolidayActivity.class);
        // Read back in onCreate under the same "year" key; without it the screen falls back to the
        // current year.
        intent.putExtra("year", year);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_holiday;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public MainHolidayViewModel getViewModel() {
        // Fetched lazily because onCreate and the callbacks may ask first; ViewModelProvider
        // returns the same instance across configuration changes, so year and navigator survive a
        // rotation.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MainHolidayViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = viewDataBinding;
        final MainHolidayViewModel model = getViewModel();
        // Set before showStartDate runs, so the delayed start date has a screen to report to.
        model.navigator = this;
        model.year = getIntent().getIntExtra("year", Calendar.getInstance().get(Calendar.YEAR));
        setToolbar(binding.toolbar);
        setTitle(getString(R.string.holiday_list_title, model.year));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Month names follow the app's preferred language rather than the device locale;
        // getShortMonths has 13 entries, and only indices 0 to 11 are used as tab titles.
        final String[] months = new DateFormatSymbols(LanguagePrefs.getPreferredLocale(this)).getShortMonths();
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Pages are 0-based but the fragment takes months 1 to 12, so page 0 is January
                // and page 11 is December.
                return HolidayListFragment.newInstance(model.year, position + 1);
            }

            @Override
            public int getCount() {
                return 12;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return months[position];
            }
        });
        // The tabs take their labels from getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Only on a fresh start; after recreation the pager keeps the page it restored instead of
        // jumping back to the start month.
        if (savedInstanceState == null) {
            model.showStartDate();
        }
    }

    @Override
    public void showDate(int year, int month, int day, int daysAhead) {
        getViewModel().selectMonth(month);
    }

    @Override
    public void setMonth(int month) {
        // Turns month 1 to 12 into page 0 to 11; false jumps there without a scroll animation.
        binding.viewPager.setCurrentItem(month - 1, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_holidays_long_weekends, 1, R.string.long_weekend);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.menu_holidays_long_weekends) {
            openLongWeekends();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The year's long weekend pages (regular, then special), when the year has them.
     */
    public void openLongWeekends() {
        ArrayList<MainScreenActionItem> items = new ArrayList<>();
        for (MainScreenActionItem item : MainScreenItems.buildActionItems(this, getViewModel().year)) {
            // Calendar items are month grids; dropping them leaves only the long-weekend pages.
            if (item.getType() != MainScreenActionItem.TYPE_CALENDAR) {
                items.add(item);
            }
        }
        if (items.isEmpty()) {
            // A year without long weekends gets a toast instead of an empty pager.
            showToastRes(R.string.holiday_list_no_long_weekends);
        } else {
            // Opens on the first long-weekend page; no new task is needed because an activity
            // starts it.
            InteractiveScreensActivity.Companion.start(this, items, 0, false);
        }
    }
}

package com.velrobex.yunocalendar.revamp.ui.almanac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;

import java.util.Calendar;
import java.util.TimeZone;

import app.ads.AdUnits;
import app.almanac3.AlmanacDateListener;
import databinding.AlmanacBinding;
import m5.CalendarPicker;
import mimeria.YunoMimeRiaFragment;

/**
 * The almanac: one page per day (YunoMimeRiaFragment) from 1901 to 2099, with previous and next
 * buttons and the day's date between them, which opens a date picker. Started on a day with
 * {@link #start} or {@link #newIntent}; without one it opens on today.
 */
public class AlmanacActivity extends Hilt_AlmanacActivity<AlmanacBinding, AlmanacViewModel> implements AlmanacMvpView {

    /**
     * The day to open, as epoch milliseconds.
     */
    public static final String EXTRA_DATE = "EXTRA_DATE";

    private static final int FIRST_YEAR = 1901;
    private static final int LAST_YEAR = 2099;

    public AlmanacViewModel viewModel;

    /**
     * The intent that opens the almanac on the calendar's day.
     */
    public static Intent newIntent(Context context, Calendar calendar) {
        Intent intent = new Intent(context, AlmanacActivity.class);
        intent.putExtra(EXTRA_DATE, calendar.getTimeInMillis());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void start(Context context, Calendar calendar) {
        context.startActivity(newIntent(context, calendar));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_almanac;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public AlmanacViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AlmanacViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlmanacViewModel model = getViewModel();
        model.navigator = this;
        setToolbar(viewDataBinding.toolbar);
        if (getToolbarActionBar() != null) {
            getToolbarActionBar().setTitle(R.string.almanac_title);
            getToolbarActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Calendar start = Calendar.getInstance();
        if (getIntent().hasExtra(EXTRA_DATE)) {
            start.setTimeInMillis(getIntent().getLongExtra(EXTRA_DATE, start.getTimeInMillis()));
        }
        ViewPager viewPager = viewDataBinding.viewPager;
        viewPager.setAdapter(new DayPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                getViewModel().onDateSelected(dayAt(position));
            }
        });
        viewPager.setCurrentItem(positionOf(start), false);
        model.onDateSelected(dayAt(viewPager.getCurrentItem()));
        showBannerAd(viewDataBinding.frameLayoutAdview, AdUnits.getAdUnitId(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Moves to the calendar's day.
     */
    @Override
    public void showCalendar(Calendar calendar) {
        viewDataBinding.viewPager.setCurrentItem(positionOf(calendar), true);
    }

    /**
     * The previous button's action (the binding calls it by this name): the day before.
     */
    @Override
    public void hideLoading() {
        viewDataBinding.viewPager.setCurrentItem(viewDataBinding.viewPager.getCurrentItem() - 1, true);
    }

    /**
     * The next button's action (the binding calls it by this name): the day after.
     */
    @Override
    public void showError() {
        viewDataBinding.viewPager.setCurrentItem(viewDataBinding.viewPager.getCurrentItem() + 1, true);
    }

    /**
     * The date's action: picks another day, which AlmanacDateListener brings here.
     */
    @Override
    public void updateCalendar(Calendar calendar, boolean animated) {
        CalendarPicker.show(this, calendar, new AlmanacDateListener(this));
    }

    /**
     * The date text is bound to the layout; it is also what the pages announce.
     */
    @Override
    public void showDateText(String string) {
        viewDataBinding.viewPager.setContentDescription(string);
    }

    @Override
    public void onDateChanged(Calendar calendar) {
        viewDataBinding.viewPager.setCurrentItem(positionOf(calendar), false);
    }

    /**
     * The page of the calendar's day, kept within the pages.
     */
    public static int positionOf(Calendar calendar) {
        long position = epochDay(calendar) - epochDay(firstDay());
        return (int) Math.max(0, Math.min(position, pageCount() - 1));
    }

    /**
     * The day of the page, at the start of the day in the default zone.
     */
    public static Calendar dayAt(int position) {
        Calendar day = firstDay();
        day.add(Calendar.DATE, position);
        return day;
    }

    private static Calendar firstDay() {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(FIRST_YEAR, Calendar.JANUARY, 1);
        return first;
    }

    private static int pageCount() {
        Calendar last = Calendar.getInstance();
        last.clear();
        last.set(LAST_YEAR, Calendar.DECEMBER, 31);
        return (int) (epochDay(last) - epochDay(firstDay())) + 1;
    }

    /**
     * The day's number counted in whole days, so that zone offsets and summer time don't matter.
     */
    private static long epochDay(Calendar calendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        return Math.floorDiv(utc.getTimeInMillis(), 86400000L);
    }

    /**
     * A page per day; only the shown page is resumed.
     */
    public static class DayPagerAdapter extends FragmentStatePagerAdapter {

        public DayPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return YunoMimeRiaFragment.newInstance(dayAt(position));
        }

        @Override
        public int getCount() {
            return pageCount();
        }
    }
}

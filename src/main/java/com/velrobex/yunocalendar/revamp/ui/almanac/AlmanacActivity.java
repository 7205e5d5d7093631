package com.velrobex.yunocalendar.revamp.ui.almanac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;

import java.util.Calendar;

import app.ads.AdUnits;
import app.almanac3.AlmanacDateListener;
import app.ui.calendar.DatePagerAdapter;
import databinding.AlmanacBinding;
import m5.CalendarPicker;

/**
 * The almanac: one page per day (YunoMimeRiaFragment, by DatePagerAdapter), with previous and next
 * buttons and the day's date between them, which opens a date picker. Started on a day with
 * {@link #start} or {@link #newIntent}; without one it opens on today.
 */
public class AlmanacActivity extends Hilt_AlmanacActivity<AlmanacBinding, AlmanacViewModel> implements AlmanacMvpView {

    /**
     * The day to open, as epoch milliseconds.
     */
    public static final String EXTRA_DATE = "EXTRA_DATE";

    /**
     * The page of the day DatePagerAdapter centres its window on.
     */
    public static final int CENTRE_PAGE = 499;

    public AlmanacViewModel viewModel;

    /**
     * The day pages: a window of days around the day shown.
     */
    public DatePagerAdapter pagerAdapter;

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
        if (savedInstanceState != null) {
            start.setTimeInMillis(savedInstanceState.getLong(EXTRA_DATE, start.getTimeInMillis()));
        }
        ViewPager viewPager = viewDataBinding.viewPager;
        pagerAdapter = new DatePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                getViewModel().onDateSelected(pagerAdapter.dates.get(position));
            }
        });
        showDay(start, false);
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
        showDay(calendar, true);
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
        showDay(calendar, false);
    }

    /**
     * Centres the day pages (DatePagerAdapter) on the calendar's day and shows that page.
     */
    public void showDay(Calendar calendar, boolean animated) {
        pagerAdapter.updateDates((Calendar) calendar.clone());
        viewDataBinding.viewPager.setCurrentItem(CENTRE_PAGE, animated);
        // Already on the centre page, the pager tells no page change: the date is shown here.
        getViewModel().onDateSelected(pagerAdapter.dates.get(CENTRE_PAGE));
    }

    /**
     * The window's centre day, so that a recreated screen pages around the same days.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(EXTRA_DATE, pagerAdapter.dates.get(CENTRE_PAGE).getTimeInMillis());
    }
}

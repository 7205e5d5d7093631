/*
 * Shows the calendar tab as a tabbed pager with one page per year. onViewCreated registers the
 * fragment as the view model's navigator and then asks it to load the years. The view model calls
 * back into showYears, which builds the pager over the view model's year list, links the tabs to
 * it, and opens the page nearest the start month's year.
 */
package com.velrobex.yunocalendar.revamp.ui.main.yearactionitems;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;

import java.util.Calendar;

import app.yearaction.YearActionItemFragment;
import databinding.ViewPagerTabsBinding;

/**
 * The calendar tab of the main screen: a page per year with calendar data (YearActionItemFragment,
 * the year's long weekends and months), opened on the year of the start month (this month, or
 * the month viewed last when the "open on the current month" setting is off).
 */
public class YearActionItemsFragment extends Hilt_YearActionItemsFragment<ViewPagerTabsBinding, YearActionItemsViewModel>
        implements YearActionItemsNavigator {

    public YearActionItemsViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_year_action_items;
    }

    @Override
    public YearActionItemsViewModel getViewModel() {
        // The view model is fetched once and cached, so every later call returns the same
        // instance.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(YearActionItemsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must come before loadYears, which calls showYears only when a navigator is set;
        // otherwise the pager would never get an adapter.
        getViewModel().navigator = this;
        getViewModel().loadYears();
    }

    @Override
    public void showYears() {
        final YearActionItemsViewModel model = getViewModel();
        // The adapter reads model.years at each call. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        // only the visible page is resumed.
        viewDataBinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return YearActionItemFragment.Companion.newInstance(model.years.get(position));
            }

            @Override
            public int getCount() {
                return model.years.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return String.valueOf(model.years.get(position));
            }
        });
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.viewPager);
        Calendar start = InteractiveScreensActivity.startMonth(requireContext());
        // positionOf returns the nearest year's index and keeps the earlier one on a tie. For
        // years [2022, 2024] and a start year of 2023, both are 1 away, so position 0 (2022)
        // opens.
        viewDataBinding.viewPager.setCurrentItem(model.positionOf(start.get(Calendar.YEAR)), false);
    }
}

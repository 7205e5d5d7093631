/*
 * Builds the gallery tab's pager from the view model's year list, with one SolbeTroItemFragment
 * per year; each page gets its year as the "year" argument. The tabs follow the pager. A
 * page-change listener asks the newly selected page's view model to fetch its gallery items. The
 * pager opens on the last year in the list.
 */
package com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.velrobex.colombiacalendar.R;

import java.util.List;

import app.solbetro.SolbeTroItemFragment;

/**
 * The gallery tab: a page per year (SolbeTroItemFragment), opened on this year. A year's pictures
 * load when its page is first shown.
 */
public class SolbeTroItemsFragment extends Hilt_SolbeTroItemsFragment {

    public SolbeTroItemsViewModel viewModel;
    public List<Integer> years;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_year_gallery_items;
    }

    @Override
    public SolbeTroItemsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SolbeTroItemsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The year list is read once per view creation. The adapter's count, pages and titles all
        // read this same list.
        years = getViewModel().getYears();
        ViewPager viewPager = viewDataBinding.viewPager;
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                SolbeTroItemFragment fragment = new SolbeTroItemFragment();
                Bundle args = new Bundle();
                // The page reads its year from its arguments under this key, so the key must match
                // on both sides.
                args.putInt("year", years.get(position));
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return years.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return String.valueOf(years.get(position));
            }
        });
        viewDataBinding.tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // instantiateItem returns the adapter's fragment for this position, so the fetch
                // reaches the page that is actually shown.
                Object page = viewPager.getAdapter().instantiateItem(viewPager, position);
                // Only a page that is attached to its host is asked to fetch; other pages are
                // skipped.
                if (page instanceof SolbeTroItemFragment && ((SolbeTroItemFragment) page).isAdded()) {
                    ((SolbeTroItemFragment) page).getViewModel().fetchGalleryItems();
                }
            }
        });
        // getYears counts up from FIRST_YEAR to this year, so the last index is this year's page.
        // For example, in 2024 the list 2017 through 2024 has 8 entries, so position 7 opens.
        viewPager.setCurrentItem(years.size() - 1, false);
    }
}

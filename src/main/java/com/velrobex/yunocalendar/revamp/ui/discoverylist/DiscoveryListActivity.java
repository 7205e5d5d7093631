/*
 * Shows discoveries in a view pager, either as a single page for a featured banner or as a tabbed
 * page per category. In featured mode onCreate builds the page and returns early. Otherwise it
 * observes the view model's categories and asks it to load them, and showCategories rebuilds the
 * parallel pages and titles lists that PagesAdapter reads. The view model must get this activity
 * as navigator before loading. The options menu maps the up arrow to back and adds a search
 * action.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;

import java.util.ArrayList;
import java.util.List;

import app.json.DiscoveryListItemFragment;
import app.settings2.LanguagePrefs;
import localization.LabelMatcher;
import databinding.DiscoveryListBindingBase;
import discoverylist.DiscoveryListNavigator;
import com.velrobex.yunocalendar.revamp.ui.sybevo.SybeVoActivity;

/**
 * Discoveries by category: a tab of every discovery, then one tab per category, opened on the
 * category it was started with. Started with a featured discovery (extra FEATURED_DISCOVERY_KEY,
 * its Gson JSON) it shows just that banner's discoveries, without tabs.
 */
public class DiscoveryListActivity extends Hilt_DiscoveryListActivity<DiscoveryListBindingBase, DiscoveryListViewModel>
        implements DiscoveryListNavigator {

    /**
     * Static holder, so callers write DiscoveryListActivity.Companion.start(...).
     */
    public static final Companion Companion = new Companion();
    /**
     * Int extra holding a category id; -1, or no extra at all, means no category, and onCreate
     * turns any negative value into null.
     */
    public static final String CATEGORY_ID_KEY = "CATEGORY_ID_KEY";
    /**
     * Checked before CATEGORY_ID_KEY, so when both extras are present the featured mode wins.
     */
    public static final String FEATURED_DISCOVERY_KEY = "FEATURED_DISCOVERY_KEY";
    /**
     * Item id given to the search action and matched again in onOptionsItemSelected.
     */
    public static final int MENU_SEARCH = 1;

    public DiscoveryListViewModel viewModel;
    /**
     * pages and titles are parallel: index i of each describes the same pager page, so they must
     * always change together and be followed by notifyDataSetChanged.
     */
    public final List<Fragment> pages = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public PagesAdapter pagesAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_list;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public DiscoveryListViewModel getViewModel() {
        if (viewModel == null) {
            // Through the Hilt base's default factory, so the provider can build the injected view
            // model and keeps it across configuration changes.
            viewModel = new ViewModelProvider(this).get(DiscoveryListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before loadCategories runs, so the view model's callbacks reach this activity.
        getViewModel().navigator = this;
        setSupportActionBar(viewDataBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Built before the branch because both modes hand it to the pager.
        pagesAdapter = new PagesAdapter(getSupportFragmentManager());
        String featuredJson = getIntent().getStringExtra(FEATURED_DISCOVERY_KEY);
        if (featuredJson != null) {
            // A featured banner's discoveries: one page, no tabs.
            FeaturedDiscovery featured = new Gson().fromJson(featuredJson, FeaturedDiscovery.class);
            viewDataBinding.toolbar.setTitle(featured.getName());
            viewDataBinding.tabFrame.setVisibility(View.GONE);
            // The page gets id -1 together with the banner's JSON.
            pages.add(DiscoveryListItemFragment.newInstance(-1, featuredJson));
            titles.add(featured.getName());
            viewDataBinding.viewPager.setAdapter(pagesAdapter);
            // Returning here skips the tabs, the category observer and loadCategories, so featured
            // mode never loads categories.
            return;
        }
        viewDataBinding.toolbar.setTitle(R.string.discover_screen_title);
        viewDataBinding.viewPager.setAdapter(pagesAdapter);
        // Tabs take their labels from PagesAdapter.getPageTitle.
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.viewPager);
        // Observing before the load means the result is delivered here; after recreation LiveData
        // hands the new observer the categories it already holds.
        getViewModel().getCategories().observe(this, this::showCategories);
        int categoryId = getIntent().getIntExtra(CATEGORY_ID_KEY, -1);
        // A null id makes the view model select page 0, the page of every discovery.
        getViewModel().loadCategories(categoryId < 0 ? null : categoryId);
    }

    /**
     * One page of every discovery, then a page per category, titled in the user's language.
     */
    public void showCategories(List<Category> categories) {
        // Clearing first makes a repeated call rebuild the pages instead of appending another set.
        pages.clear();
        titles.clear();
        // Page 0 must stay the page of every discovery, since the view model selects page i + 1
        // for the category at index i.
        pages.add(DiscoveryListItemFragment.newInstance(-1, null));
        titles.add(getString(R.string.discover_all_discoveries));
        String language = LanguagePrefs.getLanguageCode(this);
        for (Category category : categories) {
            pages.add(DiscoveryListItemFragment.newInstance(category.getId(), null));
            // Titles follow the stored language code, while page 0 uses a string resource.
            titles.add(LabelMatcher.getCategoryTitle(category, language));
        }
        pagesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMonthSelected(int position) {
        // Positions outside the current pages are ignored; with 3 categories there are 4 pages, so
        // only 0 to 3 move the pager.
        if (position >= 0 && position < pagesAdapter.getCount()) {
            // false jumps straight to the page without the smooth-scroll animation.
            viewDataBinding.viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_SEARCH, 1, R.string.discover_search_hint)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back key.
            onBackPressed();
            return true;
        }
        if (item.getItemId() == MENU_SEARCH) {
            SybeVoActivity.Companion.start(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The pages of the category tabs.
     */
    public class PagesAdapter extends FragmentStatePagerAdapter {

        public PagesAdapter(FragmentManager fragmentManager) {
            // Only the visible page is resumed; the others stay at most started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment already built in pages; the adapter calls this only when it has
            // to create the page at that position.
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page after
            // notifyDataSetChanged, so a rebuilt pages list never leaves old fragments on screen.
            return POSITION_NONE;
        }
    }

    public static final class Companion {

        /**
         * Opens the list on the category's tab; a null category opens the tab of every discovery.
         */
        public void start(Activity activity, Category category) {
            Intent intent = new Intent(activity, DiscoveryListActivity.class);
            // -1 for a null category matches the negative check in onCreate, which then opens page
            // 0.
            intent.putExtra(CATEGORY_ID_KEY, category == null ? -1 : category.getId());
            activity.startActivity(intent);
        }
    }
}

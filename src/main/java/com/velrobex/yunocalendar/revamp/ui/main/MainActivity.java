package com.velrobex.yunocalendar.revamp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.velrobex.calendardatamodel.model.CalCell;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.widget.AccountHeaderView;
import com.velrobex.auth.YunoUser;
import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.job.CheckAndDownloadUserProfileWorker;
import com.velrobex.yunocalendar.job.CheckReminderWorker;
import com.velrobex.yunocalendar.revamp.ui.base.BaseFragment;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel;
import com.velrobex.yunocalendar.widget.NonSwipeableViewPager;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import app.auth.signin.SignInHelper;
import app.main.MainDateSetListener;
import app.model.CalendarCellItem;
import app.main.MainDeferredAction;
import app.main.MainDialogClickListener;
import app.main.MainDismissListener;
import app.main.MainProfileClickListener;
import app.main.MainProfileFocusListener;
import app.main.MainPurchaseCallback;
import app.main.MainTabChangeListener;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListFragment;
import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.YearActionItemsFragment;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.SolbeTroItemsFragment;
import discover.DiscoverFragment;
import moreinfopage.MoreInfoFragment;
import app.prefs.AppPrefs;
import databinding.MainBinding;
import home.CellFragment;
import logging.AppLogger;
import purchase.PurchaseManagerHolder;
import qm.ProfileDialog;
import util.DateFormats;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: a toolbar, a pager of tabs that the user cannot swipe, and a bottom navigation
 * whose item ids are the page positions. The home tab is always there; each other tab is added
 * when its screen exists, and the position of a tab that is not there stays -1.
 */
public class MainActivity extends Hilt_MainActivity<MainBinding, MainViewModel> implements MainNavigator {

    public static final Companion Companion = new Companion();

    public static final int MENU_SHARE = 1;

    public static final int MENU_REGION = 2;

    public static final int MENU_CONVERT_DATE = 3;

    public static final int MENU_PRAYER_TIMES = 4;

    public static final int MENU_SETTINGS = 5;

    public static final int MENU_DISCOVER = 6;

    /**
     * The layout's binding, the same object as viewDataBinding.
     */
    public MainBinding binding;

    public MainViewModel viewModel;

    public NonSwipeableViewPager viewPager;

    public BottomNavigationView bottomNavigationView;

    public MainTabChangeListener tabChangeListener;

    public ToolbarController toolbarController;

    public CellFragment mainHomeFragment;

    public BaseFragment mainYearActionItemsFragment;

    public BaseFragment galleryFragment;

    public BaseFragment moreInfoFragment;

    public BaseFragment exhibitionListFragment;

    public BaseFragment discoverFragment;

    public int homeTabPosition = -1;

    public int calendarTabPosition = -1;

    public int galleryTabPosition = -1;

    public int moreInfoTabPosition = -1;

    public int exhibitionsTabPosition = -1;

    public int discoverTabPosition = -1;

    /**
     * The tab to open once the screen is up (MainDeferredAction 0), then reset to 0.
     */
    public int startTabIndex;

    /**
     * The bottom navigation item last selected, reselected when a tab switch fails.
     */
    public int selectedNavItemId;

    public boolean isSigningIn;

    public boolean isDateConversionPending;

    public Calendar conversionCalendar;

    /**
     * The drawer's account header (setUpDrawer).
     */
    public AccountHeaderView accountHeader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = viewDataBinding;
        getViewModel().navigator = this;
        setToolbar(binding.toolbar);
        toolbarController = new ToolbarController(this);
        viewPager = binding.viewPager;
        bottomNavigationView = binding.bottomNavigation;
        setUpTabs();
        setUpDrawer();
        // The daily reminder check's alarm, which the reminder time setting otherwise first sets.
        CheckReminderWorker.scheduleNextAlarm(this);
        // Whether the store holds the remove-ads purchase: the premium flag and the ads follow it.
        if (PurchaseManagerHolder.purchaseManager != null) {
            PurchaseManagerHolder.purchaseManager.launchPurchaseFlow(this, getString(R.string.sku_remove_ads_id),
                    new MainPurchaseCallback(getViewModel()), false);
        }
        // A signed-in user's profile is downloaded again once the main screen is up.
        if (getViewModel().dataManager.isUserLoggedIn()) {
            WorkManager.getInstance(this).enqueueUniqueWork("CheckAndDownloadUserProfileWorker", ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequest.from(CheckAndDownloadUserProfileWorker.class));
        }
        // The tab saved last (e.g. before a restart) opens again if it is still there.
        int savedTab = AppPrefs.getInt(context, "selectedTab");
        startTabIndex = savedTab > 0 && savedTab < viewPager.getAdapter().getCount() ? savedTab : homeTabPosition;
        viewPager.post(new MainDeferredAction(this, 1));
        viewPager.post(new MainDeferredAction(this, 0));
        // Title and tab state follow the page that is open once the start tab is applied.
        viewPager.post(() -> tabChangeListener.onPageSelected(viewPager.getCurrentItem()));
        // A pushed message that opened the app is shown over the start tab.
        app.notification.PushMessages.showIfPushed(this, getIntent());
        // A tapped reminder opens the day it is about (once, not again when the screen is recreated).
        if (savedInstanceState == null) {
            showDayOf(getIntent().getStringExtra(notification.NotificationHelper.EXTRA_DATE_KEY));
        }
    }

    /**
     * Fills the pager and the bottom navigation with the tabs whose screens exist.
     */
    public void setUpTabs() {
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        // After the screen is recreated the pager shows the pages restored with it: the fields are those.
        mainHomeFragment = adapter.restoredOr(viewPager.getId(), CellFragment::new);
        homeTabPosition = adapter.addPage(mainHomeFragment, getString(R.string.tab_home), android.R.drawable.ic_menu_today);
        mainYearActionItemsFragment = adapter.restoredOr(viewPager.getId(), YearActionItemsFragment::new);
        calendarTabPosition = adapter.addPage(mainYearActionItemsFragment, getString(R.string.tab_calendars), android.R.drawable.ic_menu_my_calendar);
        galleryFragment = adapter.restoredOr(viewPager.getId(), SolbeTroItemsFragment::new);
        galleryTabPosition = adapter.addPage(galleryFragment, getString(R.string.tab_gallery), android.R.drawable.ic_menu_gallery);
        moreInfoFragment = adapter.restoredOr(viewPager.getId(), MoreInfoFragment::new);
        moreInfoTabPosition = adapter.addPage(moreInfoFragment, getString(R.string.tab_more_info), android.R.drawable.ic_menu_info_details);
        exhibitionListFragment = adapter.restoredOr(viewPager.getId(), ExhibitionListFragment::new);
        exhibitionsTabPosition = adapter.addPage(exhibitionListFragment, getString(R.string.tab_exhibitions), android.R.drawable.ic_menu_agenda);
        discoverFragment = adapter.restoredOr(viewPager.getId(), DiscoverFragment::new);
        discoverTabPosition = adapter.addPage(discoverFragment, getString(R.string.discover_screen_title), android.R.drawable.ic_menu_search);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(Math.max(1, adapter.getCount()));
        Menu menu = bottomNavigationView.getMenu();
        for (int position = 0; position < adapter.getCount(); position++) {
            // Discover opens from the toolbar (MENU_DISCOVER); the bar holds at most five items.
            if (position != discoverTabPosition && menu.size() < bottomNavigationView.getMaxItemCount()) {
                menu.add(Menu.NONE, position, position, adapter.getPageTitle(position))
                        .setIcon(adapter.icons.get(position));
            }
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(new MainDateSetListener(this, 0));
        tabChangeListener = new MainTabChangeListener(this);
        viewPager.addOnPageChangeListener(tabChangeListener);
    }

    /**
     * The navigation drawer with the account header: a tap on the header's profile goes to
     * MainProfileClickListener, a switch of profile to MainProfileFocusListener.
     */
    public void setUpDrawer() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, binding.toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        accountHeader = new AccountHeaderView(this);
        accountHeader.attachToSliderView(findViewById(R.id.slider));
        accountHeader.setOnAccountHeaderListener(new MainProfileFocusListener(this));
        accountHeader.setOnAccountHeaderSelectionViewClickListener(new MainProfileClickListener(this));
        refreshAccountHeader();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * The day of a note or birthday tapped in the notes or birthday screen ("calCell", yyyyMMdd)
     * opens in the calendar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            showDayOf(data.getStringExtra("calCell"));
        }
    }

    /** Opens the day of a yyyyMMdd key in the calendar; none for null. */
    public void showDayOf(String dayKey) {
        Calendar day = dayKey != null ? DateFormats.parseCalendar(dayKey, "yyyyMMdd") : null;
        if (day != null) {
            showDateInCalendar(day);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The account or the purchases changed on another screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateDrawerHeaderEvent event) {
        refreshAccountHeader();
    }

    public ToolbarController getToolbarController() {
        return toolbarController;
    }

    /**
     * Remembers the open tab, for the navigation and for the next start.
     */
    public void updateTabState() {
        selectedNavItemId = viewPager.getCurrentItem();
        AppPrefs.putInt(context, "selectedTab", selectedNavItemId);
    }

    /**
     * The selected tab could not be shown: the navigation goes back to the last tab shown.
     */
    public void onTabSwitchFailed() {
        showToastRes(R.string.error_occurred);
        bottomNavigationView.post(new MainDeferredAction(this, 2));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_DISCOVER, 0, R.string.discover_screen_title)
                .setIcon(android.R.drawable.ic_menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, MENU_CONVERT_DATE, 1, R.string.menu_convert_date);
        menu.add(Menu.NONE, MENU_REGION, 2, R.string.select_region);
        menu.add(Menu.NONE, MENU_SHARE, 3, R.string.menu_share);
        menu.add(Menu.NONE, MENU_PRAYER_TIMES, 4, R.string.azan_prayer_times);
        menu.add(Menu.NONE, MENU_SETTINGS, 5, R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_DISCOVER:
                viewPager.setCurrentItem(discoverTabPosition);
                return true;
            case MENU_CONVERT_DATE:
                showDateConversionDialog();
                return true;
            case MENU_REGION:
                showRegionDialog();
                return true;
            case MENU_PRAYER_TIMES:
                app.azan.AzanFragment.Companion.show(this);
                return true;
            case MENU_SETTINGS:
                startActivity(new Intent(this, com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity.class));
                return true;
            case MENU_SHARE:
                new MainDialogClickListener(this, 5).onClick(null, 0);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Lists the regions; picking one saves it and reloads the tabs (MainDialogClickListener 0).
     */
    public void showRegionDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_region)
                .setItems(R.array.array_regions_include_all, new MainDialogClickListener(this, 0))
                .setOnDismissListener(new MainDismissListener(this, 0))
                .show();
    }

    /**
     * Asks for a date and shows it converted (MainDateSetListener).
     */
    public void showDateConversionDialog() {
        conversionCalendar = Calendar.getInstance();
        isDateConversionPending = true;
        DatePickerDialog.newInstance(new MainDateSetListener(this, 1), conversionCalendar)
                .show(getSupportFragmentManager(), "DateConversion");
    }

    /**
     * Opens the converted date's day in the calendar, read from its year's data: its weekday and
     * month, the days from today, its holidays and moon phase (CalendarCellDetailsActivity).
     */
    public void showDateInCalendar(Calendar date) {
        MainViewModel model = getViewModel();
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);
        model.compositeDisposable.add(model.dataManager.getCalYear(date.get(Calendar.YEAR))
                .map(calYear -> {
                    for (CalCell cell : CalendarMonthViewModel.findMonth(calYear, month).getCalCells()) {
                        if (cell.getDay() == day) {
                            return new CalendarCellItem(cell);
                        }
                    }
                    throw new IllegalStateException("No day for " + date.getTime());
                })
                .subscribeOn(model.schedulerProvider.io())
                .observeOn(model.schedulerProvider.ui())
                .subscribe(item -> startActivity(new Intent(this, CalendarCellDetailsActivity.class)
                                .putExtra("calendarCellData", new Gson().toJson(item))),
                        model::handleError));
    }

    /**
     * Offers the newer version in the store (MainDialogClickListener 3).
     */
    public void showUpdateDialog() {
        showConfirmDialog(getString(R.string.update_available_title), getString(R.string.update_available_message),
                getString(android.R.string.ok), getString(android.R.string.cancel),
                new MainDialogClickListener(this, 3), null);
    }

    /**
     * Logged in to the app (by e-mail or Google), or signed in with Google.
     */
    public boolean isUserSignedIn(Context context) {
        return getViewModel().dataManager.isUserLoggedIn() || SignInHelper.isSignedIn(context);
    }

    public ProfileDialog.Profile getUserProfile() {
        return new ProfileDialog.Profile(currentUser);
    }

    /**
     * Shows the signed-in user in the drawer's account header, else a guest offered the set-up.
     * The profile's identifier is what MainProfileClickListener acts on: the app's log-in (e-mail
     * or Google) shows its account and is 2 (the account screen); a Google sign-in alone is 0
     * (set up, or complete the profile) until the profile is complete, then 2.
     */
    public void refreshAccountHeader() {
        if (accountHeader != null) {
            com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile account = getViewModel().dataManager.getUserProfile();
            boolean signedIn = isUserSignedIn(context) && currentUser != null;
            ProfileDrawerItem profile = new ProfileDrawerItem();
            profile.setIdentifier(account != null || signedIn && getUserProfile().isComplete ? 2 : 0);
            profile.setName(new StringHolder(account != null ? account.getName()
                    : signedIn ? currentUser.getName() : getString(R.string.drawer_guest_name)));
            profile.setDescription(new StringHolder(account != null ? account.getEmail()
                    : signedIn ? currentUser.getEmail() : getString(R.string.drawer_setup_now_dialog_title)));
            accountHeader.clear();
            accountHeader.addProfiles(profile);
            accountHeader.setActiveProfile(profile);
        }
    }

    @Override
    public void onUserChanged(YunoUser user) {
        if (isSigningIn) {
            isSigningIn = false;
            dismissProgress();
        }
        refreshAccountHeader();
    }

    @Override
    public boolean shouldShowAds() {
        return !getViewModel().dataManager.isPremium();
    }

    /**
     * The store's answer at start. Unpaid: the banner shows, and the ads mode, where no log-in
     * decided it yet, says yes. Paid: the ad place hides (the verified purchase turned the ads off).
     */
    @Override
    public void setAdsVisible(boolean visible) {
        binding.frameLayoutAdview.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            if (ads.ui.AdsPolicy.mode == ads.ui.AdsPolicy.AdsMode.DUNNO) {
                ads.ui.AdsPolicy.setMode(this, ads.ui.AdsPolicy.AdsMode.YES);
            }
            showBannerAd(binding.frameLayoutAdview, ads.AdUnitIds.Companion.bannerAdUnitId(this));
            // The ads were asked for when the screen resumed, before this answer: again, with the banner.
            if (getAdManager() != null) {
                getAdManager().resume();
            }
            loadAppOpenAd();
        }
    }

    @Override
    public void onPurchaseQueryFailed() {
        AppLogger.log("MainActivity: purchase query failed");
    }

    /**
     * The home tab reloads its holidays for the region now saved.
     */
    @Override
    public void onRegionChanged() {
        try {
            mainHomeFragment.getViewModel().refresh();
        } catch (IllegalStateException exception) {
            // The home fragment is not attached (yet): it loads the region when it is.
            AppLogger.log("mainHomeFragment is not attached");
        }
    }

    @Override
    public void onRefreshFinished() {
        refreshAccountHeader();
    }

    /**
     * Static members of the screen, named MainActivity.Companion by its callers.
     */
    public static final class Companion {
    }
}

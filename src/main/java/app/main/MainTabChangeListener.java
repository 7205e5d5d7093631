/*
 * Handles page selection in the main activity's view pager. For the selected position it runs
 * tab-specific work on the activity's fragments. That work is refreshing the home view model,
 * marking the calendar view model loaded, or, when a tab's fragment or view model is absent,
 * restarting the main activity without animation. It then syncs the bottom navigation selection,
 * sets the toolbar title from the pager's current item and calls updateTabState. Scroll callbacks
 * do nothing.
 */
package app.main;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.base.BaseFragment;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import logging.AppLogger;
import app.prefs.AppPrefs;
import app.core.AppUtils;

/**
 * Reacts to page changes of the main view pager
 */
public final class MainTabChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Owner
     */
    public final MainActivity activity;

    public MainTabChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onPageSelected(int position) {
        // Used only to decide which log line to write; its value is not acted on otherwise.
        Object currentPageVM = null;

        // Positions are compared in this order, so if two tab position fields hold the same value,
        // only the first matching branch runs.
        if(position == activity.homeTabPosition) {
            try {
                if(activity.mainHomeFragment != null && activity.mainHomeFragment.getViewModel() != null) {
                    // The Tab Click event is sent only after refresh returns. With the fragment or
                    // its view model missing, only log lines are written, and unlike the other
                    // tabs, no restart follows.
                    activity.mainHomeFragment.getViewModel().refresh();
                    AppUtils.dispatchEvent(activity, "Tab Click", "Home Tab");
                } else {
                    if(activity.mainHomeFragment == null) {
                        AppLogger.log("mainHomeFragment is NULL");
                    }
                    if(activity.mainHomeFragment != null) {
                        currentPageVM = activity.mainHomeFragment.getViewModel();
                    }
                    if (currentPageVM == null) {
                        AppLogger.log("mainHomeFragment.getViewModel() is NULL");
                    }
                }
            } catch (IllegalStateException exception) {
                // The home branch only prints the stack trace; the other tabs also call
                // onTabSwitchFailed.
                exception.printStackTrace();
            }
        } else if(position == activity.calendarTabPosition) {
            try {
                if(activity.mainYearActionItemsFragment != null && activity.mainYearActionItemsFragment.getViewModel() != null) {
                    // Once contentLoaded is true, later selections of this tab skip the two
                    // setters and only send the event.
                    BaseViewModel viewModel = activity.mainYearActionItemsFragment.getViewModel();
                    // Fill the year view only while it is not yet initialized
                    if (!viewModel.contentLoaded.get()) {
                        // The year view maps and shows its items itself when it is first loaded.
                        // Initialized is set before loading is cleared, so the list is not rebuilt
                        // on the next selection.
                        viewModel.setContentLoaded(true);
                        viewModel.setLoading(false);
                    }
                    AppUtils.dispatchEvent(activity, "Tab Click", "Calendar Tab");
                } else {
                    if(activity.mainYearActionItemsFragment == null) {
                        AppLogger.log("mainYearActionItemsFragment is NULL");
                    }
                    if(activity.mainYearActionItemsFragment != null) {
                        currentPageVM = activity.mainYearActionItemsFragment.getViewModel();
                    }
                    if (currentPageVM == null) {
                        AppLogger.log("mainYearActionItemsFragment.getViewModel() is NULL");
                    }
                    // With the calendar fragment or its view model missing, the activity is
                    // replaced by a fresh MainActivity; unlike the more-info, exhibitions and
                    // discover branches, no selectedTab is stored first.
                    Intent intent = new Intent(activity.context, MainActivity.class);
                    // NEW_TASK and CLEAR_TOP let the start clear activities above an existing
                    // MainActivity in its task, and NO_ANIMATION suppresses the launch transition.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    // overridePendingTransition(0, 0) is called both before and after finish, so
                    // neither the close nor the following start plays an animation.
                    activity.overridePendingTransition(0, 0);
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    // startActivity is called on the activity being finished; finish only requests
                    // closing, so the activity can still launch the replacement.
                    activity.startActivity(intent);
                }
            } catch (IllegalStateException exception) {
                exception.printStackTrace();
                // Any IllegalStateException thrown in this branch, including one from the restart,
                // skips the remaining steps and is reported through onTabSwitchFailed.
                activity.onTabSwitchFailed();
            }
        } else if(position == activity.galleryTabPosition) {
            try {
                // This activity keeps no gallery fragment
                BaseFragment galleryFragment = activity.galleryFragment;
                // Logging only; a null fragment still reaches the next check, which also restarts.
                if(galleryFragment == null) {
                    AppLogger.log("mainSolbeTroItemsFragment is NULL");
                }
                // The short-circuit keeps getViewModel from being called on a null fragment;
                // either case restarts the activity without storing selectedTab.
                if (galleryFragment == null || galleryFragment.getViewModel() == null) {
                    AppLogger.log("mainSolbeTroItemsFragment.getViewModel() is NULL");
                Intent intent = new Intent(activity.context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.overridePendingTransition(0, 0);
                activity.finish();
                activity.overridePendingTransition(0, 0);
                activity.startActivity(intent);
                }
            } catch (IllegalStateException exception) {
                exception.printStackTrace();
                activity.onTabSwitchFailed();
            }
        } else if(position == activity.moreInfoTabPosition) {
            try {
                // This activity keeps no more info fragment
                BaseFragment moreInfoFragment = activity.moreInfoFragment;
                if(moreInfoFragment == null) {
                    AppLogger.log("moreInfoFragment is NULL");
                }
                if (moreInfoFragment == null || moreInfoFragment.getViewModel() == null) {
                    AppLogger.log("moreInfoFragment.getViewModel() is NULL");
                Intent intent = new Intent(activity.context, MainActivity.class);
                // Stores the selected position under selectedTab in app preferences before the
                // restart; this is the first of three branches that do so.
                AppPrefs.putInt(activity.context,"selectedTab", position);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.overridePendingTransition(0, 0);
                activity.finish();
                activity.overridePendingTransition(0, 0);
                activity.startActivity(intent);
                }
            } catch (IllegalStateException exception) {
                exception.printStackTrace();
                activity.onTabSwitchFailed();
            }
        } else if(position == activity.exhibitionsTabPosition) {
            try {
                // This activity keeps no exhibition list fragment
                BaseFragment exhibitionListFragment = activity.exhibitionListFragment;
                if(exhibitionListFragment == null) {
                    AppLogger.log("exhibitionListFragment is NULL");
                }
                if (exhibitionListFragment == null || exhibitionListFragment.getViewModel() == null) {
                    AppLogger.log("exhibitionListFragment.getViewModel() is NULL");
                Intent intent = new Intent(activity.context, MainActivity.class);
                // Same restart as the more-info tab, again saving position as selectedTab first.
                AppPrefs.putInt(activity.context,"selectedTab", position);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.overridePendingTransition(0, 0);
                activity.finish();
                activity.overridePendingTransition(0, 0);
                activity.startActivity(intent);
                }
            } catch (IllegalStateException exception) {
                exception.printStackTrace();
                activity.onTabSwitchFailed();
            }
        } else if(position == activity.discoverTabPosition) {
            try {
                // This activity keeps no discover fragment
                BaseFragment discoverFragment = activity.discoverFragment;
                if(discoverFragment == null) {
                    AppLogger.log("discoverFragment is NULL");
                }
                if (discoverFragment == null || discoverFragment.getViewModel() == null) {
                    // The same message is logged whether the fragment or its view model is
                    // missing.
                    AppLogger.log("discoverFragment: lateinit property mViewModel has not been initialized");
                Intent intent = new Intent(activity.context, MainActivity.class);
                // Saves position as selectedTab, as the more-info and exhibitions branches do,
                // before finishing and restarting.
                AppPrefs.putInt(activity.context,"selectedTab", position);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.overridePendingTransition(0, 0);
                activity.finish();
                activity.overridePendingTransition(0, 0);
                activity.startActivity(intent);
                }
            } catch (IllegalStateException exception) {
                exception.printStackTrace();
                activity.onTabSwitchFailed();
            }
        }

        // Runs after any branch, including one that began a restart. The pager position is used
        // directly as the menu item id, and it is set only when different, so an already selected
        // item is not selected again.
        if(activity.bottomNavigationView != null && activity.bottomNavigationView.getSelectedItemId() != position) {
            activity.bottomNavigationView.setSelectedItemId(position);
        }

        // The title follows viewPager.getCurrentItem(), not the position argument, using the same
        // comparison order as above; an item that matches no tab gets the app name.
        if(activity.viewPager.getCurrentItem() == activity.homeTabPosition) {
            activity.getToolbarController().showHomeTitle();
        } else if(activity.viewPager.getCurrentItem() == activity.calendarTabPosition) {
            activity.getToolbarController().setTitle(activity.getString(R.string.tab_calendars));
        } else if(activity.viewPager.getCurrentItem() == activity.galleryTabPosition) {
            activity.getToolbarController().setTitle(activity.getString(R.string.tab_gallery));
        } else if(activity.viewPager.getCurrentItem() == activity.moreInfoTabPosition) {
            activity.getToolbarController().setTitle(activity.getString(R.string.tab_more_info));
        } else if(activity.viewPager.getCurrentItem() == activity.exhibitionsTabPosition) {
            activity.getToolbarController().setTitle(activity.getString(R.string.tab_exhibitions));
        } else if(activity.viewPager.getCurrentItem() == activity.discoverTabPosition) {
            activity.getToolbarController().setTitle(activity.getString(R.string.discover_screen_title));
        } else {
            activity.getToolbarController().setTitle(activity.getString(R.string.toolbar_app_name));
        }

        // Called last, after the bottom navigation and toolbar are updated.
        activity.updateTabState();
    }
}

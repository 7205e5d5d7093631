package com.velrobex.yunocalendar.revamp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velrobex.colombiacalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main screen on the real application: selecting each tab that is joined in the bottom
 * navigation shows its page and its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {

    private void assertTabShown(MainActivity activity, int position, Fragment page, String title) {
        if (position < 0) {
            // This tab's screen is not joined.
            return;
        }
        if (activity.bottomNavigationView.getMenu().findItem(position) != null) {
            activity.bottomNavigationView.setSelectedItemId(position);
        } else {
            activity.viewPager.setCurrentItem(position);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, activity.viewPager.getCurrentItem());
        assertEquals(position, activity.bottomNavigationView.getMenu().findItem(position) != null
                ? activity.bottomNavigationView.getSelectedItemId() : position);
        assertNotNull(page);
        assertTrue(page.isResumed());
        assertNotNull(page.getView());
        assertTrue(page.getView().isShown());
        assertEquals(title, String.valueOf(activity.getSupportActionBar().getTitle()));
    }

    @Test
    public void eachJoinedTabShowsItsPageAndTitle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.homeTabPosition);
        assertEquals(activity.getString(R.string.app_name), String.valueOf(activity.getSupportActionBar().getTitle()));

        // Away from home first, when another tab is joined, so that home is selected anew.
        assertTabShown(activity, activity.calendarTabPosition, activity.mainYearActionItemsFragment, activity.getString(R.string.tab_calendars));
        assertTabShown(activity, activity.galleryTabPosition, activity.galleryFragment, activity.getString(R.string.tab_gallery));
        assertTabShown(activity, activity.moreInfoTabPosition, activity.moreInfoFragment, activity.getString(R.string.tab_more_info));
        assertTabShown(activity, activity.exhibitionsTabPosition, activity.exhibitionListFragment, activity.getString(R.string.tab_exhibitions));
        assertTabShown(activity, activity.discoverTabPosition, activity.discoverFragment, activity.getString(R.string.discover_screen_title));
        assertTabShown(activity, activity.homeTabPosition, activity.mainHomeFragment, activity.getString(R.string.app_name));

        // The home page lists the upcoming holidays, notes and birthdays.
        View home = activity.mainHomeFragment.getView();
        assertNotNull(home.findViewById(R.id.upcoming_festival_recycler_view));
        assertNotNull(home.findViewById(R.id.upcoming_notes_recycler_view));
        assertNotNull(home.findViewById(R.id.upcoming_birthdays_recycler_view));
        assertEquals(activity.homeTabPosition, activity.selectedNavItemId);
    }
}

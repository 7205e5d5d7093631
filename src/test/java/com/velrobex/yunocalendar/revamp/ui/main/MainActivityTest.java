/*
 * Drives MainActivity under Robolectric on SDK 35. Each test builds it with setup() and runs the
 * main looper with idle() after each action, because navigation, page changes and activity starts
 * only settle once queued messages run. assertTabShown selects a tab and checks the pager, the
 * page fragment and the title. layOut and clickLastCard measure a RecyclerView so that its rows
 * exist before a click. nextDetailsOpened and waitFor poll with short sleeps for work done off the
 * main thread. Each getNextStartedActivity call takes one queued start, so every check reads the
 * start caused by the click just before it.
 */
package com.velrobex.yunocalendar.revamp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.account.AccountActivity;
import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayActivity;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayActivity;
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix.RegionAdditionalInfoBrateTixActivity;

import ads.ui.AdsPolicy;
import app.billing.BillingClientProvider;
import app.billing.RemoveAdsPurchaseTest;
import app.model.CalendarCellItem;
import app.settings2.LanguagePrefs;
import home.CellFragment;
import purchase.PurchaseManagerHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.signin.GoogleSignInStandIn;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

/**
 * The main screen on the real application: selecting each tab in the bottom navigation, and
 * Discover in the toolbar, shows its page and its title, also after the screen is recreated; the
 * home tab's chips, and the last cards of its holidays, notes and birthdays, open their screens
 * and the region information, a holiday its day's details; the drawer's account header leads a
 * guest through the sign-in and the profile to the account screen; the store's answer decides the
 * banner and the ads mode; a gallery year shows its months' pictures; the flight search opened
 * from a holiday shows the interstitial under the ads gate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {

    /**
     * Position also serves as the bottom navigation item id: findItem(position) decides whether
     * the tab is picked in the bar or in the toolbar menu. The tab then counts as shown when the
     * pager's current item is position, the fragment is resumed, its view is shown, and the action
     * bar title equals title.
     */
    private void assertTabShown(MainActivity activity, int position, Fragment page, String title) {
        // Returning here before any check on page means callers may pass a null fragment for a tab
        // the activity did not add.
        if (position < 0) {
            // This tab's screen is not joined.
            return;
        }
        if (activity.bottomNavigationView.getMenu().findItem(position) != null) {
            activity.bottomNavigationView.setSelectedItemId(position);
        } else {
            // Not in the bar: the toolbar's item of the tab's label.
            shadowOf(Looper.getMainLooper()).idle();
            Menu menu = activity.binding.toolbar.getMenu();
            MenuItem item = null;
            // Keeps the last item whose title equals the label; if none matches, item stays null
            // and getItemId() below throws, which fails the test.
            for (int i = 0; i < menu.size(); i++) {
                item = title.equals(String.valueOf(menu.getItem(i).getTitle())) ? menu.getItem(i) : item;
            }
            // clickMenuItem reports whether the activity handled the item, so an unhandled toolbar
            // item fails here.
            assertTrue(shadowOf(activity).clickMenuItem(item.getItemId()));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, activity.viewPager.getCurrentItem());
        // For a bar tab the selected item id must equal position; for a toolbar tab the expression
        // compares position with itself, so only the pager check above applies.
        assertEquals(position, activity.bottomNavigationView.getMenu().findItem(position) != null
                ? activity.bottomNavigationView.getSelectedItemId() : position);
        assertNotNull(page);
        assertTrue(page.isResumed());
        assertNotNull(page.getView());
        // isShown is true only when the view and every ancestor are visible and attached to a
        // window.
        assertTrue(page.getView().isShown());
        assertEquals(title, String.valueOf(activity.getSupportActionBar().getTitle()));
    }

    @Test
    public void eachJoinedTabShowsItsPageAndTitle() {
        // Home must be current at start: pager position 0, with the app name as title.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.homeTabPosition);
        assertEquals(activity.getString(R.string.app_name), String.valueOf(activity.getSupportActionBar().getTitle()));

        // Away from home first, when another tab is joined, so that home is selected anew.
        assertTabShown(activity, activity.calendarTabPosition, activity.mainYearActionItemsFragment, activity.getString(R.string.tab_calendars));
        // Each call leaves its tab open, so every later call switches away from the tab opened
        // just before it.
        assertTabShown(activity, activity.galleryTabPosition, activity.galleryFragment, activity.getString(R.string.tab_gallery));
        assertTabShown(activity, activity.moreInfoTabPosition, activity.moreInfoFragment, activity.getString(R.string.tab_more_info));
        assertTabShown(activity, activity.exhibitionsTabPosition, activity.exhibitionListFragment, activity.getString(R.string.tab_exhibitions));
        assertTabShown(activity, activity.discoverTabPosition, activity.discoverFragment, activity.getString(R.string.discover_screen_title));
        // Home comes last, so its title must replace the discover title set by the previous call.
        assertTabShown(activity, activity.homeTabPosition, activity.mainHomeFragment, activity.getString(R.string.app_name));

        // The home page lists the upcoming holidays, notes and birthdays.
        View home = activity.mainHomeFragment.getView();
        assertNotNull(home.findViewById(R.id.upcoming_festival_recycler_view));
        assertNotNull(home.findViewById(R.id.upcoming_notes_recycler_view));
        assertNotNull(home.findViewById(R.id.upcoming_birthdays_recycler_view));
        // selectedNavItemId must follow the pager back to home after the toolbar-driven discover
        // switch.
        assertEquals(activity.homeTabPosition, activity.selectedNavItemId);
    }

    @Test
    public void drawerHeaderSetsUpSignsInCompletesTheProfileThenOpensTheAccount() {
        Application app = RuntimeEnvironment.getApplication();
        // Play services' version, as the manifest merge of play-services-basement declares it.
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        // An application without manifest meta-data has a null bundle, so one is created before
        // putInt.
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        info.metaData.putInt("com.google.android.gms.version", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // This account is what the sign-in returns; its display name is checked after the result
        // below.
        GoogleSignInStandIn.setAccount(app, "camila@example.co", "Camila Ruiz");
        // On Wi-Fi: a slow mobile network (Robolectric's default) only shows a toast.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The profile identifier goes from 0 before sign-in to 2 once the profile is complete.
        assertEquals(0, activity.accountHeader.getActiveProfile().getIdentifier());

        // A guest is offered the set-up; accepting it starts the Google sign-in.
        activity.accountHeader.getAccountHeader().performClick();
        // The latest dialog is the set-up offer raised by the header click; its message text
        // identifies it.
        AlertDialog setUp = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.drawer_setup_now_dialog_message),
                ((TextView) setUp.findViewById(android.R.id.message)).getText().toString());
        setUp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isSigningIn);
        // The sign-in is started for a result, so it is taken from the for-result queue and
        // answered with RESULT_OK and an empty Intent; the name checked next comes from the
        // account set above.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Camila Ruiz", activity.accountHeader.getActiveProfile().getName().getText(activity));

        // Signed in without a birthday: the profile dialog; once it is complete, the account.
        activity.accountHeader.getAccountHeader().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.accountHeader.getActiveProfile().getIdentifier());
        activity.accountHeader.getAccountHeader().performClick();
        // The third click starts the account screen instead of a dialog.
        assertEquals(AccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A list that was never laid out has no child views. Measuring 1080 px exactly by at most 4000
     * px, then laying out, makes the RecyclerView bind enough rows for getChildAt to find the
     * footer.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * Lays the list out, finds cardId in its last child, and clicks that view's parent rather than
     * the card itself. It returns the class of the next started activity; if nothing started, the
     * null intent throws.
     */
    private static String clickLastCard(MainActivity activity, RecyclerView list, int cardId) {
        layOut(list);
        View card = list.getChildAt(list.getChildCount() - 1).findViewById(cardId);
        ((View) card.getParent()).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeChipsOpenTheHolidaysNotesBirthdaysAndRegionInfo() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CellFragment home = activity.mainHomeFragment;
        // Each chip is checked right after its click, so each assertion reads only the start that
        // chip caused.
        home.viewDataBinding.chipViewHolidays.performClick();
        assertEquals(MainHolidayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        home.viewDataBinding.chipViewNotes.performClick();
        assertEquals(MainNotesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        home.viewDataBinding.chipViewBirthdays.performClick();
        assertEquals(BirthdayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The last card of each upcoming list opens its screen; a holiday opens its day's details.
        RecyclerView holidays = home.getView().findViewById(R.id.upcoming_festival_recycler_view);
        // The holidays footer is found by the same card id as the notes list's footer,
        // card_view_start_notes_screen.
        assertEquals(MainHolidayActivity.class.getName(), clickLastCard(activity, holidays, R.id.card_view_start_notes_screen));
        // The list shows the first eight upcoming holidays.
        assertEquals(8, home.getViewModel().upcomingList.getValue().size());
        // A tapped holiday starts its day's details later, not at once, so nextDayOpened polls for
        // that start.
        holidays.getChildAt(0).performClick();
        nextDayOpened(activity);
        assertEquals(MainNotesActivity.class.getName(), clickLastCard(activity, home.getView().findViewById(R.id.upcoming_notes_recycler_view), R.id.card_view_start_notes_screen));
        assertEquals(BirthdayActivity.class.getName(), clickLastCard(activity, home.getView().findViewById(R.id.upcoming_birthdays_recycler_view), R.id.card_view_start_birthday_screen));
        View regionInfo = home.getView().findViewById(R.id.chip_region_additional_info);
        assertEquals(View.VISIBLE, regionInfo.getVisibility());
        regionInfo.performClick();
        assertEquals(RegionAdditionalInfoBrateTixActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The day arrives as JSON in the "calendarCellData" extra; Gson rebuilds the CalendarCellItem
     * and its calCell is returned.
     */
    private static CalCell nextDayOpened(Activity activity) throws InterruptedException {
        return new Gson().fromJson(nextDetailsOpened(activity).getStringExtra("calendarCellData"), CalendarCellItem.class).calCell;
    }

    /**
     * Polls up to 200 rounds of 10 ms, about 2 s of sleep, running queued messages each round
     * until a start appears. If none appears, details stays null and getComponent() throws. If
     * another start was queued first, the class check fails.
     */
    private static Intent nextDetailsOpened(Activity activity) throws InterruptedException {
        Intent details = null;
        for (int i = 0; i < 200 && details == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            details = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(CalendarCellDetailsActivity.class.getName(), details.getComponent().getClassName());
        return details;
    }

    /**
     * Allows up to 1000 rounds of 10 ms, about 10 s, then asserts the condition once more so a
     * timeout fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aTappedReminderOrANoteTappedInTheNotesScreenOpensItsDayAndTheHomeTabListsANewNote() throws InterruptedException {
        // The reminder names its day as yyyyMMdd; "20261225" opens day 25, checked next.
        Intent reminder = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("dateKey", "20261225");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, reminder).setup();
        MainActivity activity = controller.get();
        assertEquals(25, nextDayOpened(activity).getDay());
        // The daily reminder check's alarm is set when the main screen starts.
        assertNotNull(shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
        // The notes screen opened from the home tab writes a note; back on the tab it is listed.
        activity.mainHomeFragment.viewDataBinding.chipViewNotes.performClick();
        // The notes start is kept so that a result can be answered for it at the end of the test.
        Intent notes = shadowOf(activity).getNextStartedActivity();
        // The note is written while the activity is paused; the home list must pick it up after
        // the resume.
        controller.pause();
        // Dating the note tomorrow puts it after today, in the upcoming range the home tab lists.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // saveCalendarNotes is a suspend function. runBlocking passes its continuation in from
        // Java and blocks until the save is done.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                activity.getViewModel().dataManager.saveCalendarNotes(tomorrow, "Cita médica", false, continuation));
        controller.resume();
        MainHomeViewModel home = activity.mainHomeFragment.getViewModel();
        // The loop ends without asserting, so if the list is still empty after about 2 s, get(0)
        // below throws.
        for (int i = 0; i < 200 && (home.upcomingNotes.getValue() == null || home.upcomingNotes.getValue().isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Cita médica", home.upcomingNotes.getValue().get(0).getNotes());
        // The notes screen answers "20260720". The day that opens has month 7 and day 20, so
        // getMonth gives the month as written, not Calendar's zero-based 6.
        shadowOf(activity).receiveResult(notes, Activity.RESULT_OK, new Intent().putExtra("calCell", "20260720"));
        CalCell day = nextDayOpened(activity);
        assertEquals(7, day.getMonth());
        assertEquals(20, day.getDay());
    }

    @Test
    public void theStoresAnswerAtStartDecidesPremiumAndTheAds() throws InterruptedException {
        // A first activity stores the premium flag, so the second one starts with it set and must
        // clear it from the store's reply.
        Robolectric.buildActivity(MainActivity.class).setup().get().getViewModel().dataManager.setPremium(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls up to about 2 s while the flag is still set; the assertion below then fails if it
        // never cleared.
        for (int i = 0; i < 200 && activity.getViewModel().dataManager.isPremium(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The store stand-in holds no purchase: the flag is dropped and the ads show.
        assertFalse(activity.getViewModel().dataManager.isPremium());
        assertEquals(View.VISIBLE, activity.binding.frameLayoutAdview.getVisibility());
        // The banner is added later than the visibility change, so the test waits until the frame
        // holds exactly one child.
        waitFor(() -> activity.binding.frameLayoutAdview.getChildCount() == 1);
        assertTrue(activity.binding.frameLayoutAdview.getChildAt(0) instanceof AdView);
        assertEquals(AdsPolicy.AdsMode.YES, AdsPolicy.mode);
    }

    @Test
    public void withTheRemoveAdsPurchaseOwnedTheMainScreenShowsNoAds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The owned remove-ads item is registered under the SKU from resources, and the returned
        // key becomes the purchase manager's public key.
        PurchaseManagerHolder.purchaseManager.publicKey = RemoveAdsPurchaseTest.setOwned(app.getString(R.string.sku_remove_ads_id));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The premium flag turns on only after the billing reply, so the test waits for it
            // before checking the ad frame.
            waitFor(() -> activity.getViewModel().dataManager.isPremium());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, activity.binding.frameLayoutAdview.getVisibility());
            assertEquals(0, activity.binding.frameLayoutAdview.getChildCount());
            assertEquals(AdsPolicy.AdsMode.NO, AdsPolicy.mode);
        } finally {
            // Runs even when an assertion fails, so later tests do not inherit the billing factory
            // left here.
            BillingClientProvider.factory = null;
        }
    }

    @Test
    public void aGalleryYearShowsItsTwelveMonthsAndATapOpensThePictureFullScreen() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bottomNavigationView.setSelectedItemId(activity.galleryTabPosition);
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout years = activity.galleryFragment.getView().findViewById(R.id.tabs);
        // Clicks the tab titled "2020" if one exists; otherwise the year shown at start is kept.
        for (int i = 0; i < years.getTabCount(); i++) {
            if ("2020".equals(String.valueOf(years.getTabAt(i).getText()))) {
                years.getTabAt(i).view.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pages = activity.galleryFragment.getView().findViewById(R.id.view_pager);
        // For the current item, instantiateItem hands back the page fragment already shown, so its
        // grid can be read.
        Fragment page = (Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem());
        RecyclerView grid = page.getView().findViewById(R.id.recycler_view);
        // Months load asynchronously; twelve items means the year's grid is complete.
        waitFor(() -> grid.getAdapter().getItemCount() == 12);
        layOut(grid);
        // Children are zero-based, so index 2 is March, compared with months[2], March's short
        // name in the app's preferred language.
        View march = grid.getChildAt(2);
        String[] months = new DateFormatSymbols(LanguagePrefs.getPreferredLocale(activity)).getShortMonths();
        assertEquals(months[2], ((TextView) march.findViewById(R.id.autofit_text_view_display)).getText().toString());
        march.performClick();
        Intent photos = shadowOf(activity).getNextStartedActivity();
        // The photo pager is started from the exact intent the grid sent, so its twelve pages and
        // current item 2 reflect the tapped month.
        PhotoViewPagerActivity pager = Robolectric.buildActivity(PhotoViewPagerActivity.class, photos).setup().get();
        assertEquals(12, pager.viewPager.getAdapter().getCount());
        assertEquals(2, pager.viewPager.getCurrentItem());
        // The items extra is the serialised month list; entry 2 must carry the March picture.
        assertEquals(R.drawable.gallery_month_03, GalleryItem.deserialiseList(photos.getStringExtra("items")).get(2).getImageResourceId());
    }

    @Test
    public void findFlightsFromAHolidayLoadsAndShowsTheInterstitialUnderTheGate() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starts only once the ads mode is YES, because the interstitial depends on it.
        waitFor(() -> AdsPolicy.mode == AdsPolicy.AdsMode.YES);
        RecyclerView holidays = activity.mainHomeFragment.getView().findViewById(R.id.upcoming_festival_recycler_view);
        layOut(holidays);
        holidays.getChildAt(0).performClick();
        CalendarCellDetailsActivity details = Robolectric.buildActivity(CalendarCellDetailsActivity.class, nextDetailsOpened(activity)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> findFlights = new ArrayList<>();
        // findViewsWithText matches the button by its visible label, so no view id is needed.
        details.getWindow().getDecorView().findViewsWithText(findFlights, details.getString(R.string.calendar_cell_details_find_flights), View.FIND_VIEWS_WITH_TEXT);
        findFlights.get(0).performClick();
        // The same flights intent is reused to build a fresh search screen each round.
        Intent flights = shadowOf(details).getNextStartedActivity();
        // Each round loads the interstitial when the gate lets it (30%); back shows it then.
        Intent shown = null;
        // With a 30% chance per round, all 40 rounds missing is about 0.7^40, roughly 6e-7. A null
        // shown after the loop throws on getComponent().
        for (int round = 0; round < 40 && shown == null; round++) {
            ActivityController<FlightSearchActivity> search = Robolectric.buildActivity(FlightSearchActivity.class, flights).setup();
            shadowOf(Looper.getMainLooper()).idle();
            search.get().onBackPressed();
            shown = shadowOf(search.get()).getNextStartedActivity();
            // Back either starts the ad and leaves the search open, or starts nothing and finishes
            // the screen, never both.
            assertEquals(shown == null, search.get().isFinishing());
            // Each round's controller is taken down fully before the next one is built.
            search.pause().stop().destroy();
        }
        assertEquals(AdActivity.class.getName(), shown.getComponent().getClassName());
        // A successful ad load writes lastLoadAdsTime to the package-named preferences, whose
        // default is 0.
        assertTrue(activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getLong("lastLoadAdsTime", 0) > 0);
    }

    @Test
    public void afterARecreateTheTabsAreThePagesShownAndTheOpenTabStays() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Discover is reached through the toolbar item, so the recreate below must restore a page
        // that has no bottom bar entry.
        shadowOf(controller.get()).clickMenuItem(MainActivity.MENU_DISCOVER);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() saves and restores state into a new instance; the checks after it read the
        // new activity's fields.
        MainActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.discoverTabPosition, activity.viewPager.getCurrentItem());
        assertTrue(activity.discoverFragment.isResumed());
        // Switching tabs after the recreate checks that the restored fragments, not leftover ones,
        // are the pages shown.
        assertTabShown(activity, activity.homeTabPosition, activity.mainHomeFragment, activity.getString(R.string.app_name));
        assertTabShown(activity, activity.galleryTabPosition, activity.galleryFragment, activity.getString(R.string.tab_gallery));
    }
}

/*
 * Runs the discover feature's view models and loaders against a local backend without building
 * their screens. Their output is compared with DiscoverData's reading of the same JSON file.
 * Before each test, startServer starts a server and builds a DataManagerImpl from a new Room
 * database, an API service and a CalendarRepository proxy that throws on every call. Each test
 * starts a load, then polls with waitFor, which advances the main looper, until the view model
 * reports content. All view models in a test share one SchedulerProvider.
 */
package discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velrobex.promoapp.PromoApp;
import com.velrobex.promoapp.PromoAppFetcher;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverView;
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverViewModel;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewModel;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListViewModel;
import com.velrobex.yunocalendar.revamp.ui.meldelor.MeldeLorViewModel;
import com.velrobex.yunocalendar.revamp.ui.sybevo.SybeVoViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.NumberFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.sybevo.SearchCoroutine;
import datamanager.DataManagerImpl;
import app.calendar.repository.CalendarRepository;
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase;
import com.velrobex.yunocalendar.revamp.data.remote.ApiServiceImpl;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody;
import java.lang.reflect.Proxy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import listener.PromoAppLoadCallback;
import network.ServerSettings;
import scheduler.SchedulerProvider;
import stubs.server.BackendServer;

/**
 * The discover screens' view models and loaders against the stand-in server (on a free port),
 * without their screens, on a device in Colombia (es-CO): on a plain Application (android.app.Application), with the data manager
 * made directly (its calendar repository, unused here, stood in for), so that they run while the
 * app's own start-up is assembled elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class, qualifiers = "es-rCO")
public class DiscoverDataFlowTest {

    private Application app;
    private DataManagerImpl dataManager;
    /**
     * One provider for every view model made in a test.
     */
    private final SchedulerProvider schedulers = new SchedulerProvider();
    private DiscoverData data;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ServerSettings.setApiBaseUrl(app, BackendServer.start(0).getBaseUrl());
        // The calendar repository is not used by these screens: a stand-in that refuses every call.
        CalendarRepository noCalendar = (CalendarRepository) Proxy.newProxyInstance(
                CalendarRepository.class.getClassLoader(), new Class<?>[]{CalendarRepository.class},
                (proxy, method, args) -> {
                    // The proxy routes every call to this handler, equals, hashCode and toString
                    // included, so any use of the repository fails and names the method.
                    throw new UnsupportedOperationException(method.getName());
                });
        // The four-argument constructor gives each test its own Room database and API service
        // rather than the application's.
        dataManager = new DataManagerImpl(app, AppRoomDatabase.build(app),
                new ApiServiceImpl(app, new ApiHeader(""), new ApiRequestBody(new ApiRequestBody.RequiredRequestBody("test", ""))),
                noCalendar);
        // Read per test from the same file the server serves, so expectations follow the data.
        data = new DiscoverData();
    }

    @After
    public void stopServer() {
        BackendServer.stop();
    }

    /**
     * Runs up to 400 rounds. Each round advances the paused main looper by 50 ms, running tasks
     * posted or due in that span, checks the condition, then sleeps 25 ms for background threads.
     * After about 10 seconds of sleep the timeout names what was awaited.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("Timed out waiting for " + what);
    }

    /**
     * Returns titles in sorted order, so comparisons ignore the order the view model delivers.
     */
    private static List<String> titles(List<DiscoverySimplified> discoveries) {
        List<String> titles = new ArrayList<>();
        for (DiscoverySimplified discovery : discoveries) {
            titles.add(discovery.getTitle());
        }
        Collections.sort(titles);
        return titles;
    }

    /**
     * Sorts a copy, leaving the caller's list untouched.
     */
    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        Collections.sort(copy);
        return copy;
    }

    /**
     * The discover tab's view, recording the banners it is asked to show.
     */
    private static final class RecordingDiscoverView implements DiscoverView {
        /**
         * Null until the view model calls setBannerImages; loadDiscover checks that it was called.
         */
        List<String> banners;

        @Override public void setBannerImages(List<String> banners) { this.banners = banners; }
        @Override public void openAllDiscoveries() { }
        @Override public void openCategory(Category category) { }
        @Override public void openCurrentDiscovery(DiscoverySimplified discoverySimplified, int position) { }
        @Override public void openUpcomingDiscovery(DiscoverySimplified discoverySimplified, int position) { }
        @Override public void openMeldeLor(DiscoverySimplified discoverySimplified, int position) { }
        @Override public void openFeaturedDiscovery(FeaturedDiscovery featuredDiscovery) { }
        @Override public void openVendorPage() { }
        @Override public void showSimpleDialog(String title, String message) { }
        @Override public void showProgress() { }
        @Override public void dismissProgress() { }
        /**
         * Any error the view model reports becomes an AssertionError.
         */
        @Override public void handleError(Throwable throwable) { throw new AssertionError(throwable); }
        @Override public void showToast(String message) { }
        @Override public void showToastRes(int resId) { }
        @Override public void trackEvent(String category, String action) { }
        @Override public void goBack() { }
        @Override public void openUrl(String url) { }
        @Override public void dismissKeyboard() { }
        @Override public void showAlertDialog(String title, String message, DialogInterface.OnClickListener listener) { }
        @Override public void showConfirmDialog(String title, String message, String positiveBtnTitle, String negativeBtnTitle,
                                                DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) { }
        @Override public void closeActivity() { }
    }

    private DiscoverViewModel loadDiscover() throws InterruptedException {
        DiscoverViewModel viewModel = new DiscoverViewModel(dataManager, schedulers);
        RecordingDiscoverView view = new RecordingDiscoverView();
        // The navigator is set before displayContent so callbacks made during the load reach this
        // recorder.
        viewModel.navigator = view;
        viewModel.displayContent();
        // Both flags must hold: content loaded and loading finished.
        waitFor("the discover data", () -> viewModel.contentLoaded.get() && !viewModel.loading.get());
        assertNotNull(view.banners);
        return viewModel;
    }

    @Test
    public void discoverDataIsGroupedAsCurrentAndUpcomingAndKeptByVersion() throws Exception {
        DiscoverViewModel viewModel = loadDiscover();
        // The same instant feeds both expected lists, so each item falls into at most one of them.
        long now = System.currentTimeMillis();
        // Every category in the file must be offered.
        assertEquals(data.root.getAsJsonArray("categories").size(), viewModel.getCategories().getValue().size());
        // Current items must come from getDiscoveries and upcoming ones from
        // getSecondaryDiscoveries, so ended items appear in neither.
        assertEquals(sorted(data.titles(true, now)), titles(viewModel.getDiscoveries().getValue()));
        assertEquals(sorted(data.titles(false, now)), titles(viewModel.getSecondaryDiscoveries().getValue()));
        // The file must contain an upcoming item, or the comparison after the server stops would
        // match two empty lists.
        assertFalse(viewModel.getSecondaryDiscoveries().getValue().isEmpty());

        // Kept in the prefs: with the server gone, the same version still shows it.
        BackendServer.stop();
        // A fresh view model, so nothing is carried over in memory from the first load.
        DiscoverViewModel again = loadDiscover();
        assertEquals(titles(viewModel.getSecondaryDiscoveries().getValue()), titles(again.getSecondaryDiscoveries().getValue()));
    }

    @Test
    public void categoryPageListsOnlyItsCategoryAndFiltersByRegion() throws Exception {
        DiscoveryListItemViewModel page = new DiscoveryListItemViewModel(dataManager, schedulers);
        // Loads category 1; the expected titles are those in category 1 in the file, so items of
        // every other category must be left out.
        page.load(1, null);
        waitFor("the category's discoveries", () -> page.contentLoaded.get());
        assertEquals(sorted(data.titlesOfCategory(1)), titles(page.getFilteredDiscoveries().getValue()));

        // After the region filter, every remaining item must list that region among its
        // regionNames, and the non-empty check stops a filter that dropped everything from
        // passing.
        page.setRegionFilter("Antioquia");
        for (DiscoverySimplified discovery : page.getFilteredDiscoveries().getValue()) {
            assertTrue(page.regionNames(discovery).contains("Antioquia"));
        }
        assertFalse(page.getFilteredDiscoveries().getValue().isEmpty());
    }

    @Test
    public void detailHasItsPriceAndDates() throws Exception {
        DiscoverViewModel discover = loadDiscover();
        DiscoverySimplified item = null;
        // The loop does not stop early, so it keeps the last upcoming item that has a cost value.
        for (DiscoverySimplified discovery : discover.getSecondaryDiscoveries().getValue()) {
            if (discovery.getCost() != null && discovery.getCost().getValue() != null) {
                item = discovery;
            }
        }
        assertNotNull(item);
        MeldeLorViewModel detail = new MeldeLorViewModel(dataManager, schedulers);
        // The detail view model starts from the list item, and waitFor polls isContentVisible.
        detail.load(item);
        waitFor("the details", detail::isContentVisible);

        JsonObject expected = data.discovery(item.getTitle());
        // The expected price uses the default locale's currency format, set to the item's own
        // currency code, with at most two fraction digits.
        NumberFormat price = NumberFormat.getCurrencyInstance();
        price.setMaximumFractionDigits(2);
        price.setCurrency(java.util.Currency.getInstance(expected.getAsJsonObject("cost").get("code").getAsString()));
        assertEquals(price.format(expected.getAsJsonObject("cost").get("value").getAsDouble()), detail.getPriceText().get());
        // The range is a pair of Calendars whose milliseconds must equal DiscoverData's bounds:
        // the start of the first day and the last millisecond of the last day.
        Calendar start = detail.getDateRange().get().getFirst();
        Calendar end = detail.getDateRange().get().getSecond();
        assertEquals(DiscoverData.start(expected), start.getTimeInMillis());
        assertEquals(DiscoverData.end(expected), end.getTimeInMillis());
        assertEquals(expected.get("title").getAsString(), detail.getTitle().get());
        assertEquals(expected.get("description").getAsString(), detail.getDescription().get());
    }

    @Test
    public void searchFindsAnItemByName() throws Exception {
        SybeVoViewModel search = new SybeVoViewModel(dataManager, schedulers);
        // From Java, the coroutine is launched with BuildersKt.launch in the view model's scope,
        // with SearchCoroutine as the block run for the query.
        BuildersKt.launch(ViewModelKt.getViewModelScope(search), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SearchCoroutine(search, "flores", null));
        waitFor("the search results", () -> search.searchResults.getValue() != null);
        // Exactly one result is expected for the query.
        assertEquals(Collections.singletonList("Feria de las Flores"), titles(search.searchResults.getValue()));
    }

    @Test
    public void exhibitionsFilterByRegion() throws Exception {
        ExhibitionListViewModel exhibitions = new ExhibitionListViewModel(dataManager, schedulers);
        exhibitions.fetchExhibitions();
        waitFor("the exhibitions", () -> exhibitions.exhibitions != null);
        // Before any filter, every discovery in the file must appear as an exhibition.
        assertEquals(data.discoveries().size(), exhibitions.filteredExhibitions.getValue().size());

        exhibitions.setRegionFilter("Antioquia");
        // The expected set counts only an item's first region code, compared with the code the
        // test pairs with the chosen region.
        List<String> expected = new ArrayList<>();
        for (JsonElement element : data.discoveries()) {
            if (element.getAsJsonObject().getAsJsonArray("regions").get(0).getAsString().equals("ANT")) {
                expected.add(element.getAsJsonObject().get("title").getAsString());
            }
        }
        List<String> shown = new ArrayList<>();
        for (Exhibition exhibition : exhibitions.filteredExhibitions.getValue()) {
            shown.add(exhibition.getEventName());
        }
        assertFalse(expected.isEmpty());
        assertEquals(sorted(expected), sorted(shown));
    }

    @Test
    public void moreAppsAreTheServersApps() throws Exception {
        // Counted down on success and on error alike, so an error ends the wait at once and fails
        // the names check instead of timing out.
        CountDownLatch done = new CountDownLatch(1);
        List<String> names = new ArrayList<>();
        new PromoAppFetcher(app, new PromoAppLoadCallback() {
            @Override
            public void onDataLoaded(ArrayList promoApps) {
                for (Object promoApp : promoApps) {
                    names.add(((PromoApp) promoApp).getName());
                }
                done.countDown();
            }

            @Override
            public void onError(String errorMessage) {
                done.countDown();
            }
        }).run();
        // await returns false if neither callback ran within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The names must match the server's list in its order.
        assertEquals(java.util.Arrays.asList("Colombia Calendar", "Mexico Calendar", "Peru Calendar"), names);
    }
}

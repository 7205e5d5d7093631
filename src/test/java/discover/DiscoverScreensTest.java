/*
 * Robolectric tests that run the app's discover tab, category list, item detail, search,
 * exhibitions list and more-apps screen against a local BackendServer. Before each test the server
 * starts on port 0 and its base URL is stored with ServerSettings, so every screen built
 * afterwards loads from it. The server stops after the test. Expected values come from the same
 * data the server holds, through DiscoverData or by reading more_apps.json directly. Loads finish
 * off the main thread, so each test builds a screen, polls with waitFor until its view model
 * reports loaded content, and then compares the sorted titles it shows with those from the data.
 */
package discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrobex.promoapp.PromoApp;
import com.velrobex.promoapp.PromoAppActivity;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListFragment;
import com.velrobex.yunocalendar.revamp.ui.meldelor.MeldeLorActivity;
import com.velrobex.yunocalendar.revamp.ui.sybevo.SybeVoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.NumberFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.json.DiscoveryListItemFragment;
import databinding.ItemDiscoveryBinding;
import kotlin.Pair;
import network.ServerSettings;
import stubs.server.BackendServer;

/**
 * The discover, exhibitions and more-apps screens on the real application, with the stand-in
 * server (on a free port) holding stubs/data/discover.json and more_apps.json, on a device in
 * Colombia (es-CO), whose discoveries the server holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "es-rCO")
public class DiscoverScreensTest {

    /**
     * Used to store and read the server's base URL in ServerSettings.
     */
    private Application app;
    /**
     * Expected values read from the server's discover data. A new instance is made for each test.
     */
    private DiscoverData data;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the server take any free port. The URL must be stored before any screen is
        // built, or its first load would not go to this server.
        ServerSettings.setApiBaseUrl(app, BackendServer.start(0).getBaseUrl());
        // Built after the server starts, on the same data the server returns.
        data = new DiscoverData();
    }

    @After
    public void stopServer() {
        // Stopping the server after every test lets the next @Before start a fresh one.
        BackendServer.stop();
    }

    /**
     * Runs the main thread, its clock moving on, until the condition holds (the loads run on other
     * threads).
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Each round moves the main looper's clock 50 ms and then sleeps 25 ms of real time so
        // worker threads can post their results. With 400 rounds that gives up to 20 s of looper
        // time and at least 10 s of real time before the AssertionError.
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
     * Sorting makes the comparison ignore the order in which an adapter holds its items.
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
     * Sorts a copy, so the caller's list is left as it was.
     */
    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        Collections.sort(copy);
        return copy;
    }

    private DiscoverFragment showDiscoverTab(HiltHostActivity host) throws InterruptedException {
        DiscoverFragment fragment = host.show(new DiscoverFragment());
        // Waits for both flags, because content being loaded is not enough while a load is still
        // running.
        waitFor("the discover data", () -> fragment.getViewModel().contentLoaded.get()
                && !fragment.getViewModel().loading.get());
        return fragment;
    }

    @Test
    public void discoverTabListsTheServersDiscoveriesAsCurrentAndUpcoming() throws Exception {
        HiltHostActivity host = Robolectric.buildActivity(HiltHostActivity.class).setup().get();
        DiscoverFragment fragment = showDiscoverTab(host);
        // The same instant is passed to both data.titles calls, so the expected current and
        // upcoming sets are split at one moment.
        long now = System.currentTimeMillis();

        assertEquals(data.root.getAsJsonArray("categories").size(), fragment.categoryAdapter.categories.size());
        assertEquals(sorted(data.titles(true, now)), titles(fragment.currentDiscoverySimplifiedAdapter.items));
        assertEquals(sorted(data.titles(false, now)), titles(fragment.upcomingDiscoverySimplifiedAdapter.items));
        // Keeps the upcoming comparison from passing on two empty lists.
        assertFalse(fragment.upcomingDiscoverySimplifiedAdapter.items.isEmpty());
        // Checks that the RecyclerView's adapter shows every upcoming item and not only that the
        // list holds them.
        assertEquals(data.titles(false, now).size(), fragment.binding.upcomingRecyclerView.getAdapter().getItemCount());
        // The category row has the "all" card in front of one card per category.
        assertEquals(data.root.getAsJsonArray("categories").size() + 1,
                fragment.binding.categoryRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void categoryOpensItsFilteredList() throws Exception {
        HiltHostActivity host = Robolectric.buildActivity(HiltHostActivity.class).setup().get();
        DiscoverFragment fragment = showDiscoverTab(host);
        // The first category in the view model. Because the "all" card comes first, its card sits
        // at position 1.
        Category festivals = fragment.getViewModel().getCategories().getValue().get(0);

        // Position 1 matches that card, and the opened list is expected to select the tab with the
        // same index.
        fragment.categoryListener.onCategoryClicked(festivals, 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(DiscoveryListActivity.class.getName(), intent.getComponent().getClassName());

        DiscoveryListActivity list = Robolectric.buildActivity(DiscoveryListActivity.class, intent).setup().get();
        // Waits until the pager has built at least two pages and moved to page 1, the clicked
        // category's tab.
        waitFor("the category tabs", () -> list.pages.size() > 1
                && list.viewDataBinding.viewPager.getCurrentItem() == 1);
        DiscoveryListItemFragment page = (DiscoveryListItemFragment) list.pages.get(1);
        // The page's fragment has to be attached before its view model can report loaded content.
        waitFor("the category's page", () -> page.isAdded() && page.getViewModel().contentLoaded.get());
        assertEquals(sorted(data.titlesOfCategory(festivals.getId())),
                titles(page.getViewModel().getFilteredDiscoveries().getValue()));
    }

    @Test
    public void itemOpensItsDetailWithPriceAndDates() throws Exception {
        HiltHostActivity host = Robolectric.buildActivity(HiltHostActivity.class).setup().get();
        DiscoverFragment fragment = showDiscoverTab(host);
        DiscoverySimplified item = null;
        // Takes the first upcoming item whose cost has a value, so that the price line has
        // something to show.
        for (DiscoverySimplified discovery : fragment.upcomingDiscoverySimplifiedAdapter.items) {
            if (discovery.getCost() != null && discovery.getCost().getValue() != null) {
                item = discovery;
                break;
            }
        }
        // Fails here with a clear message if the data has no priced upcoming item.
        assertNotNull("a discovery with a price", item);

        fragment.upcomingListener.onDiscoveryClicked(item, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MeldeLorActivity.class.getName(), intent.getComponent().getClassName());
        MeldeLorActivity detail = Robolectric.buildActivity(MeldeLorActivity.class, intent).setup().get();
        waitFor("the discovery's details", () -> detail.getViewModel().isContentVisible());

        JsonObject expected = data.discovery(item.getTitle());
        // The default locale is es-CO from @Config. The currency code comes from the item's JSON,
        // and at most two fraction digits are kept, so the expected text is formatted the way the
        // screen is expected to format it.
        NumberFormat price = NumberFormat.getCurrencyInstance();
        price.setMaximumFractionDigits(2);
        price.setCurrency(java.util.Currency.getInstance(expected.getAsJsonObject("cost").get("code").getAsString()));
        assertEquals(price.format(expected.getAsJsonObject("cost").get("value").getAsDouble()),
                detail.viewDataBinding.textViewPrice.getText().toString());
        // The expected range is built with the same formatter the item binding uses, from the
        // start and end times DiscoverData reads out of the JSON.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(DiscoverData.start(expected));
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(DiscoverData.end(expected));
        assertEquals(ItemDiscoveryBinding.formatDateRange(new Pair<>(start, end)),
                detail.viewDataBinding.textViewCalendarRange.getText().toString());
        assertEquals(expected.get("title").getAsString(), detail.viewDataBinding.textViewTitle.getText().toString());
    }

    @Test
    public void searchFindsAnItemByName() throws Exception {
        // The search screen needs no host, because it is its own activity.
        SybeVoActivity search = Robolectric.buildActivity(SybeVoActivity.class).setup().get();
        // The query has blanks around the word. The single result expected below shows the blanks
        // do not stop it from matching.
        search.searchView.setQuery("  Flores ", false);
        waitFor("the search results", () -> !search.adapter.items.isEmpty());
        assertEquals(Collections.singletonList("Feria de las Flores"), titles(search.adapter.items));
        assertEquals(1, search.getViewModel().results.size());
    }

    @Test
    public void exhibitionsListFiltersByRegion() throws Exception {
        HiltHostActivity host = Robolectric.buildActivity(HiltHostActivity.class).setup().get();
        ExhibitionListFragment fragment = host.show(new ExhibitionListFragment());
        // Exhibitions stays null until the load has delivered its list.
        waitFor("the exhibitions", () -> fragment.getViewModel().exhibitions != null);
        // With no filter set, every discovery in the data appears as one exhibition.
        assertEquals(data.discoveries().size(), fragment.adapter.getItemCount());

        // The filter is given a region name, while the JSON holds region codes. The expected set
        // is the discoveries whose first region code is "ANT", and each exhibition shown must
        // report "Antioquia" as its English region name.
        fragment.getViewModel().setRegionFilter("Antioquia");
        List<String> expected = new ArrayList<>();
        for (JsonElement element : data.discoveries()) {
            JsonObject discovery = element.getAsJsonObject();
            if (discovery.getAsJsonArray("regions").get(0).getAsString().equals("ANT")) {
                expected.add(discovery.get("title").getAsString());
            }
        }
        List<String> shown = new ArrayList<>();
        for (Exhibition exhibition : fragment.getViewModel().filteredExhibitions.getValue()) {
            shown.add(exhibition.getEventName());
            assertEquals("Antioquia", exhibition.getRegionName("en"));
        }
        // Keeps the filter check from passing on two empty lists.
        assertFalse(expected.isEmpty());
        assertEquals(sorted(expected), sorted(shown));
        assertEquals(expected.size(), fragment.adapter.getItemCount());
    }

    @Test
    public void moreAppsListsTheServersApps() throws Exception {
        PromoAppActivity activity = Robolectric.buildActivity(PromoAppActivity.class).setup().get();
        waitFor("the more-apps list", () -> activity.adapter != null);
        List<String> expected = new ArrayList<>();
        // Reads the file from the folder named by the stubserver.data system property, or from
        // "stubs/data" under the working directory. The names are compared unsorted, so the screen
        // must keep the file's order.
        for (JsonElement app : JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                System.getProperty("stubserver.data", "stubs/data"), "more_apps.json")), StandardCharsets.UTF_8)).getAsJsonArray()) {
            expected.add(app.getAsJsonObject().get("name").getAsString());
        }
        List<String> shown = new ArrayList<>();
        for (PromoApp promoApp : activity.adapter.promoApps) {
            shown.add(promoApp.getName());
            // Every image URL must point at the local server, which shows that the image paths are
            // resolved against the stored base URL.
            assertTrue(promoApp.getImageUrl().startsWith(ServerSettings.getApiBaseUrl(app)));
        }
        assertEquals(expected, shown);
        assertEquals(expected.size(), activity.recyclerView.getAdapter().getItemCount());
    }
}

/*
 * Shows one discovery's details. onCreate fills the view model's title, schedule and banner fields
 * from the list entry passed in the intent, wires the gallery and the two action rows, and then
 * hands that entry to the view model's load. The add-to-calendar and directions actions read back
 * the view model's date range, title, location and coordinates. openWebsite and showLoadError are
 * the MeldeLorView calls the view model reaches through the navigator set in onCreate. The
 * favourite flag drives the menu label.
 */
package com.velrobex.yunocalendar.revamp.ui.meldelor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;

import java.util.Calendar;

import app.account.RetryListener;
import databinding.MeldeLorBinding;
import kotlin.Pair;

/**
 * A discovery's details: pictures (and its video), price, dates, regions and address, description,
 * contact and terms, with add to calendar, directions, the website and the favourite mark. Started
 * with the discovery (extra DISCOVERY_KEY, its Gson JSON) as the list shows it; the full details
 * load from it.
 */
public class MeldeLorActivity extends Hilt_MeldeLorActivity<MeldeLorBinding, MeldeLorViewModel> implements MeldeLorView {

    public static final Companion Companion = new Companion();
    public static final String DISCOVERY_KEY = "DISCOVERY_KEY";
    /**
     * Ids of the two items added in onCreateOptionsMenu and matched in onOptionsItemSelected; the
     * same switch also handles android.R.id.home, so they must not collide with it.
     */
    public static final int MENU_FAVOURITE = 1;
    public static final int MENU_WEBSITE = 2;

    public MeldeLorViewModel viewModel;
    public final MeldeLorGalleryAdapter galleryAdapter = new MeldeLorGalleryAdapter();
    /**
     * Kept so onDestroy can remove the exact instance it added: the view model outlives the
     * activity across configuration changes, so a callback left on it would keep calling a
     * destroyed activity.
     */
    private androidx.databinding.Observable.OnPropertyChangedCallback favouriteCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_details;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public MeldeLorViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MeldeLorViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before load runs, so anything the view model reports during loading reaches this
        // activity.
        getViewModel().navigator = this;
        setSupportActionBar(viewDataBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(" ");
        }
        String json = getIntent().getStringExtra(DISCOVERY_KEY);
        DiscoverySimplified discovery = json == null ? null : new Gson().fromJson(json, DiscoverySimplified.class);
        // Without a discovery there is nothing to show or load, so the screen reports an error and
        // closes; the return keeps onCreate from wiring views or starting the load.
        if (discovery == null) {
            showToastRes(R.string.error_occurred);
            finish();
            return;
        }
        // Until the details arrive, the list's own values are shown.
        getViewModel().getTitle().set(discovery.getTitle());
        getViewModel().getSchedule().set(discovery.getSubtitle());
        getViewModel().getBannerImageUrl().set(discovery.getBannerImageUrl());
        viewDataBinding.recyclerViewGallery.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewDataBinding.recyclerViewGallery.setAdapter(galleryAdapter);
        // Each image list the view model posts replaces the adapter's whole list; a null list
        // becomes an empty one there.
        getViewModel().getImages().observe(this, galleryAdapter::setImages);
        viewDataBinding.textViewAddToCalendar.setOnClickListener(view -> addToCalendar());
        viewDataBinding.textViewGetDirections.setOnClickListener(view -> openDirections());
        // The menu label depends on the favourite flag, so every change of the flag calls
        // invalidateOptionsMenu, which makes the framework run onCreateOptionsMenu again.
        favouriteCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                invalidateOptionsMenu();
            }
        };
        getViewModel().isFavourite().addOnPropertyChangedCallback(favouriteCallback);
        // Called last, after the observers and the favourite callback are attached, so changes it
        // makes are not missed.
        getViewModel().load(discovery);
    }

    @Override
    public void onDestroy() {
        if (favouriteCallback != null) {
            getViewModel().isFavourite().removeOnPropertyChangedCallback(favouriteCallback);
            favouriteCallback = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The label is read from the flag when the menu is built: a true flag gives "remove
        // favourite", a false one "add favourite". SHOW_AS_ACTION_NEVER keeps both items in the
        // overflow.
        menu.add(Menu.NONE, MENU_FAVOURITE, 1, getViewModel().isFavourite().get()
                ? R.string.discover_remove_favourite : R.string.discover_add_favourite)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(Menu.NONE, MENU_WEBSITE, 2, R.string.discover_visit_website)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves as back rather than navigating to a parent screen.
                onBackPressed();
                return true;
            case MENU_FAVOURITE:
                getViewModel().toggleFavourite();
                return true;
            case MENU_WEBSITE:
                getViewModel().onViewWebsiteClicked();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Hands the discovery's dates to a calendar app as an all-day event.
     */
    public void addToCalendar() {
        Pair<Calendar, Calendar> range = getViewModel().getDateRange().get();
        // A start date is required to make an event. When the end is null, the end time is set to
        // the start, so a start of 10 May 00:00 with no end gives a one-day all-day event.
        if (range == null || range.getFirst() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, range.getFirst().getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, range.getSecond() != null
                        ? range.getSecond().getTimeInMillis() : range.getFirst().getTimeInMillis())
                .putExtra(CalendarContract.Events.TITLE, getViewModel().getTitle().get())
                .putExtra(CalendarContract.Events.EVENT_LOCATION, getViewModel().getLocation().get());
        // When no installed app handles ACTION_INSERT for events, startActivity throws, and a
        // toast is shown instead of the screen crashing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToastRes(R.string.calendar_app_missing);
        }
    }

    /**
     * Opens a maps app at the discovery's place, by its coordinates when known, else its address.
     */
    public void openDirections() {
        Pair<Double, Double> coordinates = getViewModel().getCoordinates().get();
        String address = getViewModel().getLocation().get();
        // Coordinates are used only when the latitude is present and at most 90. For example, 4.6
        // and -74.1 give "geo:4.6,-74.1?q=" plus the encoded address. A null or larger latitude
        // falls back to "geo:0,0?q=address", which asks the maps app to search by the text.
        Uri uri = coordinates != null && coordinates.getFirst() != null && coordinates.getFirst() <= 90
                ? Uri.parse("geo:" + coordinates.getFirst() + "," + coordinates.getSecond() + "?q=" + Uri.encode(address))
                : Uri.parse("geo:0,0?q=" + Uri.encode(address));
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            showToastRes(R.string.error_occurred);
        }
    }

    @Override
    public void openWebsite(String webUrl) {
        // A null or empty URL is ignored without a message.
        if (webUrl != null && !webUrl.isEmpty()) {
            openUrl(webUrl);
        }
    }

    @Override
    public void showLoadError(String message, RetryListener retryListener) {
        // Retry is handled by the listener the view model supplied; cancel closes the screen,
        // since there are no details to show. A null message is shown as an empty string.
        showConfirmDialog(getString(R.string.error_occurred), message == null ? "" : message,
                getString(R.string.retry), getString(android.R.string.cancel), retryListener,
                (dialog, which) -> finish());
    }

    public static final class Companion {

        /**
         * Opens the discovery's details; with a shared view (its picture in the list) the picture
         * moves into the banner.
         */
        public void start(Activity activity, DiscoverySimplified discovery, View sharedView) {
            Intent intent = new Intent(activity, MeldeLorActivity.class);
            // The discovery travels as Gson JSON and is parsed back into DiscoverySimplified in
            // onCreate, so both ends depend on that class's fields.
            intent.putExtra(DISCOVERY_KEY, new Gson().toJson(discovery));
            if (sharedView == null) {
                activity.startActivity(intent);
            } else {
                // makeSceneTransitionAnimation pairs the tapped view with this transition name,
                // and the started screen's element carrying the same name receives the moving
                // picture.
                ContextCompat.startActivity(activity, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity, sharedView, activity.getString(R.string.general_image_transition)).toBundle());
            }
        }
    }
}

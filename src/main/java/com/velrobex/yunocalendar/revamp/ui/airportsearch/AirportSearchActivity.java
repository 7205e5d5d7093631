/*
 * Shows an airport list and returns the tapped airport to the screen that started it. onCreate
 * makes this activity the view model's navigator and shows the airports the view model already
 * holds. It asks for suggestions only when the view model has none, and forwards every typed or
 * submitted text to search. The view model answers through showAirports; a tap reaches
 * onAirportSelected through AirportSelectionListener, which sets the JSON result and finishes.
 */
package com.velrobex.yunocalendar.revamp.ui.airportsearch;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import java.util.List;

import ads.AdUnitIds;
import app.airport.AirportAdapter;
import app.ui.clicks.AirportSelectionListener;
import databinding.AirportSearchBinding;

/**
 * Picks an airport for the flight search: the airports near the device and the recent ones
 * first, then the server's airports matching the typed text. The chosen airport goes back as JSON
 * in the "airport" extra, with request code 5560 for an origin and 5561 for a destination.
 */
public final class AirportSearchActivity extends Hilt_AirportSearchActivity<AirportSearchBinding, AirportSearchViewModel>
        implements AirportSearchCallback {

    public static final Companion Companion = new Companion();

    public static final int REQUEST_ORIGIN = 5560;

    public static final int REQUEST_DESTINATION = 5561;

    public AirportSearchBinding binding;

    public AirportSearchViewModel viewModel;

    /**
     * Created with the activity; showAirports replaces its rows in place.
     */
    public final AirportAdapter adapter = new AirportAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = viewDataBinding;
        AirportSearchViewModel model = getViewModel();
        // Results from loadSuggestions and search reach showAirports through this navigator, so it
        // is set before either is called.
        model.navigator = this;
        setToolbar(binding.toolbar);
        if (getToolbarActionBar() != null) {
            getToolbarActionBar().setDisplayHomeAsUpEnabled(true);
            getToolbarActionBar().setTitle(R.string.airport_search_toolbar_title);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.listener = new AirportSelectionListener(this);
        binding.searchView.setQueryHint(getString(R.string.airport_search_hint));
        // Each change, not only a submit, starts a search; the view model cancels the previous
        // one, and clearing the text brings back the suggestions.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                getViewModel().search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                getViewModel().search(newText);
                return true;
            }
        });
        // Tapping anywhere on the card expands the search field, not only its icon.
        binding.cardViewSearch.setOnClickListener(v -> binding.searchView.setIconified(false));
        // The view model outlives a rotation, so a recreated list shows what was shown before; on
        // a first start it is empty and the empty text shows until suggestions arrive.
        showAirports(model.getAirports());
        // A recreated screen whose view model already has suggestions does not read the location
        // or load them again.
        if (model.getSuggestions().isEmpty()) {
            model.loadSuggestions(lastKnownLocation());
        }
        showBannerAd(binding.frameLayoutAdview, AdUnitIds.Companion.bannerAdUnitId(this));
    }

    /**
     * The device's last known location from any provider, or null without the location
     * permission or a fix.
     */
    public Location lastKnownLocation() {
        // Either coarse or fine permission is enough; with neither, the suggestions carry no
        // nearby airports.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Among the enabled providers, the fix with the latest time wins: a network fix taken five
        // minutes after a GPS fix is returned instead of it.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    @Override
    public void showAirports(List<Airport> airports) {
        // The adapter keeps its own list, which is emptied, refilled and then fully redrawn.
        adapter.airports.clear();
        adapter.airports.addAll(airports);
        adapter.notifyDataSetChanged();
        binding.iconTextViewEmptyList.setVisibility(airports.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAirportSelected(Airport airport) {
        // Gson turns the airport into the JSON the caller reads back, and finishing right away
        // delivers it.
        setResult(RESULT_OK, new Intent().putExtra("airport", new Gson().toJson(airport)));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes without setting a result, so the caller receives RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public AirportSearchViewModel getViewModel() {
        // ViewModelProvider goes through the base class's Hilt factory and returns the same
        // instance after a rotation; the field only saves the lookup.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AirportSearchViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_airport_search;
    }

    /**
     * Static members, named AirportSearchActivity.Companion by its callers.
     */
    public static final class Companion {

        /**
         * Opens the search for the flight search's origin (true) or destination.
         */
        public void start(Activity activity, boolean isOrigin) {
            // The request code comes back with the result in the caller's onActivityResult and
            // tells which field the airport fills.
            activity.startActivityForResult(new Intent(activity, AirportSearchActivity.class),
                    isOrigin ? REQUEST_ORIGIN : REQUEST_DESTINATION);
        }
    }
}

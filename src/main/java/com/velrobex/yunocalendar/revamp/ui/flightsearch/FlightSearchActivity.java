/*
 * Flight search form screen. It sets departure and return dates from its launch intent or from
 * defaults, asks the view model to load the default airport and the search config, and answers the
 * view model's navigator calls by opening date pickers, airport search or a result URL. The
 * activity and FlightSearchViewModel hold the same Calendar objects for both dates, because the
 * view model's setters store the references they receive. Airport results handled in
 * onActivityResult arrive as JSON and are passed to the view model. The view model is built lazily
 * on the first getViewModel call, through the Hilt-wrapped default factory.
 */
package com.velrobex.yunocalendar.revamp.ui.flightsearch;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.FrameLayout;

import ads.AdUnitIds;
import app.core.AppUtils;
import calendarutil.CalendarUtils;
import com.google.gson.Gson;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;

import databinding.FragmentFlightSearchBinding;

import datamanager.DataManager;

import app.date.DateUtils;

import flightsearch.DateSetHandler;
import flightsearch.FlightSearchConsumer;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import permissions.PermissionRequester;

import app.settings2.CalendarPrefs;
import androidx.lifecycle.ViewModelLazy;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Screen for searching flights by origin, destination and travel dates.
 */
public final class FlightSearchActivity extends Hilt_FlightSearchActivity<FragmentFlightSearchBinding, FlightSearchViewModel>
        implements FlightSearchView {

    /**
     * The base class's viewDataBinding, cast to this screen's binding type in onCreate.
     */
    public FragmentFlightSearchBinding binding;

    /**
     * Departure date of trip
     */
    public Calendar departureDate;

    /**
     * Return date of trip
     */
    public Calendar returnDate;

    /**
     * Holds the FlightSearchViewModel; the view model is built on the first getValue call, not
     * when the activity is constructed.
     */
    public final Lazy viewModelLazy;

    /**
     * Number of days between departure and return
     */
    public int tripDays;

    /**
     * Holds the static start helper used to launch this screen.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Runs before any lifecycle call, so the two providers only capture this activity; the store
     * and the factory are read later, when the view model is first requested.
     */
    public FlightSearchActivity() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        // Arguments are the view model class, where its store comes from, which factory builds it,
        // and the creation extras to pass along.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FlightSearchViewModel.class), new ViewModelStoreProvider(this), factoryProvider, this::getDefaultViewModelCreationExtras);
        // Default trip length: when no return date comes in the intent, onCreate sets the return
        // date to departure plus 5 days.
        tripDays = 5;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only after super.onCreate has returned.
        binding = (FragmentFlightSearchBinding) viewDataBinding;
        // Set before the loads below are subscribed, so any view model callback that uses the
        // navigator reaches this activity.
        getViewModel().navigator = this;
        Intrinsics.checkNotNull(binding);
        setToolbar(binding.toolbar);
        if (this.getToolbarActionBar() != null) {
            this.getToolbarActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Dates arrive as "yyyyMMdd" strings; a missing or empty one leaves its field null, and it
        // is filled with a default further down. start() never sends RETURN_DATE_KEY, so only
        // other launchers can supply a return date.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String departureDateString = extras.getString("DEPARTURE_DATE_KEY", "");
            String returnDateString = extras.getString("RETURN_DATE_KEY", "");
            if (!TextUtils.isEmpty(departureDateString)) {
                departureDate = Calendar.getInstance();
                if (departureDate != null) {
                    departureDate.setTime(DateUtils.parseDate(departureDateString, "yyyyMMdd"));
                }
            }

            if (!TextUtils.isEmpty(returnDateString)) {
                returnDate = Calendar.getInstance();
                if (returnDate != null) {
                    returnDate.setTime(DateUtils.parseDate(returnDateString, "yyyyMMdd"));
                }
            }
            extras.getBoolean("IS_FROM_INTERACTIVE_CALENDAR_SCREEN", true);
        }

        if (this.getToolbarActionBar() != null) {
            this.getToolbarActionBar().setTitle(R.string.flight_search_toolbar_title);
        }

        AppUtils.dispatchSingleEvent(this, "Flight Search Screen");
        // The interstitial is loaded here so onBackPressed can show it when it is ready.
        loadBannerAd((FrameLayout) findViewById(R.id.frame_layout_adview), AdUnitIds.Companion.bannerAdUnitId(this));
        loadInterstitialAd(AdUnitIds.Companion.interstitialAdUnitId(this));

        // Default departure is tomorrow, at the current time of day.
        if (departureDate == null) {
            departureDate = Calendar.getInstance();
            if (departureDate != null) {
                departureDate.add(Calendar.DAY_OF_YEAR, 1);
            }
        }

        // Default return is departure plus tripDays (5 from the constructor). It copies
        // departure's time instead of sharing the object, so the two dates can change
        // independently; departure day D gives D plus 5.
        if (returnDate == null) {
            returnDate = Calendar.getInstance();
            if (returnDate != null) {
                Calendar calendar = departureDate;
                Intrinsics.checkNotNull(calendar);
                returnDate.setTime(calendar.getTime());
            }
            if (returnDate != null) {
                returnDate.add(Calendar.DAY_OF_YEAR, tripDays);
            }
        }

        // load the data the search form needs, subscribing on the io scheduler and observing on the ui scheduler
        FlightSearchViewModel viewModel = getViewModel();
        CompositeDisposable disposables = viewModel.compositeDisposable;
        Single defaultAirportSingle = ((DataManager) viewModel.dataManager).getDefaultAirport()
                .subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui());
        // ConsumerSingleObserver takes the success consumer first and the error consumer second,
        // so modes 0 and 2 receive results and modes 1 and 3 receive errors.
        FlightSearchConsumer defaultAirportSuccess = new FlightSearchConsumer(viewModel, 0);
        FlightSearchConsumer defaultAirportError = new FlightSearchConsumer(viewModel, 1);
        ConsumerSingleObserver defaultAirportObserver = new ConsumerSingleObserver<>(defaultAirportSuccess, defaultAirportError);
        defaultAirportSingle.subscribe(defaultAirportObserver);
        disposables.add(defaultAirportObserver);
        // This is the same CompositeDisposable as disposables, so all four subscriptions are
        // disposed together.
        CompositeDisposable configDisposables = viewModel.compositeDisposable;
        Single configSingle = ((DataManager) viewModel.dataManager).getFlightSearchConfig()
                .subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui());
        FlightSearchConsumer configSuccess = new FlightSearchConsumer(viewModel, 2);
        FlightSearchConsumer configError = new FlightSearchConsumer(viewModel, 3);
        ConsumerSingleObserver configObserver = new ConsumerSingleObserver<>(configSuccess, configError);
        configSingle.subscribe(configObserver);
        configDisposables.add(configObserver);

        // Passes the very same Calendar objects; the view model formats their texts, and later
        // changes to these objects are seen by both classes.
        getViewModel().setDepartureDate(departureDate);
        getViewModel().setReturnDate(returnDate);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code tells an origin result (5560) from a destination result (5561); a
        // result that isn't RESULT_OK, or any other code, goes to the superclass.
        if (requestCode == 5560 && data != null && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String airportString = "";
            if (bundle != null && bundle.getString("airport") != null) {
                airportString = bundle.getString("airport");
            }

            // Gson rebuilds the Airport from the JSON string stored under the "airport" extra.
            Airport airport = new Gson().fromJson(airportString, Airport.class);
            getViewModel().setOrigin(airport);
        } else if (requestCode == 5561 && data != null && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String airportString = "";
            if (bundle != null && bundle.getString("airport") != null) {
                airportString = bundle.getString("airport");
            }

            Airport airport = new Gson().fromJson(airportString, Airport.class);
            getViewModel().setDestination(airport);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Opens a DatePickerDialog on the current departure or return date, and DateSetHandler
     * receives the chosen date together with which picker it came from. Before the dialog opens,
     * tripDays is refreshed from the current gap between the two dates.
     */
    @Override
    public void showDatePicker(boolean isDepartureDatePicker) {
        // earliest selectable departure date
        Calendar minDate = CalendarUtils.create(11, 0, 12, 0);
        minDate.set(Calendar.SECOND, 0);
        minDate.set(Calendar.MILLISECOND, 0);

        Calendar calendar = returnDate;
        Intrinsics.checkNotNull(calendar);
        // Both dates must be non-null here; once onCreate has run they always are.
        long timeInMillis = calendar.getTimeInMillis();
        Calendar calendar1 = departureDate;
        Intrinsics.checkNotNull(calendar1);
        long inMillis = timeInMillis - calendar1.getTimeInMillis();
        // Rounded to whole days, so a daylight-saving change between the dates does not cut a day:
        // a gap of 5 days 23 hours gives 6.
        tripDays = (int) Math.round(inMillis / (double) TimeUnit.DAYS.toMillis(1));

        Calendar pickerCalendar = Calendar.getInstance();
        if (isDepartureDatePicker) {
            Calendar selectedDate = departureDate;
            Intrinsics.checkNotNull(selectedDate);
            Date date = selectedDate.getTime();
            pickerCalendar.setTime(date);
        } else {
            Calendar selectedDate = returnDate;
            Intrinsics.checkNotNull(selectedDate);
            Date date = selectedDate.getTime();
            pickerCalendar.setTime(date);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DateSetHandler(isDepartureDatePicker, this),
                pickerCalendar.get(Calendar.YEAR),
                pickerCalendar.get(Calendar.MONTH),
                pickerCalendar.get(Calendar.DAY_OF_MONTH));
        // The departure picker is bounded by minDate, while the return picker can't go earlier
        // than the current departure date.
        if (isDepartureDatePicker) {
            datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        } else {
            datePickerDialog.getDatePicker().setMinDate(departureDate.getTimeInMillis());
        }
        // The week starts on the day the user chose in the calendar preferences.
        datePickerDialog.getDatePicker().setFirstDayOfWeek(CalendarPrefs.getFirstDayOfWeek(context));
        datePickerDialog.show();
    }

    /**
     * The view model calls this with the search URL; it dispatches the "Pressed Find Flights"
     * event and then hands the URL to any app that handles ACTION_VIEW.
     */
    @Override
    public void openUrl(String url) {
        AppUtils.dispatchEvent(context, "Flight Search Screen", "Pressed Find Flights");
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    @Override
    public void openAirportSearch(boolean isOrigin) {
        // For the origin, a permission request runs first, and the search opens whether permission
        // is granted or denied; the destination search opens directly.
        if (isOrigin) {
            PermissionRequester.request(this, new PermissionRequester.Callback() {
                @Override
                public void onGranted() {
                    AirportSearchActivity.Companion.start(FlightSearchActivity.this, isOrigin);
                }

                @Override
                public void onDenied() {
                    AirportSearchActivity.Companion.start(FlightSearchActivity.this, isOrigin);
                }
            });
        } else {
            AirportSearchActivity.Companion.start(this, isOrigin);
        }
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flight_search;
    }

    @Override
    public FlightSearchViewModel getViewModel() {
        return (FlightSearchViewModel) viewModelLazy.getValue();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Back, including the toolbar up arrow, shows the interstitial when one is ready and otherwise
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (isInterstitialAdReady()) {
            showInterstitialAd();
        } else {
            finish();
        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Only the departure date is passed: it must be a "yyyyMMdd" string for onCreate to parse
         * it, or empty to get tomorrow. The return date then defaults to departure plus tripDays.
         */
        public final void start(Activity activity, String defaultDepartureDate, boolean isFromInteractiveCalendarScreen) {
            Intent intent = new Intent(activity, FlightSearchActivity.class);
            intent.putExtra("DEPARTURE_DATE_KEY", defaultDepartureDate);
            intent.putExtra("IS_FROM_INTERACTIVE_CALENDAR_SCREEN", isFromInteractiveCalendarScreen);
            activity.startActivity(intent);
        }
    }
}

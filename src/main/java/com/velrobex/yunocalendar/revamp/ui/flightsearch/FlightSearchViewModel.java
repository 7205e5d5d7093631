/*
 * Holds the flight search form state and turns it into display strings in observable fields that
 * the layout binds to. Setting an airport or a date stores the object and refreshes its text
 * field, and both date setters share one lazily created formatter. The oneWay flag clears the
 * return date text when switched on and restores the last formatted return date when switched off,
 * while returnDate itself stays set. FlightSearchActivity pushes the dates and airports in, and
 * the view model reaches the activity back through its navigator.
 */
package com.velrobex.yunocalendar.revamp.ui.flightsearch;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.Observable;

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import datamanager.DataManager;

import scheduler.SchedulerProvider;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import androidx.databinding.ObservableField;

public class FlightSearchViewModel extends BaseViewModel<FlightSearchView> {
    public ObservableField<String> originText;
    public ObservableField<String> destinationText;
    public ObservableField<String> departureDateText;
    public ObservableField<String> returnDateText;
    /**
     * Starts false, so a new form is a round trip.
     */
    public ObservableBoolean oneWay;

    public Airport origin;
    public Airport destination;

    public Calendar departureDate;
    public Calendar returnDate;

    /**
     * Formatted return date, shown again when one-way is turned off
     */
    public String returnDateString;

    public DateFormat dateFormat;

    public FlightSearchViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        originText = new ObservableField<>();
        destinationText = new ObservableField<>();
        departureDateText = new ObservableField<>();
        returnDateText = new ObservableField<>();
        oneWay = new ObservableBoolean(false);
        setLoading(false);
        setContentLoaded(true);
        // Runs on every change of oneWay, in either direction.
        oneWay.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Turned off: restore returnDateString, which is still null if setReturnDate
                // hasn't run yet.
                if (!oneWay.get()) {
                    returnDateText.set(returnDateString);
                } else {
                    ObservableField<String> returnText = returnDateText;
                    // Turned on: clear the text only when it isn't already empty, and notifyChange
                    // makes observers refresh as well.
                    if (!"".equals(returnText.get())) {
                        returnText.set("");
                        returnText.notifyChange();
                    }
                }
            }
        });
    }

    /**
     * The label is "(IATA) name", such as "(ABC) " followed by the name. When the IATA code is
     * null or empty, TextUtils.isEmpty covers both cases and the label is just the name. The
     * airport must be non-null, since getIata is called on it.
     */
    public void setOrigin(Airport origin) {
        this.origin = origin;
        if (!TextUtils.isEmpty(origin.getIata())) {
            originText.set("(" + this.origin.getIata() + ") " + this.origin.getName());
        } else {
            originText.set(this.origin.getName());
        }
    }

    /**
     * Labelled the same way as setOrigin, and the airport must likewise be non-null.
     */
    public void setDestination(Airport destination) {
        this.destination = destination;
        if (!TextUtils.isEmpty(destination.getIata())) {
            destinationText.set("(" + this.destination.getIata() + ") " + this.destination.getName());
        } else {
            destinationText.set(this.destination.getName());
        }
    }

    /**
     * Keeps the caller's Calendar object, not a copy, so later changes to it show in
     * departureDateText only after this is called again.
     */
    public void setDepartureDate(Calendar departureDate) {
        this.departureDate = departureDate;
        String dateString;
        if (this.dateFormat == null) {
            // Uses the default locale: a two-digit day, the short month name and a four-digit
            // year.
            this.dateFormat = new SimpleDateFormat("dd MMM yyyy");
        }
        DateFormat dateFormat1 = this.dateFormat;
        Calendar calendar = this.departureDate;
        Date data = calendar.getTime();
        dateString = dateFormat1.format(data);
        departureDateText.set(dateString);
    }

    /**
     * Also saves the formatted text in returnDateString so the oneWay callback can restore it;
     * returnDateText is set whatever oneWay is.
     */
    public void setReturnDate(Calendar returnDate) {
        this.returnDate = returnDate;
        String dateString;
        if (this.dateFormat == null) {
            this.dateFormat = new SimpleDateFormat("dd MMM yyyy");
        }
        DateFormat dateFormat1 = this.dateFormat;
        Calendar calendar = this.returnDate;
        Date data = calendar.getTime();
        dateString = dateFormat1.format(data);
        this.returnDateString = dateString;
        returnDateText.set(dateString);
    }

    /**
     * A saved origin, as setOrigin.
     */
    public void setOriginAirport(Airport airport) {
        setOrigin(airport);
    }

    /**
     * A saved destination, as setDestination.
     */
    public void setDestinationAirport(Airport airport) {
        setDestination(airport);
    }
}

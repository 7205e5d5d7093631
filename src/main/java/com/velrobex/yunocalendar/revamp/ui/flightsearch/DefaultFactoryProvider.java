/*
 * Zero-argument function that returns the activity's default ViewModelProvider.Factory when
 * invoked. FlightSearchActivity gives it to ViewModelLazy, so the factory (the one
 * Hilt_FlightSearchActivity wraps) is fetched only when the view model is first needed.
 */
package com.velrobex.yunocalendar.revamp.ui.flightsearch;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultFactoryProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}

/*
 * Zero-argument function that returns the activity's ViewModelStore each time it is invoked.
 * ViewModelLazy in FlightSearchActivity calls it on first access, so the store is read after
 * construction, not during it.
 */
package com.velrobex.yunocalendar.revamp.ui.flightsearch;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}

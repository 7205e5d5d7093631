package com.velrobex.yunocalendar.revamp.ui.flightsearch;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import gv.m_2;

/**
 * Returns the activity's default ViewModelProvider.Factory on each call, for creating
 * FlightSearchViewModel.
 */
public final class DefaultFactoryProvider extends m_2 implements fv.a_2 {

    public final ComponentActivity activity;

    @Override
    public Object p() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}

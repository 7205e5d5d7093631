package com.velrobex.yunocalendar.revamp.ui.flightsearch;

import androidx.activity.ComponentActivity;

import gv.m_2;

import v3.s_2;

/**
 * Returns the activity's current ViewModelStore on each call rather than caching it.
 */
public final class ViewModelStoreProvider extends m_2 implements fv.a_2 {
    public final ComponentActivity activity;

    @Override
    public Object p() {
        s_2 store = activity.getViewModelStore();
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}

package com.velrobex.yunocalendar.revamp.ui.verifyaccount;

import androidx.activity.ComponentActivity;

import gv.m_2;

import v3.s_2;

/**
 * Reads the store when asked, not at construction. This lets it be built in a field initializer
 * before the activity exists.
 */
public final class ViewModelStoreProvider extends m_2 implements fv.a_2 {
    public final ComponentActivity $activity;

    @Override // fv.a_2
    public final s_2 p() {
        s_2 store = this.$activity.getViewModelStore();
        sg.b_2.d(store, "viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }
}

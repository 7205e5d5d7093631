package com.velrobex.yunocalendar.revamp.ui.verifyaccount;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import gv.m_2;

/**
 * Reads the factory when asked, not at construction. This lets it be built in a field initializer
 * before the activity is created, and it picks up the override in Hilt_VerifyAccountActivity.
 */
public final class ViewModelFactoryProvider extends m_2 implements fv.a_2 {
    public final ComponentActivity $activity;

    @Override // fv.a_2
    public final ViewModelProvider.Factory p() {
        ViewModelProvider.Factory factory = this.$activity.getDefaultViewModelProviderFactory();
        sg.b_2.d(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }
}

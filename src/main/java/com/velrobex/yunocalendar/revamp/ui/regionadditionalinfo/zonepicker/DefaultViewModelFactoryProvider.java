/*
 * Hands the activity's default ViewModelProvider.Factory to ViewModelLazy on demand. The
 * activity's Hilt base overrides getDefaultViewModelProviderFactory, so invoke yields the
 * Hilt-wrapped factory, fetched only when the view model is first read.
 */
package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}

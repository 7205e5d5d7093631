/*
 * Gives ViewModelLazy the activity's ViewModelStore when the view model is first read. That store
 * survives configuration changes, so later reads return the same view model;
 * checkNotNullExpressionValue throws if the store is null.
 */
package com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}

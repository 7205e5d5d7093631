/*
 * Supplies the activity's ViewModelStore to the ViewModelLazy in VerifyAccountActivity, so
 * VerifyAccountViewModel is kept in that store and outlives configuration changes. A null store
 * throws rather than being passed on.
 */
package com.velrobex.yunocalendar.revamp.ui.verifyaccount;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    @Override // Function0
    public final ViewModelStore invoke() {
        ViewModelStore store = this.$activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }
}

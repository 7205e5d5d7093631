/*
 * Supplies the view model factory to the ViewModelLazy in VerifyAccountActivity, read from the
 * activity when the view model is first created. Through the override in
 * Hilt_VerifyAccountActivity this is the Hilt-wrapped factory, and a null factory throws instead
 * of being returned.
 */
package com.velrobex.yunocalendar.revamp.ui.verifyaccount;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    @Override // Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.$activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }
}

/*
 * Zero-argument action that ends the loading state of the view model's view by calling
 * onLoadingEnd. When no view is attached it does nothing and still returns Unit.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.basecompose.BaseComposeView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ViewModelCloseAction extends Lambda implements Function0 {
    public final BirthdayViewModel $viewModel;

    public ViewModelCloseAction(BirthdayViewModel birthdayViewModel) {
        super(0);
        this.$viewModel = birthdayViewModel;
    }

    @Override
    public Object invoke() {
        BaseComposeView view = this.$viewModel.view;
        if (view != null) {
            view.onLoadingEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument action that forwards to the view model's view by calling onActionClicked on it.
 * When the view is null the call is skipped and Unit is still returned.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.birthday.BirthdayView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearViewModelAction extends Lambda implements Function0 {
    public final BirthdayViewModel $viewModel;

    public ClearViewModelAction(BirthdayViewModel birthdayViewModel) {
        super(0);
        this.$viewModel = birthdayViewModel;
    }

    @Override
    public Object invoke() {
        BirthdayView view = this.$viewModel.view;
        if (view != null) {
            view.onActionClicked();
        }
        return Unit.INSTANCE;
    }
}

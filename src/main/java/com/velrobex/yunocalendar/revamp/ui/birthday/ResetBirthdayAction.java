/*
 * Tells the view model's attached view, if there is one, that the UI is ready, then starts a
 * birthday sync.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.basecompose.BaseComposeView;

import app.birthday.BirthdayView;
import app.birthday.SyncBirthdays;

import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetBirthdayAction extends Lambda implements Function0 {
    public final BirthdayViewModel $viewModel;

    public ResetBirthdayAction(BirthdayViewModel BirthdayViewModel) {
        super(0);
        this.$viewModel = BirthdayViewModel;
    }

    @Override
    public Object invoke() {
        BaseComposeView baseComposeView = (BirthdayView) this.$viewModel.view;
        // A missing view skips only the notification; launchSync runs either way.
        if (baseComposeView != null) {
            baseComposeView.onUiReady();
        }
        this.$viewModel.launchSync();
        return Unit.INSTANCE;
    }
}

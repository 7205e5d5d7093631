package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.basecompose.BaseComposeView;

import app.birthday.BirthdayView;
import app.birthday.SyncBirthdays;

import qv.q0_2;

/**
 * Reset action: calls onUiReady on the view model's view, then launches SyncBirthdays.
 */
public final class ResetBirthdayAction extends gv.m_2 implements fv.a_2 {
    public final BirthdayViewModel $viewModel;

    public ResetBirthdayAction(BirthdayViewModel BirthdayViewModel) {
        super(0);
        this.$viewModel = BirthdayViewModel;
    }

    @Override
    public Object p() {
        BaseComposeView baseComposeView = (BirthdayView) this.$viewModel.view;
        // With no view attached, onUiReady is skipped, but the sync is still launched.
        if (baseComposeView != null) {
            baseComposeView.onUiReady();
        }
        kotlinx.coroutines.a_2.g(i.c_2.k(this.$viewModel), q0_2.d, 0, new SyncBirthdays(this.$viewModel, null), 2, null);
        return wu.o_2.a;
    }
}

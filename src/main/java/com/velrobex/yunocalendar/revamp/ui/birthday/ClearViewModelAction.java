package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.birthday.BirthdayView;

import fv.a_2;

import gv.m_2;

import wu.o_2;

/**
 * Forwards a click to the view's onActionClicked; when the view is null the click is dropped.
 */
public final class ClearViewModelAction extends m_2 implements a_2 {
    public final BirthdayViewModel $viewModel;

    public ClearViewModelAction(BirthdayViewModel birthdayViewModel) {
        super(0);
        this.$viewModel = birthdayViewModel;
    }

    @Override
    public Object p() {
        BirthdayView view = this.$viewModel.view;
        if (view != null) {
            view.onActionClicked();
        }
        return o_2.a;
    }
}

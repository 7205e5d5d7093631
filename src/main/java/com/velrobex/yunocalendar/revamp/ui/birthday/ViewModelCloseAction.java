package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.basecompose.BaseComposeView;

import fv.a_2;

import gv.m_2;

import wu.o_2;

/**
 * Used for the navigation icon; calls onLoadingEnd on the view and does nothing while the view is
 * null.
 */
public final class ViewModelCloseAction extends m_2 implements a_2 {
    public final BirthdayViewModel $viewModel;

    public ViewModelCloseAction(BirthdayViewModel birthdayViewModel) {
        super(0);
        this.$viewModel = birthdayViewModel;
    }

    @Override
    public Object p() {
        BaseComposeView view = this.$viewModel.view;
        if (view != null) {
            view.onLoadingEnd();
        }
        return o_2.a;
    }
}

package com.velrobex.yunocalendar.revamp.ui.birthday;

import java.util.Calendar;
import java.util.Objects;

import app.basecompose.BaseComposeView;
import app.birthday.CreateBirthdayCoroutine;

import fv.p_2;

import gv.m_2;

import n0.s0_2;

import qv.q0_2;

import sg.b_2;

import wu.o_2;

/**
 * Confirm callback for the add dialog: takes a name and a date, closes the dialog, then starts
 * creating the birthday.
 */
public final class CreateBirthdayCallback extends m_2 implements p_2 {
    public final BirthdayViewModel $viewModel;
    public final s0_2<Boolean> $isDialogVisible;

    public CreateBirthdayCallback(BirthdayViewModel viewModel, s0_2<Boolean> dialogVisible) {
        super(2);
        this.$viewModel = viewModel;
        this.$isDialogVisible = dialogVisible;
    }

    @Override
    public Object Z(Object nameArg, Object calendarArg) {
        String str = (String) nameArg;
        Calendar calendar = (Calendar) calendarArg;
        b_2.g(str, "name");
        b_2.g(calendar, "calendar");
        // The dialog is closed before the name is checked, so a blank name still closes it without
        // creating anything.
        BirthdayActivity.setAddDialogVisible(this.$isDialogVisible, false);
        BirthdayViewModel viewModel = this.$viewModel;
        Objects.requireNonNull(viewModel);
        // A blank name is ignored.
        if (!pv.h_2.C(str)) {
            BaseComposeView view = viewModel.view;
            if (view != null) {
                view.onLoadingStart();
            }
            kotlinx.coroutines.a_2.g(i.c_2.k(viewModel), q0_2.d, 0, new CreateBirthdayCoroutine(viewModel, calendar, str, null), 2, null);
        }
        return o_2.a;
    }
}

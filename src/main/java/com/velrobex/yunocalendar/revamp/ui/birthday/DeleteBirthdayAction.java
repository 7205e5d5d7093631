package com.velrobex.yunocalendar.revamp.ui.birthday;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.util.Objects;

import app.basecompose.BaseComposeView;
import app.birthday.DeleteBirthdayCoroutine;

import fv.l_2;

import gv.m_2;

import qv.q0_2;

import sg.b_2;

import wu.o_2;

/**
 * Deletes the given birthday: signals loading on the view when one is attached, then launches
 * DeleteBirthdayCoroutine.
 */
public final class DeleteBirthdayAction extends m_2 implements l_2 {
    public final BirthdayViewModel $viewModel;

    public DeleteBirthdayAction(BirthdayViewModel birthdayViewModel) {
        super(1);
        this.$viewModel = birthdayViewModel;
    }

    @Override
    public Object A(Object obj) {
        Birthday birthday = (Birthday) obj;
        b_2.g(birthday, "it");
        BirthdayViewModel viewModel = this.$viewModel;
        Objects.requireNonNull(viewModel);
        // With no view attached the delete still launches; only the loading call is skipped.
        BaseComposeView view = viewModel.view;
        if (view != null) {
            view.onLoadingStart();
        }
        kotlinx.coroutines.a_2.g(i.c_2.k(viewModel), q0_2.d, 0, new DeleteBirthdayCoroutine(birthday, viewModel, null), 2, null);
        return o_2.a;
    }
}

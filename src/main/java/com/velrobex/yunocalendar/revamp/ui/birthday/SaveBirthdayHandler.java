package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.birthday.BirthdayClickCoroutine;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import qv.q0_2;

/**
 * Handler that takes a Birthday and launches BirthdayClickCoroutine for it.
 */
public final class SaveBirthdayHandler extends gv.m_2 implements fv.l_2 {
    public final BirthdayViewModel $viewModel;

    public SaveBirthdayHandler(BirthdayViewModel BirthdayViewModel) {
        super(1);
        this.$viewModel = BirthdayViewModel;
    }

    @Override
    public Object A(Object p0) {
        Birthday it = (Birthday) p0;
        sg.b_2.g(it, "it");
        com.velrobex.calendardatamodel.model.birthday.Birthday birthday = it;
        BirthdayViewModel BirthdayViewModel = this.$viewModel;
        // The coroutine runs on q0_2.d, in the scope from i.c_2.k(viewModel). This returns before
        // that work finishes.
        kotlinx.coroutines.a_2.g(i.c_2.k(BirthdayViewModel), q0_2.d, 0, new BirthdayClickCoroutine(BirthdayViewModel, birthday, null), 2, null);
        return wu.o_2.a;
    }
}

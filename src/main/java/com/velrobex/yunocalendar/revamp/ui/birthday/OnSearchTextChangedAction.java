package com.velrobex.yunocalendar.revamp.ui.birthday;

import fv.l_2;

import gv.m_2;

import n0.s0_2;

import sg.b_2;

import wu.o_2;

/**
 * Text-change handler for the search field.
 */
public final class OnSearchTextChangedAction extends m_2 implements l_2 {
    public final s0_2<Boolean> $dialogState;
    public final BirthdayViewModel $viewModel;
    public final s0_2<String> $nameState;

    public OnSearchTextChangedAction(BirthdayViewModel birthdayViewModel, s0_2<Boolean> dialogState, s0_2<String> nameState) {
        super(1);
        this.$viewModel = birthdayViewModel;
        this.$dialogState = dialogState;
        this.$nameState = nameState;
    }

    @Override
    public Object A(Object obj) {
        String str = (String) obj;
        b_2.g(str, "it");
        s0_2<String> nameState = this.$nameState;
        BirthdayActivity.Companion companion = BirthdayActivity.Companion;
        // The text is always stored, but submitName runs only while the dialog state reads
        // visible; typing while hidden just updates the field.
        nameState.setValue(str);
        if (BirthdayActivity.isDialogVisible(this.$dialogState)) {
            this.$viewModel.submitName(str);
        }
        return o_2.a;
    }
}

package com.velrobex.yunocalendar.revamp.ui.birthday;

import fv.a_2;

import gv.m_2;

import n0.s0_2;

import wu.o_2;

/**
 * Sets the dialog state to false directly rather than through BirthdayActivity.setDialogVisible.
 */
public final class ResetFlagAction extends m_2 implements a_2 {
    public final s0_2<Boolean> $dialogState;

    public ResetFlagAction(s0_2<Boolean> dialogState) {
        super(0);
        this.$dialogState = dialogState;
    }

    @Override
    public Object p() {
        s0_2<Boolean> dialogState = this.$dialogState;
        BirthdayActivity.Companion companion = BirthdayActivity.Companion;
        dialogState.setValue(Boolean.FALSE);
        return o_2.a;
    }
}

package com.velrobex.yunocalendar.revamp.ui.birthday;

import fv.a_2;

import gv.m_2;

import n0.s0_2;

import wu.o_2;

/**
 * Dismiss callback for the edit dialog; like HideDialogAction, it sets the dialog state to not
 * visible.
 */
public final class DismissDialogAction extends m_2 implements a_2 {
    public final s0_2<Boolean> $dialogState;

    public DismissDialogAction(s0_2<Boolean> dialogState) {
        super(0);
        this.$dialogState = dialogState;
    }

    @Override
    public Object p() {
        BirthdayActivity.setDialogVisible(this.$dialogState, false);
        return o_2.a;
    }
}

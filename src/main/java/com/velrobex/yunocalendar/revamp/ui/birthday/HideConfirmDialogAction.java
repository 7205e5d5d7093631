package com.velrobex.yunocalendar.revamp.ui.birthday;

import n0.s0_2;

/**
 * Same body as HideDialogAction. It differs only in the state instance the caller passes.
 */
public final class HideConfirmDialogAction extends gv.m_2 implements fv.a_2 {
    public final s0_2<Boolean> $dialogVisibleState;

    public HideConfirmDialogAction(s0_2<Boolean> mutableState) {
        super(0);
        this.$dialogVisibleState = mutableState;
    }

    @Override
    public Object p() {
        BirthdayActivity.setDialogVisible(this.$dialogVisibleState, false);
        return wu.o_2.a;
    }
}

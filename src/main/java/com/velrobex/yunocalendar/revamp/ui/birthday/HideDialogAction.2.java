package com.velrobex.yunocalendar.revamp.ui.birthday;

import n0.s0_2;

/**
 * Sets the given Boolean state to false through setDialogVisible. Which dialog it hides depends
 * only on the state the caller passes.
 */
public final class HideDialogAction extends gv.m_2 implements fv.a_2 {
    public final s0_2<Boolean> $dialogVisibleState;

    public HideDialogAction(s0_2<Boolean> mutableState) {
        super(0);
        this.$dialogVisibleState = mutableState;
    }

    @Override
    public Object p() {
        BirthdayActivity.setDialogVisible(this.$dialogVisibleState, false);
        return wu.o_2.a;
    }
}

package com.velrobex.yunocalendar.revamp.ui.birthday;

import n0.s0_2;

/**
 * Top-bar search button action: it sets the given Boolean state to true through
 * BirthdayActivity.setSearchVisible.
 */
public final class ShowDialogAction extends gv.m_2 implements fv.a_2 {
    public final s0_2<Boolean> $dialogVisibleState;

    public ShowDialogAction(s0_2<Boolean> mutableState) {
        super(0);
        this.$dialogVisibleState = mutableState;
    }

    @Override
    public Object p() {
        BirthdayActivity.setSearchVisible(this.$dialogVisibleState, true);
        return wu.o_2.a;
    }
}

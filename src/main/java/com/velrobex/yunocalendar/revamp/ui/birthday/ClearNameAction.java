package com.velrobex.yunocalendar.revamp.ui.birthday;

import n0.s0_2;

/**
 * Add-button action: clears the name text, then sets the other Boolean state to true through
 * setDialogVisible.
 */
public final class ClearNameAction extends gv.m_2 implements fv.a_2 {
    public final s0_2<String> $nameState;
    public final s0_2<Boolean> $dialogVisibleState;

    public ClearNameAction(s0_2<String> mutableState, s0_2<Boolean> mutableState2) {
        super(0);
        this.$nameState = mutableState;
        this.$dialogVisibleState = mutableState2;
    }

    @Override
    public Object p() {
        // Clear the name first so the opened dialog starts empty.
        this.$nameState.setValue("");
        BirthdayActivity.setDialogVisible(this.$dialogVisibleState, true);
        return wu.o_2.a;
    }
}

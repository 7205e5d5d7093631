package com.velrobex.yunocalendar.revamp.ui.birthday;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import n0.s0_2;

/**
 * Opens the detail dialog for the chosen birthday.
 */
public final class BirthdaySelectedHandler extends gv.m_2 implements fv.l_2 {
    public final s0_2<Birthday> $birthdayState;
    public final s0_2<Boolean> $dialogVisibleState;

    public BirthdaySelectedHandler(s0_2<Birthday> mutableState, s0_2<Boolean> mutableState2) {
        super(1);
        this.$birthdayState = mutableState;
        this.$dialogVisibleState = mutableState2;
    }

    @Override
    public Object A(Object p0) {
        Birthday it = (Birthday) p0;
        sg.b_2.g(it, "it");
        // Set the birthday before raising the flag. BirthdayAnimatedContent draws nothing while
        // the birthday is null.
        this.$birthdayState.setValue(it);
        this.$dialogVisibleState.setValue(true);
        return wu.o_2.a;
    }
}

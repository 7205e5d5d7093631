package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.birthday.BirthdayListKt;
import app.birthday.BirthdayListState;

import n0.a2_2;

/**
 * Content of an AnimatedVisibility block that draws the birthday list from a Success UI state.
 */
public final class BirthdayStateContent extends gv.m_2 implements fv.q_2 {
    public final a2_2<BirthdayListState> $uiState;

    @SuppressWarnings("unchecked")
    public BirthdayStateContent(a2_2<? extends BirthdayListState> state) {
        super(3);
        this.$uiState = (a2_2<BirthdayListState>) state;
    }

    @Override
    public Object x(Object arg1, Object obj, Object obj2) {
        y.e_2 AnimatedVisibility = (y.e_2) arg1;
        n0.g_2 composer = (n0.g_2) obj;
        ((Number) obj2).intValue();
        sg.b_2.g(AnimatedVisibility, "$this$AnimatedVisibility");
        // Precondition: the UI state must be BirthdayListState.Success whenever this is drawn. Any
        // other state throws ClassCastException.
        BirthdayListKt.BirthdayList(((BirthdayListState.Success) BirthdayActivity.getUiState(this.$uiState)).dataPair.a, composer, 8);
        return wu.o_2.a;
    }
}

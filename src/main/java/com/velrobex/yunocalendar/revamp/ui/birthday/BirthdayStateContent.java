package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.birthday.BirthdayListKt;
import app.birthday.BirthdayListState;

import n0.a2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Content of an AnimatedVisibility block that draws the birthday list from a Success UI state.
 */
public final class BirthdayStateContent extends Lambda implements Function3 {
    public final a2_2<BirthdayListState> $uiState;

    @SuppressWarnings("unchecked")
    public BirthdayStateContent(a2_2<? extends BirthdayListState> state) {
        super(3);
        this.$uiState = (a2_2<BirthdayListState>) state;
    }

    @Override
    public Object invoke(Object arg1, Object obj, Object obj2) {
        y.e_2 AnimatedVisibility = (y.e_2) arg1;
        n0.g_2 composer = (n0.g_2) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        // Precondition: the UI state must be BirthdayListState.Success whenever this is drawn. Any
        // other state throws ClassCastException.
        BirthdayListKt.BirthdayList(((BirthdayListState.Success) BirthdayActivity.getUiState(this.$uiState)).dataPair.a, composer, 8);
        return Unit.INSTANCE;
    }
}

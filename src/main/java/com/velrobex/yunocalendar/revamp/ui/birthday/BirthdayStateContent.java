/*
 * Draws the birthday list inside an AnimatedVisibility scope. It reads the current list state
 * through BirthdayActivity.getUiState and passes the second element of the success result's
 * dataPair to BirthdayList.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.birthday.BirthdayListKt;
import app.birthday.BirthdayListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class BirthdayStateContent extends Lambda implements Function3 {
    public final State<BirthdayListState> $uiState;

    /**
     * The unchecked cast lets a State of any BirthdayListState subtype be stored; the field is
     * only read here, through getUiState.
     */
    @SuppressWarnings("unchecked")
    public BirthdayStateContent(State<? extends BirthdayListState> state) {
        super(3);
        this.$uiState = (State<BirthdayListState>) state;
    }

    @Override
    public Object invoke(Object arg1, Object obj, Object obj2) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) arg1;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        // The cast to BirthdayListState.Success throws ClassCastException for any other state, so
        // this content must be composed only while the state is Success.
        BirthdayListKt.BirthdayList(((BirthdayListState.Success) BirthdayActivity.getUiState(this.$uiState)).dataPair.getSecond(), composer, 8);
        return Unit.INSTANCE;
    }
}

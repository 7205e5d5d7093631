/*
 * Zero-argument action that writes Boolean.FALSE directly into the given state, without going
 * through a BirthdayActivity setter. If the value is already false, calling it again leaves it
 * false.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ResetFlagAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $dialogState;

    public ResetFlagAction(MutableState<Boolean> dialogState) {
        super(0);
        this.$dialogState = dialogState;
    }

    @Override
    public Object invoke() {
        MutableState<Boolean> dialogState = this.$dialogState;
        BirthdayActivity.Companion companion = BirthdayActivity.Companion;
        dialogState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

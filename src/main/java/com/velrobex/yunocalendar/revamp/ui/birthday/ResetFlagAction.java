package com.velrobex.yunocalendar.revamp.ui.birthday;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import n0.s0_2;

import kotlin.Unit;

/**
 * Sets the dialog state to false directly rather than through BirthdayActivity.setDialogVisible.
 */
public final class ResetFlagAction extends Lambda implements Function0 {
    public final s0_2<Boolean> $dialogState;

    public ResetFlagAction(s0_2<Boolean> dialogState) {
        super(0);
        this.$dialogState = dialogState;
    }

    @Override
    public Object invoke() {
        s0_2<Boolean> dialogState = this.$dialogState;
        BirthdayActivity.Companion companion = BirthdayActivity.Companion;
        dialogState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

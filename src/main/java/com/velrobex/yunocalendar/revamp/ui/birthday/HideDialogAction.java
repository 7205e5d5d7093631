package com.velrobex.yunocalendar.revamp.ui.birthday;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import n0.s0_2;

import kotlin.Unit;

/**
 * Hide callback for the edit dialog; only sets the dialog state to not visible.
 */
public final class HideDialogAction extends Lambda implements Function0 {
    public final s0_2<Boolean> $dialogState;

    public HideDialogAction(s0_2<Boolean> dialogState) {
        super(0);
        this.$dialogState = dialogState;
    }

    @Override
    public Object invoke() {
        BirthdayActivity.setDialogVisible(this.$dialogState, false);
        return Unit.INSTANCE;
    }
}

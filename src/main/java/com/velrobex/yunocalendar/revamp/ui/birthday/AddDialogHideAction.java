package com.velrobex.yunocalendar.revamp.ui.birthday;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Closes the add dialog when it is dismissed (back or a tap outside).
 */
public final class AddDialogHideAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $dialogState;

    public AddDialogHideAction(MutableState<Boolean> dialogState) {
        super(0);
        this.$dialogState = dialogState;
    }

    @Override
    public Object invoke() {
        return new HideConfirmDialogAction(this.$dialogState).invoke();
    }
}

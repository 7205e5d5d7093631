/*
 * Holds the add dialog's visibility state and, when invoked, hands it to HideConfirmDialogAction.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Cancel button of the add dialog: closes it without saving.
 */
public final class AddDialogDismissAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $dialogState;

    public AddDialogDismissAction(MutableState<Boolean> dialogState) {
        super(0);
        this.$dialogState = dialogState;
    }

    @Override
    public Object invoke() {
        // Builds a fresh HideConfirmDialogAction on each call, on the same state
        // AddDialogHideAction passes, so cancel and dismissal close the dialog alike.
        return new HideConfirmDialogAction(this.$dialogState).invoke();
    }
}

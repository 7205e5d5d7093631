/*
 * Closes the dialog tracked by the captured boolean by passing false to
 * BirthdayActivity.setDialogVisible. It is the counterpart of the true written by ClearNameAction
 * and ClearFormAction.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class HideConfirmDialogAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $dialogVisibleState;

    public HideConfirmDialogAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$dialogVisibleState = mutableState;
    }

    @Override
    public Object invoke() {
        BirthdayActivity.setDialogVisible(this.$dialogVisibleState, false);
        return Unit.INSTANCE;
    }
}

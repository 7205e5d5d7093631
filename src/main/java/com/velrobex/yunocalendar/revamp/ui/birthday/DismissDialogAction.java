/*
 * Dismiss callback that sets the given Boolean state to false through setDialogVisible. Which
 * dialog closes depends only on the state object the caller passes to the constructor.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $dialogState;

    public DismissDialogAction(MutableState<Boolean> dialogState) {
        super(0);
        this.$dialogState = dialogState;
    }

    @Override
    public Object invoke() {
        BirthdayActivity.setDialogVisible(this.$dialogState, false);
        return Unit.INSTANCE;
    }
}

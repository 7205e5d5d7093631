/*
 * Empties the name state and opens the dialog tracked by the boolean state.
 * BirthdayTopAppBarContent uses it as the add button's click. Unlike ClearFormAction, it leaves
 * the search flag alone.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class ClearNameAction extends Lambda implements Function0 {
    public final MutableState<String> $nameState;
    public final MutableState<Boolean> $dialogVisibleState;

    public ClearNameAction(MutableState<String> mutableState, MutableState<Boolean> mutableState2) {
        super(0);
        this.$nameState = mutableState;
        this.$dialogVisibleState = mutableState2;
    }

    @Override
    public Object invoke() {
        this.$nameState.setValue("");
        BirthdayActivity.setDialogVisible(this.$dialogVisibleState, true);
        return Unit.INSTANCE;
    }
}

package com.velrobex.yunocalendar.revamp.ui.birthday;

import n0.s0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Clears the name, sets the second state to false through setSearchVisible, and sets the third to
 * true through setDialogVisible.
 */
public final class ClearFormAction extends Lambda implements Function0 {
    public final s0_2<String> $nameState;
    public final s0_2<Boolean> $dialogVisibleState;
    public final s0_2<Boolean> $confirmDialogState;

    public ClearFormAction(s0_2<String> mutableState, s0_2<Boolean> mutableState2, s0_2<Boolean> mutableState3) {
        super(0);
        this.$nameState = mutableState;
        this.$dialogVisibleState = mutableState2;
        this.$confirmDialogState = mutableState3;
    }

    @Override
    public Object invoke() {
        // The name is cleared before the third state is shown, so the dialog opens with an empty
        // name.
        this.$nameState.setValue("");
        BirthdayActivity.setSearchVisible(this.$dialogVisibleState, false);
        BirthdayActivity.setDialogVisible(this.$confirmDialogState, true);
        return Unit.INSTANCE;
    }
}

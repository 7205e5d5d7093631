/*
 * Clears the name to the empty string, hides search through BirthdayActivity.setSearchVisible,
 * then shows the confirm dialog through setDialogVisible. The name is cleared before the dialog
 * flag is set, so no earlier name remains in the state when the dialog opens.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class ClearFormAction extends Lambda implements Function0 {
    public final MutableState<String> $nameState;
    public final MutableState<Boolean> $dialogVisibleState;
    public final MutableState<Boolean> $confirmDialogState;

    public ClearFormAction(MutableState<String> mutableState, MutableState<Boolean> mutableState2, MutableState<Boolean> mutableState3) {
        super(0);
        this.$nameState = mutableState;
        this.$dialogVisibleState = mutableState2;
        this.$confirmDialogState = mutableState3;
    }

    @Override
    public Object invoke() {
        this.$nameState.setValue("");
        BirthdayActivity.setSearchVisible(this.$dialogVisibleState, false);
        BirthdayActivity.setDialogVisible(this.$confirmDialogState, true);
        return Unit.INSTANCE;
    }
}

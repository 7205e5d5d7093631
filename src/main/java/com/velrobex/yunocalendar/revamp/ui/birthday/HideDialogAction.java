package com.velrobex.yunocalendar.revamp.ui.birthday;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

/**
 * Hide callback for the edit dialog; only sets the dialog state to not visible.
 * Sets the given Boolean state to false through setDialogVisible. Which dialog it hides depends
 * only on the state the caller passes.
 */
public final class HideDialogAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $dialogVisibleState;

    public HideDialogAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$dialogVisibleState = mutableState;
    }

    @Override
    public Object invoke() {
        BirthdayActivity.setDialogVisible(this.$dialogVisibleState, false);
        return Unit.INSTANCE;
    }
}

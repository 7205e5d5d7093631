/*
 * Sets the captured flag to true through BirthdayActivity.setSearchVisible.
 * BirthdayTopAppBarContent remembers one instance as the search button's click.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class ShowDialogAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $dialogVisibleState;

    public ShowDialogAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$dialogVisibleState = mutableState;
    }

    @Override
    public Object invoke() {
        BirthdayActivity.setSearchVisible(this.$dialogVisibleState, true);
        return Unit.INSTANCE;
    }
}

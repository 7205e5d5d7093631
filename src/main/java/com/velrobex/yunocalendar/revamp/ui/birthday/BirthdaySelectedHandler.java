/*
 * Handles a birthday picked from the list: it stores that birthday in one state, then sets a
 * boolean state to true.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class BirthdaySelectedHandler extends Lambda implements Function1 {
    public final MutableState<Birthday> $birthdayState;
    public final MutableState<Boolean> $dialogVisibleState;

    public BirthdaySelectedHandler(MutableState<Birthday> mutableState, MutableState<Boolean> mutableState2) {
        super(1);
        this.$birthdayState = mutableState;
        this.$dialogVisibleState = mutableState2;
    }

    @Override
    public Object invoke(Object p0) {
        Birthday it = (Birthday) p0;
        // A null argument throws here, before either state is written.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$birthdayState.setValue(it);
        this.$dialogVisibleState.setValue(true);
        return Unit.INSTANCE;
    }
}

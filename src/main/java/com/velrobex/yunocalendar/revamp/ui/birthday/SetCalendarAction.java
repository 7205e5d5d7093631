/*
 * Date-picker result callback that stores the calendar it receives as the new value of the shared
 * calendar state; the date dialogs read that state on their next composition. A null argument
 * fails the check named "selectedCalendar" before the state is touched.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SetCalendarAction extends Lambda implements Function1 {
    public final MutableState<Calendar> $calendarState;

    public SetCalendarAction(MutableState<Calendar> calendarState) {
        super(1);
        this.$calendarState = calendarState;
    }

    @Override
    public Object invoke(Object obj) {
        Calendar calendar = (Calendar) obj;
        Intrinsics.checkNotNullParameter(calendar, "selectedCalendar");
        MutableState<Calendar> calendarState = this.$calendarState;
        BirthdayActivity.Companion companion = BirthdayActivity.Companion;
        calendarState.setValue(calendar);
        return Unit.INSTANCE;
    }
}

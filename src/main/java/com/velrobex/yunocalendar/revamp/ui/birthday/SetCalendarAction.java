package com.velrobex.yunocalendar.revamp.ui.birthday;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import n0.s0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Handler for the date picker: writes the selected calendar into the shared calendar state that
 * the dialogs read.
 */
public final class SetCalendarAction extends Lambda implements Function1 {
    public final s0_2<Calendar> $calendarState;

    public SetCalendarAction(s0_2<Calendar> calendarState) {
        super(1);
        this.$calendarState = calendarState;
    }

    @Override
    public Object invoke(Object obj) {
        Calendar calendar = (Calendar) obj;
        Intrinsics.checkNotNullParameter(calendar, "selectedCalendar");
        s0_2<Calendar> calendarState = this.$calendarState;
        BirthdayActivity.Companion companion = BirthdayActivity.Companion;
        calendarState.setValue(calendar);
        return Unit.INSTANCE;
    }
}

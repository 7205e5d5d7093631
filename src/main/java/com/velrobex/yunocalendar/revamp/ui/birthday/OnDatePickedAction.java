/*
 * Date-field callback. Given the calendar currently shown, it calls
 * BirthdayActivity.showDatePicker for the captured activity. It passes a SetCalendarAction bound
 * to the shared calendar state, which stores any calendar it receives in that state. A null
 * argument fails the not-null check named "it" before the picker is requested.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class OnDatePickedAction extends Lambda implements Function1 {
    public final BirthdayActivity $activity;
    public final MutableState<Calendar> $calendarState;

    public OnDatePickedAction(BirthdayActivity birthdayActivity, MutableState<Calendar> calendarState) {
        super(1);
        this.$activity = birthdayActivity;
        this.$calendarState = calendarState;
    }

    @Override
    public Object invoke(Object obj) {
        Calendar calendar = (Calendar) obj;
        Intrinsics.checkNotNullParameter(calendar, "it");
        BirthdayActivity.showDatePicker(this.$activity, calendar, new SetCalendarAction(this.$calendarState));
        return Unit.INSTANCE;
    }
}

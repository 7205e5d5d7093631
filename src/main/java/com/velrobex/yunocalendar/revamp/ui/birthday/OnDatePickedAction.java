package com.velrobex.yunocalendar.revamp.ui.birthday;

import java.util.Calendar;

import fv.l_2;

import gv.m_2;

import n0.s0_2;

import sg.b_2;

import wu.o_2;

/**
 * Opens a date picker through BirthdayActivity.showDatePicker, starting from the given calendar;
 * the choice is written to the calendar state by SetCalendarAction.
 */
public final class OnDatePickedAction extends m_2 implements l_2 {
    public final BirthdayActivity $activity;
    public final s0_2<Calendar> $calendarState;

    public OnDatePickedAction(BirthdayActivity birthdayActivity, s0_2<Calendar> calendarState) {
        super(1);
        this.$activity = birthdayActivity;
        this.$calendarState = calendarState;
    }

    @Override
    public Object A(Object obj) {
        Calendar calendar = (Calendar) obj;
        b_2.g(calendar, "it");
        BirthdayActivity.showDatePicker(this.$activity, calendar, new SetCalendarAction(this.$calendarState));
        return o_2.a;
    }
}

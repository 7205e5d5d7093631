package com.velrobex.yunocalendar.revamp.ui.birthday;

import java.util.Calendar;

import fv.l_2;

import gv.m_2;

import n0.s0_2;

import sg.b_2;

import wu.o_2;

/**
 * Handler for the date picker: writes the selected calendar into the shared calendar state that
 * the dialogs read.
 */
public final class SetCalendarAction extends m_2 implements l_2 {
    public final s0_2<Calendar> $calendarState;

    public SetCalendarAction(s0_2<Calendar> calendarState) {
        super(1);
        this.$calendarState = calendarState;
    }

    @Override
    public Object A(Object obj) {
        Calendar calendar = (Calendar) obj;
        b_2.g(calendar, "selectedCalendar");
        s0_2<Calendar> calendarState = this.$calendarState;
        BirthdayActivity.Companion companion = BirthdayActivity.Companion;
        calendarState.setValue(calendar);
        return o_2.a;
    }
}

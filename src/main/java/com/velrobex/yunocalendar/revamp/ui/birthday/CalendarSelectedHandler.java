package com.velrobex.yunocalendar.revamp.ui.birthday;

import java.util.Calendar;

import n0.s0_2;

/**
 * Stores the Calendar picked in the date picker in $calendarState.
 */
public final class CalendarSelectedHandler extends gv.m_2 implements fv.l_2 {
    public final s0_2<Calendar> $calendarState;

    public CalendarSelectedHandler(s0_2<Calendar> mutableState) {
        super(1);
        this.$calendarState = mutableState;
    }

    @Override
    public Object A(Object p0) {
        Calendar selectedCalendar = (Calendar) p0;
        sg.b_2.g(selectedCalendar, "selectedCalendar");
        // The chosen Calendar replaces the previous value.
        this.$calendarState.setValue(selectedCalendar);
        return wu.o_2.a;
    }
}

package com.velrobex.yunocalendar.revamp.ui.birthday;

import java.util.Calendar;

import n0.s0_2;

/**
 * Opens the date picker starting from the given Calendar. The pick is written to $calendarState
 * through CalendarSelectedHandler.
 */
public final class DatePickerCallback extends gv.m_2 implements fv.l_2 {
    public final BirthdayActivity $this_DatePickerCallback;
    public final s0_2<Calendar> $calendarState;

    public DatePickerCallback(BirthdayActivity activity, s0_2<Calendar> mutableState) {
        super(1);
        this.$this_DatePickerCallback = activity;
        this.$calendarState = mutableState;
    }

    @Override
    public Object A(Object p0) {
        Calendar it = (Calendar) p0;
        sg.b_2.g(it, "it");
        BirthdayActivity.showDatePicker(this.$this_DatePickerCallback, it, new CalendarSelectedHandler(this.$calendarState));
        return wu.o_2.a;
    }
}

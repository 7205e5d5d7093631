/*
 * Receives the date chosen in the picker and writes it into the captured Calendar state.
 * DatePickerCallback creates a new handler for each picker it opens.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class CalendarSelectedHandler extends Lambda implements Function1 {
    public final MutableState<Calendar> $calendarState;

    public CalendarSelectedHandler(MutableState<Calendar> mutableState) {
        super(1);
        this.$calendarState = mutableState;
    }

    @Override
    public Object invoke(Object p0) {
        Calendar selectedCalendar = (Calendar) p0;
        // A null Calendar throws here, so this handler never writes null into the state.
        Intrinsics.checkNotNullParameter(selectedCalendar, "selectedCalendar");
        this.$calendarState.setValue(selectedCalendar);
        return Unit.INSTANCE;
    }
}

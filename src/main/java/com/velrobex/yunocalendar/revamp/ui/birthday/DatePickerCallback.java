/*
 * Opens the activity's date picker starting from the Calendar it receives, and sends the chosen
 * date into the captured Calendar state. Each call passes a new CalendarSelectedHandler to
 * BirthdayActivity.showDatePicker, and that handler writes the result into $calendarState.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class DatePickerCallback extends Lambda implements Function1 {
    public final BirthdayActivity $this_DatePickerCallback;
    public final MutableState<Calendar> $calendarState;

    public DatePickerCallback(BirthdayActivity activity, MutableState<Calendar> mutableState) {
        super(1);
        this.$this_DatePickerCallback = activity;
        this.$calendarState = mutableState;
    }

    @Override
    public Object invoke(Object p0) {
        Calendar it = (Calendar) p0;
        // A null start date throws here, before any picker opens.
        Intrinsics.checkNotNullParameter(it, "it");
        BirthdayActivity.showDatePicker(this.$this_DatePickerCallback, it, new CalendarSelectedHandler(this.$calendarState));
        return Unit.INSTANCE;
    }
}

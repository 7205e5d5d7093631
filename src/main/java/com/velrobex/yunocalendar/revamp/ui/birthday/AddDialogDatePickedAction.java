package com.velrobex.yunocalendar.revamp.ui.birthday;

import androidx.compose.runtime.MutableState;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Date button of the add dialog: opens the date picker on the dialog's day and stores the picked
 * day in $calendarState.
 */
public final class AddDialogDatePickedAction extends Lambda implements Function1 {
    public final BirthdayActivity $activity;
    public final MutableState<Calendar> $calendarState;

    public AddDialogDatePickedAction(BirthdayActivity birthdayActivity, MutableState<Calendar> calendarState) {
        super(1);
        this.$activity = birthdayActivity;
        this.$calendarState = calendarState;
    }

    @Override
    public Object invoke(Object obj) {
        // The first commit's date button of the dialogs.
        return new DatePickerCallback(this.$activity, this.$calendarState).invoke(obj);
    }
}

/*
 * Edit callback for one Birthday. It copies the entry's text and date into the shared name and
 * calendar states, and records the same values on the view model as oldName and oldCalendar. It
 * then sets the dialog state to true. The states are filled before visibility is switched on, so
 * the dialog's first composition after opening sees the entry's values rather than the previous
 * ones.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.util.Calendar;
import java.util.Objects;

import app.core.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class EditBirthdayAction extends Lambda implements Function1 {
    public final MutableState<Calendar> $calendarState;
    public final MutableState<Boolean> $dialogState;
    public final MutableState<String> $nameState;
    public final BirthdayViewModel $viewModel;

    public EditBirthdayAction(BirthdayViewModel birthdayViewModel, MutableState<String> nameState, MutableState<Calendar> calendarState, MutableState<Boolean> dialogState) {
        super(1);
        this.$viewModel = birthdayViewModel;
        this.$nameState = nameState;
        this.$calendarState = calendarState;
        this.$dialogState = dialogState;
    }

    @Override
    public Object invoke(Object obj) {
        Birthday birthday = (Birthday) obj;
        Intrinsics.checkNotNullParameter(birthday, "it");
        MutableState<String> nameState = this.$nameState;
        String content = birthday.getContent();
        BirthdayActivity.Companion companion = BirthdayActivity.Companion;
        // A null content is stored here, because the null check on the same value only happens
        // further down.
        nameState.setValue(content);
        this.$calendarState.setValue(AppUtils.toCalendar(birthday));
        BirthdayViewModel viewModel = this.$viewModel;
        String oldContent = birthday.getContent();
        Calendar calendar = AppUtils.toCalendar(birthday);
        Objects.requireNonNull(viewModel);
        // Throws, naming "oldName", if getContent returned null. By then nameState and
        // calendarState have already been changed, but the view model and the dialog state have
        // not.
        Intrinsics.checkNotNullParameter(oldContent, "oldName");
        // Remember the entry being edited.
        viewModel.oldName = oldContent;
        viewModel.oldCalendar = calendar;
        // Opening the dialog is the last step, so the view model already holds oldName and
        // oldCalendar when any callback from the dialog runs.
        BirthdayActivity.setDialogVisible(this.$dialogState, true);
        return Unit.INSTANCE;
    }
}

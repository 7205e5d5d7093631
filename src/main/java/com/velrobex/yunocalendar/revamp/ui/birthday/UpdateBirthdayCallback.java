/*
 * Confirm callback of the edit dialog. Given the new name and calendar, it closes the dialog,
 * marks the view as loading and starts EditBirthdayCoroutine on the view model's scope.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import java.util.Calendar;
import java.util.Objects;

import app.basecompose.BaseComposeView;
import app.birthday.EditBirthdayCoroutine;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;


import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UpdateBirthdayCallback extends Lambda implements Function2 {
    public final MutableState<Boolean> $dialogState;
    public final BirthdayViewModel $viewModel;

    public UpdateBirthdayCallback(BirthdayViewModel birthdayViewModel, MutableState<Boolean> dialogState) {
        super(2);
        this.$viewModel = birthdayViewModel;
        this.$dialogState = dialogState;
    }

    @Override
    public Object invoke(Object nameArg, Object calendarArg) {
        String str = (String) nameArg;
        Calendar calendar = (Calendar) calendarArg;
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // The dialog is closed first. There is no blank-name check here, unlike
        // CreateBirthdayCallback, so an empty or whitespace-only name still starts the edit.
        BirthdayActivity.setDialogVisible(this.$dialogState, false);
        BirthdayViewModel viewModel = this.$viewModel;
        Objects.requireNonNull(viewModel);
        BaseComposeView view = viewModel.view;
        // Without an attached view the loading call is skipped, but the edit is still launched.
        if (view != null) {
            view.onLoadingStart();
        }
        // Runs on the IO dispatcher inside viewModelScope. invoke returns Unit without waiting for
        // the coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EditBirthdayCoroutine(viewModel, calendar, str, null));
        return Unit.INSTANCE;
    }
}

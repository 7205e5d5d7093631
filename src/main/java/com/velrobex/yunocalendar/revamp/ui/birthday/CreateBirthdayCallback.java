/*
 * Confirm callback of the new-entry date dialog. Given a name and a calendar, it closes the
 * dialog. For a non-blank name it also marks the view as loading and starts
 * CreateBirthdayCoroutine on the view model's scope.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import java.util.Calendar;
import java.util.Objects;

import app.basecompose.BaseComposeView;
import app.birthday.CreateBirthdayCoroutine;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;


import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CreateBirthdayCallback extends Lambda implements Function2 {
    public final BirthdayViewModel $viewModel;
    public final MutableState<Boolean> $isDialogVisible;

    public CreateBirthdayCallback(BirthdayViewModel viewModel, MutableState<Boolean> dialogVisible) {
        super(2);
        this.$viewModel = viewModel;
        this.$isDialogVisible = dialogVisible;
    }

    @Override
    public Object invoke(Object nameArg, Object calendarArg) {
        String str = (String) nameArg;
        Calendar calendar = (Calendar) calendarArg;
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // The dialog is hidden before the name is checked, so even a blank name closes it.
        BirthdayActivity.setAddDialogVisible(this.$isDialogVisible, false);
        BirthdayViewModel viewModel = this.$viewModel;
        Objects.requireNonNull(viewModel);
        // A blank name is ignored.
        if (!StringsKt.isBlank(str)) {
            BaseComposeView view = viewModel.view;
            if (view != null) {
                // Loading starts before the launch, so the view shows its loading state while the
                // coroutine runs; if no view is attached, only the launch happens.
                view.onLoadingStart();
            }
            // Runs on the IO dispatcher within viewModelScope, so the work is cancelled when the
            // view model is cleared. invoke returns Unit right after launching.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CreateBirthdayCoroutine(viewModel, calendar, str, null));
        }
        return Unit.INSTANCE;
    }
}

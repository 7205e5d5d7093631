/*
 * Text-change callback of the search field. It stores each new string in the shared name state. It
 * forwards the string to the view model's submitName only while isDialogVisible reports the dialog
 * state as visible.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class OnSearchTextChangedAction extends Lambda implements Function1 {
    public final MutableState<Boolean> $dialogState;
    public final BirthdayViewModel $viewModel;
    public final MutableState<String> $nameState;

    public OnSearchTextChangedAction(BirthdayViewModel birthdayViewModel, MutableState<Boolean> dialogState, MutableState<String> nameState) {
        super(1);
        this.$viewModel = birthdayViewModel;
        this.$dialogState = dialogState;
        this.$nameState = nameState;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        MutableState<String> nameState = this.$nameState;
        BirthdayActivity.Companion companion = BirthdayActivity.Companion;
        // The state is written even while the search is hidden, so SearchBarContent shows the
        // typed text either way; only the submission depends on visibility.
        nameState.setValue(str);
        if (BirthdayActivity.isDialogVisible(this.$dialogState)) {
            this.$viewModel.submitName(str);
        }
        return Unit.INSTANCE;
    }
}

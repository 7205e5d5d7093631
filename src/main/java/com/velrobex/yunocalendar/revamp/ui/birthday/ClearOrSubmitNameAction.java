/*
 * Runs when the search bar's close icon is tapped, acting on the shared name state, the view
 * model's search query and the dialog visibility state.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ClearOrSubmitNameAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $dialogState;
    public final BirthdayViewModel $viewModel;
    public final MutableState<String> $nameState;

    public ClearOrSubmitNameAction(BirthdayViewModel birthdayViewModel, MutableState<String> nameState, MutableState<Boolean> dialogState) {
        super(0);
        this.$viewModel = birthdayViewModel;
        this.$nameState = nameState;
        this.$dialogState = dialogState;
    }

    @Override
    public Object invoke() {
        // Clears the text first; hides the search only when it is already empty.
        if (BirthdayActivity.getNameText(this.$nameState).length() > 0) {
            this.$nameState.setValue("");
            // Runs after the clear, so getNameText reads the state again and submitName receives
            // the text as it is after the clear, not the old query.
            this.$viewModel.submitName(BirthdayActivity.getNameText(this.$nameState));
        } else {
            // Only reached when the text is already empty; sets the search dialog state to false
            // through setSearchDialogVisible.
            BirthdayActivity.setSearchDialogVisible(this.$dialogState, false);
        }
        return Unit.INSTANCE;
    }
}

package com.velrobex.yunocalendar.revamp.ui.birthday;

import fv.a_2;

import gv.m_2;

import n0.s0_2;

import wu.o_2;

/**
 * Close-button action of the search bar.
 */
public final class ClearOrSubmitNameAction extends m_2 implements a_2 {
    public final s0_2<Boolean> $dialogState;
    public final BirthdayViewModel $viewModel;
    public final s0_2<String> $nameState;

    public ClearOrSubmitNameAction(BirthdayViewModel birthdayViewModel, s0_2<String> nameState, s0_2<Boolean> dialogState) {
        super(0);
        this.$viewModel = birthdayViewModel;
        this.$nameState = nameState;
        this.$dialogState = dialogState;
    }

    @Override
    public Object p() {
        // Clears the text first; hides the search only when it is already empty.
        if (BirthdayActivity.getNameText(this.$nameState).length() > 0) {
            // The name is cleared before submitName, so submitName receives the value read back
            // after clearing, not the old text.
            this.$nameState.setValue("");
            this.$viewModel.submitName(BirthdayActivity.getNameText(this.$nameState));
        } else {
            BirthdayActivity.setSearchDialogVisible(this.$dialogState, false);
        }
        return o_2.a;
    }
}

/*
 * Handles a submit of the search text held in the string state $dialogVisibleState. Non-empty text
 * clears that state and calls viewModel.search with BirthdayActivity.getSearchQuery of it. Empty
 * text hides search through the boolean state $nameState.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class SubmitNameAction extends Lambda implements Function0 {
    public final BirthdayViewModel $viewModel;
    public final MutableState<String> $dialogVisibleState;
    public final MutableState<Boolean> $nameState;

    public SubmitNameAction(BirthdayViewModel BirthdayViewModel, MutableState<String> mutableState, MutableState<Boolean> mutableState2) {
        super(0);
        this.$viewModel = BirthdayViewModel;
        this.$dialogVisibleState = mutableState;
        this.$nameState = mutableState2;
    }

    @Override
    public Object invoke() {
        boolean z;
        // The length picks the branch: "abc" has length 3 and takes the search branch, while ""
        // has length 0 and hides search.
        if (BirthdayActivity.getSearchQuery(this.$dialogVisibleState).length() > 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            this.$dialogVisibleState.setValue("");
            this.$viewModel.search(BirthdayActivity.getSearchQuery(this.$dialogVisibleState));
        } else {
            BirthdayActivity.setSearchVisible(this.$nameState, false);
        }
        return Unit.INSTANCE;
    }
}

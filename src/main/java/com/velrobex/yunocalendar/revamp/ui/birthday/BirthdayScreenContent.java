/*
 * Composes the screen's navigation icon button: it draws
 * BirthdayComposableSingletons.navigationIcon and, on a tap, runs a ViewModelCloseAction that ends
 * the loading state of the view model's view.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.birthday.BirthdayComposableSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;



import kotlin.Unit;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;

public final class BirthdayScreenContent extends Lambda implements Function2 {
    public final BirthdayViewModel $viewModel;

    public BirthdayScreenContent(BirthdayViewModel birthdayViewModel) {
        super(2);
        this.$viewModel = birthdayViewModel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips recomposition when nothing changed.
        if ((((Number) changedArg).intValue() & 0xb ^ 2) != 0 || !composer.getSkipping()) {
            ViewModelCloseAction viewModelCloseAction = new ViewModelCloseAction(this.$viewModel);
            BirthdayComposableSingletons singletons = BirthdayComposableSingletons.INSTANCE;
            IconButtonKt.IconButton(viewModelCloseAction, null, false, null, BirthdayComposableSingletons.navigationIcon, composer, 0, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

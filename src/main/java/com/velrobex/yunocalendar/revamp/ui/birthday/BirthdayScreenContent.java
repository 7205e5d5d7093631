package com.velrobex.yunocalendar.revamp.ui.birthday;

import app.birthday.BirthdayComposableSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import i0.m1_2;

import n0.g_2;

import kotlin.Unit;

/**
 * Draws the navigation icon button, wired to ViewModelCloseAction.
 */
public final class BirthdayScreenContent extends Lambda implements Function2 {
    public final BirthdayViewModel $viewModel;

    public BirthdayScreenContent(BirthdayViewModel birthdayViewModel) {
        super(2);
        this.$viewModel = birthdayViewModel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        g_2 composer = (g_2) composerArg;
        // Skips recomposition when nothing changed.
        if ((((Number) changedArg).intValue() & 0xb ^ 2) != 0 || !composer.t()) {
            ViewModelCloseAction viewModelCloseAction = new ViewModelCloseAction(this.$viewModel);
            BirthdayComposableSingletons singletons = BirthdayComposableSingletons.INSTANCE;
            m1_2.a(viewModelCloseAction, null, false, null, BirthdayComposableSingletons.navigationIcon, composer, 0, 14);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}

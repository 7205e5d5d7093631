package com.velrobex.yunocalendar.revamp.ui.birthday;

import java.util.Objects;

import app.birthday.BirthdayColors;
import app.birthday.BirthdayComposableSingletons;
import ui.search.SearchField;

import d0.a1_2;
import d0.u0_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import i0.m1_2;

import n0.e2_2;
import n0.q1_2;
import n0.s0_2;

import theme.colors.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Search bar inside an AnimatedVisibility scope: a full-width row holding a close button and a
 * search field bound to the name state.
 */
public final class SearchBarContent extends Lambda implements Function3 {
    public final b1.m_2 $modifier;
    public final s0_2<Boolean> $dialogState;
    public final s0_2<String> $nameState;
    public final BirthdayViewModel $viewModel;

    public SearchBarContent(b1.m_2 modifier, BirthdayViewModel birthdayViewModel, s0_2<String> nameState, s0_2<Boolean> dialogState) {
        super(3);
        this.$modifier = modifier;
        this.$viewModel = birthdayViewModel;
        this.$nameState = nameState;
        this.$dialogState = dialogState;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        y.e_2 scope = (y.e_2) scopeArg;
        n0.g_2 composer = (n0.g_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
        y0.g_2 background = m.a_2.h(a1_2.g(modifierCompanion, 0.0F, 1), BirthdayColors.searchBarBackground, null, 2);
        // The same padding of 2 is used for the row and for the field.
        float padding = 2;
        y0.g_2 rowModifier = i.c_2.q(background, padding, 4);
        y0.a_2.c_2 verticalAlignment = y0.a_2.a_3.h;
        b1.m_2 modifier = this.$modifier;
        BirthdayViewModel birthdayViewModel = this.$viewModel;
        s0_2<String> nameState = this.$nameState;
        s0_2<Boolean> dialogState = this.$dialogState;
        // Row layout holding the close button and the search field.
        composer.e(-1989997546);
        Object composerKt = n0.o_2.a;
        d0.d_2 arrangement = d0.d_2.a;
        o1.t_2 measurePolicy = u0_2.a(d0.d_2.b, verticalAlignment, composer, 0);
        composer.e(1376089335);
        j2.b_2 density = composer.u(q1.d0_2.e_4);
        j2.i_2 layoutDirection = composer.u(q1.d0_2.i_4);
        Objects.requireNonNull(p1.a_2.l0);
        Function0<p1.a_2> constructor = p1.a_2.a_3.b_4;
        Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> content = o1.p_2.b(rowModifier);
        // Any other composer aborts here: if i.e_2.i() returns, throw null raises a
        // NullPointerException.
        if (!(composer.x() instanceof n0.d_2)) {
            i.e_2.i();
            throw null;
        }
        composer.s();
        if (composer.m()) {
            composer.r(constructor);
        } else {
            composer.G();
        }
        composer.v();
        Intrinsics.checkNotNullParameter(composer, "composer");
        // Measure policy, density and layout direction are set in this order before the row
        // content is invoked.
        e2_2.b(composer, measurePolicy, p1.a_2.a_3.e);
        e2_2.b(composer, density, p1.a_2.a_3.d_5);
        q1_2 updater = g0.i_2.a(composer, layoutDirection, p1.a_2.a_3.f, composer, "composer", composer);
        Integer changedFlags = 0;
        ((u0.b_2) (Object) content).x(updater, composer, changedFlags);
        composer.e(2058660585);
        composer.e(-326682743);
        // A new close action is built on each call; it is not cached like the dialog callbacks.
        ClearOrSubmitNameAction clearOrSubmitNameAction = new ClearOrSubmitNameAction(birthdayViewModel, nameState, dialogState);
        BirthdayComposableSingletons singletons = BirthdayComposableSingletons.INSTANCE;
        m1_2.a(clearOrSubmitNameAction, null, false, null, BirthdayComposableSingletons.searchCloseIcon, composer, 0, 14);
        y0.g_2 fieldModifier = i.c_2.p(a1_2.n(a1_2.g(modifierCompanion, 0.0F, 1), null, false, 3), padding);
        // The field text comes from the same name state that ClearOrSubmitNameAction and
        // OnSearchTextChangedAction write.
        String text = BirthdayActivity.getNameText(nameState);
        String hint = i.j_2.t(com.velrobex.colombiacalendar.R.string.common_search_hint, composer);
        w1.u_2 defaultTextStyle = w1.u_2.s;
        // Text style derived from w1.u_2.t with ThemeColors.COLOR_WHITE as its color.
        w1.u_2 textStyle = w1.u_2.a(w1.u_2.t, ThemeColors.COLOR_WHITE, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262142);
        OnSearchTextChangedAction onSearchTextChangedAction = new OnSearchTextChangedAction(birthdayViewModel, dialogState, nameState);
        b1.m_2 modifierDefault = b1.m_2.b;
        SearchField.SearchBar(fieldModifier, hint, text, textStyle, modifier, onSearchTextChangedAction, composer, 32774, 0);
        i0.k_2.a(composer);
        return Unit.INSTANCE;
    }
}

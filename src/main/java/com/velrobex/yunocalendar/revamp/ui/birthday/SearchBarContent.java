/*
 * Composes the search bar shown inside an AnimatedVisibility block: a full-width row holding a
 * close button and a search field. The name and dialog states are shared with the two actions made
 * here, so ClearOrSubmitNameAction and OnSearchTextChangedAction both change the text the field
 * reads on the next pass. The row layout is built by hand with the composer's group and node
 * calls. Each start call must therefore be matched by its end call, in reverse order, or
 * composition fails.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import java.util.Objects;

import app.birthday.BirthdayColors;
import app.birthday.BirthdayComposableSingletons;
import ui.search.SearchField;


import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;



import theme.colors.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.basecompose.ComposeCalls;

public final class SearchBarContent extends Lambda implements Function3 {
    /**
     * A FocusRequester that is passed unchanged to SearchField.SearchBar.
     */
    public final FocusRequester $modifier;
    public final MutableState<Boolean> $dialogState;
    public final MutableState<String> $nameState;
    public final BirthdayViewModel $viewModel;

    public SearchBarContent(FocusRequester modifier, BirthdayViewModel birthdayViewModel, MutableState<String> nameState, MutableState<Boolean> dialogState) {
        super(3);
        this.$modifier = modifier;
        this.$viewModel = birthdayViewModel;
        this.$nameState = nameState;
        this.$dialogState = dialogState;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Full width with the searchBarBackground color on a rectangle shape. Padding is chained
        // after the background, so the background also covers the padded area.
        Modifier background = ComposeCalls.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), BirthdayColors.searchBarBackground, RectangleShapeKt.getRectangleShape());
        // Reused below as the field's single padding value, while the row itself gets 2 and 4.
        float padding = 2;
        Modifier rowModifier = ComposeCalls.padding(background, padding, 4);
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        FocusRequester modifier = this.$modifier;
        BirthdayViewModel birthdayViewModel = this.$viewModel;
        MutableState<String> nameState = this.$nameState;
        MutableState<Boolean> dialogState = this.$dialogState;
        // Row layout holding the close button and the search field.
        composer.startReplaceableGroup(-1989997546);
        Arrangement arrangement = Arrangement.INSTANCE;
        // The row places its children from the start edge and centres them vertically.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
        composer.startReplaceableGroup(1376089335);
        // Density and layout direction are read from composition locals so they can be set on the
        // new node below.
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3 content = ComposeCalls.materializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            // invalidApplier throws, so the throw null that follows is never reached.
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On first insertion a node is created with the ComposeUiNode constructor; on later passes
        // the existing node is reused instead.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Intrinsics.checkNotNullParameter(composer, "composer");
        // Each set call writes one property of the node through the matching ComposeUiNode setter.
        ComposeCalls.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeCalls.set(composer, density, ComposeUiNode.Companion.getSetDensity());
        Object updater = ComposeCalls.layoutDirection(composer, layoutDirection);
        Integer changedFlags = 0;
        // Runs the materializer from materializerOf with the updater and flags 0, which applies
        // rowModifier to the node before the children are composed.
        content.invoke(updater, composer, changedFlags);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-326682743);
        // A new action is made on each pass rather than remembered. It captures the shared name
        // and dialog states, so a tap either clears the text or hides the search.
        ClearOrSubmitNameAction clearOrSubmitNameAction = new ClearOrSubmitNameAction(birthdayViewModel, nameState, dialogState);
        BirthdayComposableSingletons singletons = BirthdayComposableSingletons.INSTANCE;
        IconButtonKt.IconButton(clearOrSubmitNameAction, null, false, null, BirthdayComposableSingletons.searchCloseIcon, composer, 0, 14);
        // Fills the remaining width and centres its content horizontally, with padding value 2.
        Modifier fieldModifier = ComposeCalls.padding(SizeKt.wrapContentWidth(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterHorizontally(), false), padding);
        String text = BirthdayActivity.getNameText(nameState);
        String hint = StringResources_androidKt.stringResource(com.velrobex.colombiacalendar.R.string.common_search_hint, composer, 0);
        TextStyle textStyle = ComposeCalls.withColor(TextStyle.Companion.getDefault(), ThemeColors.COLOR_WHITE);
        OnSearchTextChangedAction onSearchTextChangedAction = new OnSearchTextChangedAction(birthdayViewModel, dialogState, nameState);
        // The field displays the current name text. Each edit goes to OnSearchTextChangedAction,
        // which writes the state and submits the text while the dialog is visible.
        SearchField.SearchBar(fieldModifier, hint, text, textStyle, modifier, onSearchTextChangedAction, composer, 32774, 0);
        // These closing calls mirror the opening calls in reverse: first the two inner groups,
        // then the node, then the layout groups.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}

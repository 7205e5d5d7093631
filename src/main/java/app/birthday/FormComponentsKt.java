/*
 * Builds two Compose form pieces: a dialog that frames a date-selection card beneath a circular
 * calendar icon, and a text field inside a white rounded surface with a label drawn over it.
 * DateSelectionDialog and LabeledTextField work the same way. Each folds per-parameter change and
 * default flags into a dirty mask and skips its body when every tracked argument is unchanged.
 * Otherwise it resolves defaults, emits nested layout nodes through matching start and end group
 * calls, and registers a restart lambda that calls the function again with the resolved arguments.
 * The title and label visibility live in remembered MutableState slots, and getStringValue reads
 * such a slot as a String.
 */
package app.birthday;

import android.annotation.SuppressLint;




import java.util.Calendar;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import app.basecompose.ComposeCalls;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds only static composable functions and one helper, with no instance state of its own.
 */
public final class FormComponentsKt {
    /**
     * Shows a Dialog holding a column with a bordered card and a date icon stacked in a box.
     * composer, changed and defaults are the Compose runtime's extra arguments. changed gives
     * three bits per parameter from bit 1 (2 same, 4 different, 6 static), and bit 0 forces the
     * defaults to be reused. defaults has one bit per omitted argument, from bit 0 for enabled to
     * bit 6 for onButtonClick. Only the four callbacks are null-checked; initialTitle and calendar
     * are not.
     */
    @SuppressLint({"UnrememberedMutableState"})
    public static final void DateSelectionDialog(boolean enabled, String initialTitle, Calendar calendar,
            Function1<? super Calendar, Unit> onSelectCalendarClicked, Function0<Unit> onDismiss,
            Function0<Unit> onNegativeClick, Function2<? super String, ? super Calendar, Unit> onButtonClick,
            Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags and gains one three-bit field per parameter; where
        // the caller already knows a field, the composer is not asked.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onSelectCalendarClicked, "onSelectCalendarClicked");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onNegativeClick, "onNegativeClick");
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        // Every path through this method must reach endRestartGroup below; the key number
        // identifies this group in the slot table.
        Composer restartComposer = composer.startRestartGroup(2116878360);
        // Collect which parameters use defaults and which changed since the last composition.
        int enabledDefault = defaults & 1;
        // A defaulted argument gets field value 6, static, so it never blocks skipping. Otherwise
        // the composer compares the argument with the stored one and gives 4 for different or 2
        // for same. For example, enabled passed unchanged with changed 0 gives dirty = 2.
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(enabled) ? 4 : 2) | changed;
        }
        int titleDefault = defaults & 2;
        String title;
        if (titleDefault != 0) {
            dirty |= 0x30;
            title = initialTitle;
        } else if ((changed & 0x70) == 0) {
            title = initialTitle;
            dirty |= restartComposer.changed(initialTitle) ? 32 : 16;
        } else {
            title = initialTitle;
        }
        // calendar is never compared with changed(); when defaulted, its field at bits 7 to 9 is
        // set to 0x80, the same value.
        int calendarDefault = defaults & 4;
        if (calendarDefault != 0) {
            dirty |= 0x80;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(onSelectCalendarClicked) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(onDismiss) ? 16384 : 8192;
        }
        // The callback fields sit at bits 10-12, 13-15, 16-18 and 19-21. For example, a defaulted
        // onNegativeClick gives 196608, which is 0x30000, the static value at bits 16 and 17.
        int negativeClickFlag;
        if ((defaults & 0x20) != 0) {
            negativeClickFlag = 196608;
            dirty |= negativeClickFlag;
        } else if ((0x70000 & changed) == 0) {
            negativeClickFlag = restartComposer.changed(onNegativeClick) ? 131072 : 65536;
            dirty |= negativeClickFlag;
        }
        int buttonClickFlag;
        if ((defaults & 0x40) != 0) {
            buttonClickFlag = 1572864;
            dirty |= buttonClickFlag;
        } else if ((0x380000 & changed) == 0) {
            buttonClickFlag = restartComposer.changed(onButtonClick) ? 1048576 : 524288;
            dirty |= buttonClickFlag;
        }
        Calendar selectedCalendar;
        // Skipping needs three things. The calendar must be defaulted, so a passed Calendar always
        // rebuilds the body. Every field under mask 0x2db6db must have its same bit set and bit 0
        // clear, since the xor with 0x92492 leaves zero only then. The composer must also be in a
        // skippable state. One changed callback, field 4, has its same bit clear and forces
        // recomposition.
        if ((4 & ~defaults) == 0 && (0x2db6db & dirty ^ 0x92492) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            selectedCalendar = calendar;
        } else {
            // Bit 0 is set by the restart lambda, which hands back values already resolved, so the
            // defaults group is skipped instead of run again; otherwise a restart would build a
            // new default Calendar each time.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipCurrentGroup();
                if (calendarDefault != 0) {
                    // Clearing the calendar field leaves it uncertain (0), so later flag reads do
                    // not treat the resolved calendar as unchanged.
                    dirty &= ~0x380;
                }
                selectedCalendar = calendar;
            } else {
                // Defaults are resolved here: enabled becomes true, title becomes the empty
                // string, and calendar becomes the current date and time from
                // Calendar.getInstance().
                restartComposer.startDefaults();
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (titleDefault != 0) {
                    title = "";
                }
                if (calendarDefault != 0) {
                    selectedCalendar = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(selectedCalendar, "getInstance()");
                    dirty &= ~0x380;
                } else {
                    selectedCalendar = calendar;
                }
                restartComposer.endDefaults();
            }
            boolean isEnabled = enabled;
            int dialogDirty = dirty;
            long foregroundColor = ComposeCalls.WHITE;
            long secondaryColor = ComposeCalls.BLACK;
            FocusManager focusManager = restartComposer.consume(CompositionLocalsKt.getLocalFocusManager());
            // The title state is built from title only on the first composition and read back from
            // the slot table afterwards, so a later title argument does not change its value.
            restartComposer.startReplaceableGroup(-3687241);
            Object rememberedTitle = restartComposer.rememberedValue();
            if (rememberedTitle == Composer.Companion.getEmpty()) {
                rememberedTitle = SnapshotStateKt.mutableStateOf(title, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedTitle);
            }
            restartComposer.endReplaceableGroup();
            MutableState titleState = (MutableState) rememberedTitle;
            Calendar dialogCalendar = selectedCalendar;
            // The dialog body is an arity-2 lambda that takes a composer and change flags, and it
            // captures the resolved arguments, colors, focus manager and title state from the
            // enclosing call.
            final class DialogContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer contentComposer = (Composer) composerArg;
                    // The flag test skips when bit 1 is set and bits 0 and 3 are clear. For
                    // example, flags 2 give 2 & 0xb ^ 2 = 0, so it skips; flags 3 give 1, so it
                    // composes.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The column fills the width and wraps its height, centred vertically, and
                        // ComposeCalls.padding pads it with 4, 16, 4 and 48.
                        Modifier fillModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false);
                        float spacing = 4;
                        Modifier columnModifier = ComposeCalls.padding(fillModifier, spacing, 16, spacing, 48);
                        long contentColor = foregroundColor;
                        boolean contentEnabled = isEnabled;
                        long contentSecondaryColor = secondaryColor;
                        MutableState<String> contentTitleState = titleState;
                        Function0<Unit> negativeClick = onNegativeClick;
                        int contentDirty = dialogDirty;
                        FocusManager contentFocusManager = focusManager;
                        Function1<? super Calendar, Unit> selectCalendarClicked = onSelectCalendarClicked;
                        Calendar contentCalendar = dialogCalendar;
                        Function2<? super String, ? super Calendar, Unit> buttonClick = onButtonClick;
                        contentComposer.startReplaceableGroup(-1113031299);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                        contentComposer.startReplaceableGroup(1376089335);
                        ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
                        Density density = contentComposer.consume(localDensity);
                        ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
                        LayoutDirection layoutDirection = contentComposer.consume(localLayoutDirection);
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        Function3 columnContent = ComposeCalls.materializerOf(columnModifier);
                        // Emitting a layout node needs an Applier on the composer; invalidApplier
                        // throws when there is none.
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // On first composition a new ComposeUiNode is created from the constructor
                        // factory; on later ones the node already in the slot table is reused.
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        contentComposer.disableReusing();
                        Intrinsics.checkNotNullParameter(contentComposer, "composer");
                        // Measure policy, density and layout direction are written into the node
                        // before the modifier's content function runs, so the node is configured
                        // before anything inside it is emitted.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCalls.set(contentComposer, columnPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
                        ComposeCalls.set(contentComposer, density, setDensity);
                        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
                        Object columnUpdater = ComposeCalls.layoutDirection(contentComposer, layoutDirection);
                        Integer columnFlags = 0;
                        columnContent.invoke(columnUpdater, contentComposer, columnFlags);
                        contentComposer.startReplaceableGroup(2058660585);
                        contentComposer.startReplaceableGroup(276693241);
                        // The box aligns children TopCenter, so the card and icon share the top
                        // centre, and the icon, emitted second, is drawn over the card.
                        // cardTopPadding moves the card's top down from where the icon starts.
                        Modifier boxModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false);
                        Alignment boxAlignment = Alignment.Companion.getTopCenter();
                        contentComposer.startReplaceableGroup(-1990474327);
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, contentComposer, 0);
                        contentComposer.startReplaceableGroup(1376089335);
                        Density boxDensity = contentComposer.consume(localDensity);
                        LayoutDirection boxLayoutDirection = contentComposer.consume(localLayoutDirection);
                        Function3 boxContent = ComposeCalls.materializerOf(boxModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        contentComposer.disableReusing();
                        Intrinsics.checkNotNullParameter(contentComposer, "composer");
                        ComposeCalls.set(contentComposer, boxPolicy, setMeasurePolicy);
                        ComposeCalls.set(contentComposer, boxDensity, setDensity);
                        ComposeCalls.set(contentComposer, boxLayoutDirection, setLayoutDirection);
                        contentComposer.enableReusing();
                        Intrinsics.checkNotNullParameter(contentComposer, "composer");
                        Object boxUpdater = ComposeCalls.updater(contentComposer);
                        Integer boxFlags = 0;
                        boxContent.invoke(boxUpdater, contentComposer, boxFlags);
                        contentComposer.startReplaceableGroup(2058660585);
                        contentComposer.startReplaceableGroup(-1253629305);
                        float borderWidth;
                        // The card has corners of 8 and a white border 4 wide; borderWidth is
                        // assigned here so the icon border uses the same width. Default mask 44
                        // (bits 2, 3 and 5) makes Card use its own background, content color and
                        // elevation instead of the zeros passed. Flags 1572870 mark the modifier
                        // (6) and content (0x180000) as static. DateSelectionCardContent builds
                        // the card's inside from the captured values.
                        ComposeCalls.Card(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(ComposeCalls.padding(modifierCompanion, 0.0F, FormStyles.cardTopPadding, 0.0F, 0.0F), 1.0F), Alignment.Companion.getCenterVertically(), false), ComposeCalls.roundedShape(8), 0L, 0L,
                                ComposeCalls.borderStroke(borderWidth = spacing, ComposeCalls.solidColor(contentColor)), 0.0F,
                                (Function2) ComposableLambdaKt.composableLambda(contentComposer, -819892887, true,
                                new DateSelectionCardContent(contentEnabled, contentColor, contentSecondaryColor,
                                        contentTitleState, negativeClick, contentDirty, contentFocusManager,
                                        selectCalendarClicked, contentCalendar, buttonClick)),
                                contentComposer, 1572870, 44);
                        // Modifier order matters: size, then circle background and border over the
                        // full size, then padding of 24 inside them, so the DateRange glyph sits
                        // inset within the circle; no content description is given.
                        Modifier iconModifier = ComposeCalls.size(modifierCompanion, FormStyles.iconSize);
                        RoundedCornerShape iconShape = RoundedCornerShapeKt.getCircleShape();
                        Modifier decoratedIconModifier = ComposeCalls.padding(ComposeCalls.border(
                                ComposeCalls.background(iconModifier, FormStyles.iconBackgroundColor, iconShape), borderWidth,
                                contentColor, iconShape), 24);
                        ComposeCalls.Icon(DateRangeKt.getDateRange(Icons.Filled.INSTANCE), null, decoratedIconModifier, contentColor, contentComposer, 48, 0);
                        // These calls close, innermost first, the groups and the two nodes opened
                        // above, first the box and then the column; dropping or reordering any of
                        // them unbalances the slot table.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                /**
                 * Arity 2 matches the composer and flags that the composable lambda receives.
                 */
                public DialogContent() {
                    super(2);
                }
            }
            // onDismiss becomes the dialog's dismiss request. The flags shift its field from bits
            // 13-15 to bits 1-3 (for example, 0x4000 >> 12 & 0xe = 4, different) and add 0x180 to
            // mark the content lambda static. Default mask 2 leaves the properties argument to
            // Dialog.
            AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -819892656, true, new DialogContent()),
                    restartComposer, dialogDirty >> 12 & 0xe | 0x180, 2);
            enabled = isEnabled;
        }
        // endRestartGroup returns null when the runtime keeps no scope for this group, and then no
        // restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The resolved values are captured so a restart reuses the same defaults, such as the
            // same default Calendar instance, rather than computing them again.
            boolean restartEnabled = enabled;
            String restartTitle = title;
            Calendar restartCalendar = selectedCalendar;
            // Recomposes the dialog with the same arguments.
            final class DialogRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets the force bit, so the next call takes the skipCurrentGroup
                    // path for defaults and keeps these captured values.
                    FormComponentsKt.DateSelectionDialog(restartEnabled, restartTitle, restartCalendar,
                            onSelectCalendarClicked, onDismiss, onNegativeClick, onButtonClick, nextComposer,
                            changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public DialogRestart() {
                    super(2);
                }
            }
            scope.updateScope(new DialogRestart());
        }
    }

    /**
     * Shows a text field with an overlaid label inside a white rounded surface. The parameters run
     * from slot 0 (modifier) to slot 8 (maxLines) in both changed and defaults. The defaults are
     * an empty label, TextStyle.Default, KeyboardOptions.Default, KeyboardActions.Default,
     * singleLine false and maxLines Integer.MAX_VALUE. Only modifier, text and onValueChange are
     * null-checked.
     */
    public static final void LabeledTextField(Modifier modifier, String text,
            Function1<? super String, Unit> onValueChange, String label, TextStyle textStyle,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            Composer composer, int changed, int defaults) {
        int initialDirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer restartComposer = composer.startRestartGroup(-1844935176);
        // Collect which parameters use defaults and which changed since the last composition.
        int dirty;
        // As in DateSelectionDialog, a defaulted argument is marked static, and a passed one is
        // compared to give 4 for different or 2 for same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = initialDirty;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(onValueChange) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        String fieldLabel;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            fieldLabel = label;
        } else if ((changed & 0x1c00) == 0) {
            fieldLabel = label;
            dirty |= restartComposer.changed(label) ? 2048 : 1024;
        } else {
            fieldLabel = label;
        }
        TextStyle fieldTextStyle;
        // textStyle, keyboardOptions and keyboardActions are marked same (8192, 65536 and 524288)
        // when defaulted rather than static, so they do not block skipping; their fields are
        // cleared once the defaults are resolved.
        if ((0xe000 & changed) == 0) {
            int styleFlag;
            if ((defaults & 0x10) == 0) {
                fieldTextStyle = textStyle;
                if (restartComposer.changed(textStyle)) {
                    styleFlag = 16384;
                } else {
                    styleFlag = 8192;
                }
            } else {
                fieldTextStyle = textStyle;
                styleFlag = 8192;
            }
            dirty |= styleFlag;
        } else {
            fieldTextStyle = textStyle;
        }
        KeyboardOptions fieldKeyboardOptions;
        if ((0x70000 & changed) == 0) {
            int optionsFlag;
            if ((defaults & 0x20) == 0) {
                fieldKeyboardOptions = keyboardOptions;
                if (restartComposer.changed(keyboardOptions)) {
                    optionsFlag = 131072;
                } else {
                    optionsFlag = 65536;
                }
            } else {
                fieldKeyboardOptions = keyboardOptions;
                optionsFlag = 65536;
            }
            dirty |= optionsFlag;
        } else {
            fieldKeyboardOptions = keyboardOptions;
        }
        KeyboardActions fieldKeyboardActions;
        if ((0x380000 & changed) == 0) {
            int actionsFlag;
            if ((defaults & 0x40) == 0) {
                fieldKeyboardActions = keyboardActions;
                if (restartComposer.changed(keyboardActions)) {
                    actionsFlag = 1048576;
                } else {
                    actionsFlag = 524288;
                }
            } else {
                fieldKeyboardActions = keyboardActions;
                actionsFlag = 524288;
            }
            dirty |= actionsFlag;
        } else {
            fieldKeyboardActions = keyboardActions;
        }
        int singleLineDefault = defaults & 0x80;
        if (singleLineDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= restartComposer.changed(singleLine) ? 8388608 : 4194304;
        }
        int maxLinesDefault = defaults & 0x100;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000000;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= restartComposer.changed(maxLines) ? 67108864 : 33554432;
        }
        // The skip test covers all nine fields. Mask 0xb6db6db xored with 0x2492492 is zero only
        // when each field has its same bit set, its top bit clear and bit 0 clear.
        if ((dirty & 0xb6db6db ^ 0x2492492) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The force bit from the restart lambda means the arguments are already resolved, so
            // the defaults group is skipped; the fields of the three defaulted objects are still
            // cleared to uncertain.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipCurrentGroup();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                restartComposer.startDefaults();
                // A label left out becomes the empty string, which keeps the label hidden from the
                // first composition on.
                fieldLabel = labelDefault != 0 ? "" : fieldLabel;
                if ((defaults & 0x10) != 0) {
                    fieldTextStyle = TextStyle.Companion.getDefault();
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    fieldKeyboardOptions = KeyboardOptions.Companion.getDefault();
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    fieldKeyboardActions = KeyboardActions.Companion.getDefault();
                    dirty &= ~0x380000;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if (maxLinesDefault != 0) {
                    // Integer.MAX_VALUE lets the field grow without a line limit unless the caller
                    // gives one.
                    maxLines = Integer.MAX_VALUE;
                }
                restartComposer.endDefaults();
            }
            KeyboardOptions contentKeyboardOptions = fieldKeyboardOptions;
            KeyboardActions contentKeyboardActions = fieldKeyboardActions;
            boolean contentSingleLine = singleLine;
            int contentMaxLines = maxLines;
            // The surface shape has corners of 8 and the surface color is white.
            RoundedCornerShape cardShape = ComposeCalls.roundedShape(8);
            long cardColor = ComposeCalls.WHITE;
            String contentLabel = fieldLabel;
            TextStyle contentTextStyle = fieldTextStyle;
            final int contentDirty = dirty;
            // The field body lambda captures the caller's modifier, text and onValueChange
            // together with the resolved label, style, keyboard settings and line limits.
            final class FieldContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer contentComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // The box takes the caller's modifier and aligns children CenterStart, so
                        // the row with the text field and the label text both sit at its start,
                        // and the label is drawn over the field.
                        Modifier boxModifier = modifier;
                        Alignment boxAlignment = Alignment.Companion.getCenterStart();
                        String labelText = contentLabel;
                        int flags = contentDirty;
                        String valueText = text;
                        TextStyle style = contentTextStyle;
                        Function1<? super String, Unit> valueChange = onValueChange;
                        KeyboardOptions options = contentKeyboardOptions;
                        KeyboardActions actions = contentKeyboardActions;
                        boolean isSingleLine = contentSingleLine;
                        int lines = contentMaxLines;
                        int modifierFlags = flags & 0xe;
                        contentComposer.startReplaceableGroup(-1990474327);
                        int shiftedFlags = modifierFlags >> 3;
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, contentComposer,
                                shiftedFlags & 0x70 | shiftedFlags & 0xe);
                        contentComposer.startReplaceableGroup(1376089335);
                        ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
                        Density density = contentComposer.consume(localDensity);
                        ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
                        LayoutDirection layoutDirection = contentComposer.consume(localLayoutDirection);
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        Function3 boxContent = ComposeCalls.materializerOf(boxModifier);
                        int boxFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00;
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        contentComposer.disableReusing();
                        Intrinsics.checkNotNullParameter(contentComposer, "composer");
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCalls.set(contentComposer, boxPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
                        ComposeCalls.set(contentComposer, density, setDensity);
                        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
                        Object boxUpdater = ComposeCalls.layoutDirection(contentComposer, layoutDirection);
                        Integer boxContentFlags = boxFlags >> 3 & 0x70;
                        boxContent.invoke(boxUpdater, contentComposer, boxContentFlags);
                        contentComposer.startReplaceableGroup(2058660585);
                        contentComposer.startReplaceableGroup(-1253629305);
                        if ((boxFlags >> 9 & 0xe & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                            contentComposer.skipToGroupEnd();
                        } else if (((modifierFlags >> 6 & 0x70 | 6) & 0x51 ^ 0x10) == 0 && contentComposer.getSkipping()) {
                            contentComposer.skipToGroupEnd();
                        } else {
                            // The visibility state is created once, as label not empty and text
                            // empty. For example, label "Name" with text "" gives true, while text
                            // "A" gives false. After that, only LabelFocusListener, which is given
                            // this state, can change it.
                            contentComposer.startReplaceableGroup(-3687241);
                            Object rememberedVisibility = contentComposer.rememberedValue();
                            Object emptyMarker = Composer.Companion.getEmpty();
                            if (rememberedVisibility == emptyMarker) {
                                // The label is shown only while there is a label and no text yet.
                                rememberedVisibility = SnapshotStateKt.mutableStateOf((labelText.length() > 0 ? 1 : 0) != 0
                                        && (valueText.length() == 0 ? 1 : 0) != 0, SnapshotStateKt.structuralEqualityPolicy());
                                contentComposer.updateRememberedValue(rememberedVisibility);
                            }
                            contentComposer.endReplaceableGroup();
                            MutableState labelVisible = (MutableState) rememberedVisibility;
                            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                            contentComposer.startReplaceableGroup(-1989997546);
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            Arrangement arrangement = Arrangement.INSTANCE;
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, contentComposer, 0);
                            contentComposer.startReplaceableGroup(1376089335);
                            Density rowDensity = contentComposer.consume(localDensity);
                            LayoutDirection rowLayoutDirection = contentComposer.consume(localLayoutDirection);
                            Function3 rowContent = ComposeCalls.materializerOf(modifierCompanion);
                            if (!(contentComposer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            contentComposer.startReusableNode();
                            if (contentComposer.getInserting()) {
                                contentComposer.createNode(nodeFactory);
                            } else {
                                contentComposer.useNode();
                            }
                            contentComposer.disableReusing();
                            Intrinsics.checkNotNullParameter(contentComposer, "composer");
                            ComposeCalls.set(contentComposer, rowPolicy, setMeasurePolicy);
                            ComposeCalls.set(contentComposer, rowDensity, setDensity);
                            ComposeCalls.set(contentComposer, rowLayoutDirection, setLayoutDirection);
                            contentComposer.enableReusing();
                            Intrinsics.checkNotNullParameter(contentComposer, "composer");
                            Object rowUpdater = ComposeCalls.updater(contentComposer);
                            Integer rowFlags = 0;
                            rowContent.invoke(rowUpdater, contentComposer, rowFlags);
                            contentComposer.startReplaceableGroup(2058660585);
                            contentComposer.startReplaceableGroup(-326682743);
                            // Shifting the flags up three bits moves each parameter's field one
                            // slot up, matching BasicTextField's argument positions below.
                            int shiftedDirty = flags << 3;
                            contentComposer.startReplaceableGroup(-3686095);
                            // The bitwise | runs all three changed() calls, because each call
                            // reads a slot and short-circuiting would shift the ones after it. The
                            // listener is rebuilt whenever the state object, label or text
                            // changes, so it always holds the current values.
                            boolean focusListenerChanged = contentComposer.changed(labelVisible)
                                    | contentComposer.changed(labelText) | contentComposer.changed(valueText);
                            Object rememberedFocusListener = contentComposer.rememberedValue();
                            if (focusListenerChanged || rememberedFocusListener == emptyMarker) {
                                rememberedFocusListener = new LabelFocusListener(labelText, valueText, labelVisible);
                                contentComposer.updateRememberedValue(rememberedFocusListener);
                            }
                            contentComposer.endReplaceableGroup();
                            // The focus listener goes on a fresh modifier for the text field,
                            // while the caller's modifier stays on the box.
                            Modifier fieldModifier = FocusChangedModifierKt.onFocusChanged(modifierCompanion, (Function1) rememberedFocusListener);
                            TextStyle fieldStyle;
                            SolidColor cursorBrush = ComposeCalls.cursorBrush(fieldStyle = style);
                            // The value listener is rebuilt only when onValueChange changes, so
                            // BasicTextField gets the same callback object across recompositions.
                            contentComposer.startReplaceableGroup(-3686930);
                            boolean valueListenerChanged = contentComposer.changed(valueChange);
                            Object rememberedValueListener = contentComposer.rememberedValue();
                            if (valueListenerChanged || rememberedValueListener == emptyMarker) {
                                rememberedValueListener = new ValueChangeListener(valueChange);
                                contentComposer.updateRememberedValue(rememberedValueListener);
                            }
                            contentComposer.endReplaceableGroup();
                            Function1 valueListener = (Function1) rememberedValueListener;
                            // flags >> 3 & 0xe moves the text field from bits 4-6 to bits 1-3, the
                            // value slot. textStyle, keyboardOptions, keyboardActions, singleLine
                            // and maxLines each move one slot up; for example, textStyle at 0xe000
                            // becomes 0x70000, slot 5. Default mask 48152 sets bits 3 and 4, so
                            // the false values passed fourth and fifth are replaced by
                            // BasicTextField's own defaults, while cursorBrush (bit 14 clear) is
                            // used.
                            BasicTextFieldKt.BasicTextField(valueText, valueListener, fieldModifier, false, false, fieldStyle, options,
                                    actions, isSingleLine, lines, 1, null, null, null, cursorBrush, null,
                                    contentComposer,
                                    flags >> 3 & 0xe | shiftedDirty & 0x70000 | shiftedDirty & 0x380000 | 0
                                    | shiftedDirty & 0x1c00000 | shiftedDirty & 0xe000000
                                    | shiftedDirty & 0x70000000, 0, 48152);
                            // These calls close the row node and its groups before the label is
                            // emitted as the row's sibling inside the box.
                            contentComposer.endReplaceableGroup();
                            contentComposer.endReplaceableGroup();
                            contentComposer.endNode();
                            contentComposer.endReplaceableGroup();
                            contentComposer.endReplaceableGroup();
                            // Each branch has its own group key so the runtime can tell which one
                            // was composed last time; the empty else group keeps the group
                            // structure in place while the label is hidden.
                            if ((Boolean) labelVisible.getValue()) {
                                contentComposer.startReplaceableGroup(1355333724);
                                // The label uses the theme's body1 style recoloured with
                                // labelColor; flags >> 9 & 0xe moves the label's field from bits
                                // 10-12 to the text slot at bits 1-3.
                                ComposeCalls.Text(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                        null,
                                        ComposeCalls.withColor(((Typography) contentComposer.consume(TypographyKt.getLocalTypography())).getBody1(), FormStyles.labelColor), contentComposer, flags >> 9 & 0xe, 64, 32766);
                                contentComposer.endReplaceableGroup();
                            } else {
                                contentComposer.startReplaceableGroup(1355333905);
                                contentComposer.endReplaceableGroup();
                            }
                        }
                        // These calls close the box node and the groups opened at the start of the
                        // body.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                public FieldContent() {
                    super(2);
                }
            }
            // Default mask 57 (bits 0, 3, 4 and 5) lets Surface use its own modifier, content
            // color, border and elevation instead of the null and zero values passed. Flags
            // 1572864 mark the content lambda static.
            ComposeCalls.Surface(null, cardShape, cardColor, 0L, null, 0.0F,
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, -819903862, true, new FieldContent()), restartComposer,
                    1572864, 57);
            fieldKeyboardOptions = contentKeyboardOptions;
            fieldKeyboardActions = contentKeyboardActions;
            singleLine = contentSingleLine;
            maxLines = contentMaxLines;
        }
        // As in DateSelectionDialog, a null scope means no restart lambda is needed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The resolved label, style, keyboard settings and line limits are captured so a
            // restart reuses them, while modifier, text and onValueChange pass through as the
            // caller gave them.
            String restartLabel = fieldLabel;
            TextStyle restartTextStyle = fieldTextStyle;
            KeyboardOptions restartKeyboardOptions = fieldKeyboardOptions;
            KeyboardActions restartKeyboardActions = fieldKeyboardActions;
            boolean restartSingleLine = singleLine;
            int restartMaxLines = maxLines;
            // Recomposes the field with the same arguments.
            final class FieldRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 makes the next call skip the defaults group and keep these
                    // captured values.
                    FormComponentsKt.LabeledTextField(modifier, text, onValueChange, restartLabel, restartTextStyle,
                            restartKeyboardOptions, restartKeyboardActions, restartSingleLine, restartMaxLines,
                            nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public FieldRestart() {
                    super(2);
                }
            }
            scope.updateScope(new FieldRestart());
        }
    }

    /**
     * Casts the state's current value to String, so a non-String value throws ClassCastException
     * while a null value is returned as null.
     */
    public static final String getStringValue(MutableState state) {
        return (String) state.getValue();
    }
}

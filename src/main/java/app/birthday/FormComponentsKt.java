package app.birthday;

import android.annotation.SuppressLint;

import d0.a1_2;
import d0.u0_2;

import d1.n0_2;

import i0.h3_2;
import i0.k3_2;
import i0.n1_2;
import i0.z2_2;

import java.util.Calendar;
import java.util.Objects;

import n0.e2_2;
import n0.o1_2;
import n0.q1_2;
import n0.s0_2;
import n0.w1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormComponentsKt {
    @SuppressLint({"UnrememberedMutableState"})
    public static final void DateSelectionDialog(boolean enabled, String initialTitle, Calendar calendar,
            Function1<? super Calendar, Unit> onSelectCalendarClicked, Function0<Unit> onDismiss,
            Function0<Unit> onNegativeClick, Function2<? super String, ? super Calendar, Unit> onButtonClick,
            n0.g_2 composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onSelectCalendarClicked, "onSelectCalendarClicked");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onNegativeClick, "onNegativeClick");
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        n0.g_2 restartComposer = composer.p(2116878360);
        Object composerMarker = n0.o_2.a;
        // Collect which parameters use defaults and which changed since the last composition.
        int enabledDefault = defaults & 1;
        // Each parameter owns a 3-bit slot of dirty above bit 0: enabled 0xe, title 0x70, calendar
        // 0x380, then 0x1c00, 0xe000, 0x70000 and 0x380000 for the four callbacks. A defaulted
        // slot gets 6 (0x30 for title), a compared one gets 4 or 2, and a slot already set in
        // changed is kept as is.
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.c(enabled) ? 4 : 2) | changed;
        }
        int titleDefault = defaults & 2;
        String title;
        if (titleDefault != 0) {
            dirty |= 0x30;
            title = initialTitle;
        } else if ((changed & 0x70) == 0) {
            title = initialTitle;
            dirty |= restartComposer.P(initialTitle) ? 32 : 16;
        } else {
            title = initialTitle;
        }
        int calendarDefault = defaults & 4;
        // Only the low bit of the calendar slot (0x80, value 2 in that slot) is set, and only when
        // the calendar is defaulted; an explicit calendar is never compared.
        if (calendarDefault != 0) {
            dirty |= 0x80;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.P(onSelectCalendarClicked) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.P(onDismiss) ? 16384 : 8192;
        }
        int negativeClickFlag;
        if ((defaults & 0x20) != 0) {
            negativeClickFlag = 196608;
            dirty |= negativeClickFlag;
        } else if ((0x70000 & changed) == 0) {
            negativeClickFlag = restartComposer.P(onNegativeClick) ? 131072 : 65536;
            dirty |= negativeClickFlag;
        }
        int buttonClickFlag;
        if ((defaults & 0x40) != 0) {
            buttonClickFlag = 1572864;
            dirty |= buttonClickFlag;
        } else if ((0x380000 & changed) == 0) {
            buttonClickFlag = restartComposer.P(onButtonClick) ? 1048576 : 524288;
            dirty |= buttonClickFlag;
        }
        Calendar selectedCalendar;
        // The body is skipped only when the calendar argument is defaulted (bit 4 of defaults set)
        // and the masked dirty value equals 0x92492: bit 0 clear and each of the seven 3-bit slots
        // reading 2 or 6, never 4 or 0. A caller that passes its own calendar therefore always
        // runs the body, because that case fails the first test before any slot is compared.
        if ((4 & ~defaults) == 0 && (0x2db6db & dirty ^ 0x92492) == 0 && restartComposer.t()) {
            restartComposer.B();
            selectedCalendar = calendar;
        } else {
            // When bit 0 of changed is set and F() returns false, the arguments are used as given,
            // so a restarted call keeps the enabled, title and calendar values it was handed
            // instead of taking the defaults again.
            if ((changed & 1) != 0 && !restartComposer.F()) {
                restartComposer.n();
                if (calendarDefault != 0) {
                    dirty &= ~0x380;
                }
                selectedCalendar = calendar;
            } else {
                restartComposer.o();
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (titleDefault != 0) {
                    title = "";
                }
                if (calendarDefault != 0) {
                    // A defaulted calendar is a new Calendar.getInstance() each time this branch
                    // runs; DialogRestart passes this same instance back on a restart.
                    selectedCalendar = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(selectedCalendar, "getInstance()");
                    // Clearing the calendar slot means dialogDirty, and the contentDirty handed to
                    // DateSelectionCardContent, carry nothing in bits 0x380.
                    dirty &= ~0x380;
                } else {
                    selectedCalendar = calendar;
                }
                restartComposer.O();
            }
            boolean isEnabled = enabled;
            int dialogDirty = dirty;
            d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
            long foregroundColor = d1.q_2.f;
            long secondaryColor = d1.q_2.c;
            b1.f_2 focusManager = restartComposer.u(q1.d0_2.f_4);
            restartComposer.e(-3687241);
            Object rememberedTitle = restartComposer.f();
            int composerCompanionFlag = n0.g_2.a_5;
            // The title state is created only while the slot still holds n0.g_2.a_2.b; later
            // passes reuse the stored state, so a different title argument does not replace it.
            if (rememberedTitle == n0.g_2.a_2.b) {
                rememberedTitle = w1_2.c(title, null, 2);
                restartComposer.H(rememberedTitle);
            }
            restartComposer.M();
            s0_2 titleState = (s0_2) rememberedTitle;
            Calendar dialogCalendar = selectedCalendar;
            // Draws a column holding a box with the date card and then the icon; every value it
            // reads is copied into a local first.
            final class DialogContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    n0.g_2 contentComposer = (n0.g_2) composerArg;
                    // Takes the B() branch only when t() returns true and, in the incoming flags,
                    // bits 0 and 3 are clear and bit 1 is set; 2 qualifies, while 3 and 10 do not.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.t()) {
                        contentComposer.B();
                    } else {
                        y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
                        y0.g_2 fillModifier = a1_2.l(a1_2.g(modifierCompanion, 0.0F, 1), null, false, 3);
                        // This one value is used for the card's border width and the icon's border
                        // width.
                        float spacing = 4;
                        y0.g_2 columnModifier = ((i.c_2) null).s(fillModifier, spacing, 16, spacing, 48);
                        long contentColor = foregroundColor;
                        boolean contentEnabled = isEnabled;
                        long contentSecondaryColor = secondaryColor;
                        s0_2<String> contentTitleState = titleState;
                        Function0<Unit> negativeClick = onNegativeClick;
                        int contentDirty = dialogDirty;
                        b1.f_2 contentFocusManager = focusManager;
                        Function1<? super Calendar, Unit> selectCalendarClicked = onSelectCalendarClicked;
                        Calendar contentCalendar = dialogCalendar;
                        Function2<? super String, ? super Calendar, Unit> buttonClick = onButtonClick;
                        contentComposer.e(-1113031299);
                        Object contentComposerMarker = n0.o_2.a;
                        d0.d_2 arrangement = d0.d_2.a;
                        o1.t_2 columnPolicy = d0.m_2.a(d0.d_2.d, y0.a_2.a_3.j, contentComposer, 0);
                        contentComposer.e(1376089335);
                        n0.a1_2<j2.b_2> localDensity = q1.d0_2.e_4;
                        j2.b_2 density = contentComposer.u(localDensity);
                        n0.a1_2<j2.i_2> localLayoutDirection = q1.d0_2.i_4;
                        j2.i_2 layoutDirection = contentComposer.u(localLayoutDirection);
                        Objects.requireNonNull(p1.a_2.l0);
                        Function0<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
                        Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> columnContent = o1.p_2.b(columnModifier);
                        if (!(contentComposer.x() instanceof n0.d_2)) {
                            ((i.e_2) null).i();
                            throw null;
                        }
                        contentComposer.s();
                        if (contentComposer.m()) {
                            contentComposer.r(nodeFactory);
                        } else {
                            contentComposer.G();
                        }
                        contentComposer.v();
                        Intrinsics.checkNotNullParameter(contentComposer, "composer");
                        Function2<p1.a_2, o1.t_2, Unit> setMeasurePolicy = p1.a_2.a_3.e;
                        e2_2.b(contentComposer, columnPolicy, setMeasurePolicy);
                        Function2<p1.a_2, j2.b_2, Unit> setDensity = p1.a_2.a_3.d_5;
                        e2_2.b(contentComposer, density, setDensity);
                        Function2<p1.a_2, j2.i_2, Unit> setLayoutDirection = p1.a_2.a_3.f;
                        q1_2 columnUpdater = g0.i_2.a(contentComposer, layoutDirection, setLayoutDirection,
                                contentComposer, "composer", contentComposer);
                        Integer columnFlags = 0;
                        ((u0.b_2) (Object) columnContent).x(columnUpdater, contentComposer, columnFlags);
                        contentComposer.e(2058660585);
                        contentComposer.e(276693241);
                        y0.g_2 boxModifier = a1_2.l(a1_2.g(modifierCompanion, 0.0F, 1), null, false, 3);
                        y0.a_2 boxAlignment = y0.a_2.a_3.c;
                        contentComposer.e(-1990474327);
                        o1.t_2 boxPolicy = d0.g_2.d(boxAlignment, false, contentComposer, 0);
                        contentComposer.e(1376089335);
                        j2.b_2 boxDensity = contentComposer.u(localDensity);
                        j2.i_2 boxLayoutDirection = contentComposer.u(localLayoutDirection);
                        Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> boxContent = o1.p_2.b(boxModifier);
                        if (!(contentComposer.x() instanceof n0.d_2)) {
                            ((i.e_2) null).i();
                            throw null;
                        }
                        contentComposer.s();
                        if (contentComposer.m()) {
                            contentComposer.r(nodeFactory);
                        } else {
                            contentComposer.G();
                        }
                        contentComposer.v();
                        Intrinsics.checkNotNullParameter(contentComposer, "composer");
                        e2_2.b(contentComposer, boxPolicy, setMeasurePolicy);
                        e2_2.b(contentComposer, boxDensity, setDensity);
                        e2_2.b(contentComposer, boxLayoutDirection, setLayoutDirection);
                        contentComposer.h();
                        Intrinsics.checkNotNullParameter(contentComposer, "composer");
                        q1_2 boxUpdater = new q1_2<>(contentComposer);
                        Integer boxFlags = 0;
                        ((u0.b_2) (Object) boxContent).x(boxUpdater, contentComposer, boxFlags);
                        contentComposer.e(2058660585);
                        contentComposer.e(-1253629305);
                        // borderWidth takes the value of spacing (4) inside this call so that the
                        // icon border below is drawn at the same width as the card border.
                        float borderWidth;
                        i0.u_2.b(a1_2.l(a1_2.g(((i.c_2) null).t(modifierCompanion, 0.0F, FormStyles.cardTopPadding,
                                0.0F, 0.0F, 13), 0.0F, 1), null, false, 3), f0.g_2.a(8), 0L, 0L,
                                new a0.j_2(borderWidth = spacing, new n0_2(contentColor, null), null), 0.0F,
                                (Function2) m.a_2.i(contentComposer, -819892887, true,
                                new DateSelectionCardContent(contentEnabled, contentColor, contentSecondaryColor,
                                        contentTitleState, negativeClick, contentDirty, contentFocusManager,
                                        selectCalendarClicked, contentCalendar, buttonClick)),
                                contentComposer, 1572870, 44);
                        // The icon is emitted after the card inside the same box, sized
                        // FormStyles.iconSize, filled with FormStyles.iconBackgroundColor and
                        // bordered in contentColor, both using iconShape.
                        y0.g_2 iconModifier = a1_2.i(modifierCompanion, FormStyles.iconSize);
                        f0.f_2 iconShape = f0.g_2.a;
                        y0.g_2 decoratedIconModifier = ((i.c_2) null).p(a0.d_2.a(
                                m.a_2.g(iconModifier, FormStyles.iconBackgroundColor, iconShape), borderWidth,
                                contentColor, iconShape), 24);
                        n1_2.b(k0.d_2.a(j0.a_2.a), null, decoratedIconModifier, contentColor, contentComposer, 48, 0);
                        // The eight M() and two N() calls match in number the eight e(...) and two
                        // s() calls above and run in reverse order of them; adding or removing a
                        // group above must keep this sequence matched.
                        contentComposer.M();
                        contentComposer.M();
                        contentComposer.N();
                        contentComposer.M();
                        contentComposer.M();
                        contentComposer.M();
                        contentComposer.M();
                        contentComposer.N();
                        contentComposer.M();
                        contentComposer.M();
                    }
                    return Unit.INSTANCE;
                }

                public DialogContent() {
                    super(2);
                }
            }
            // dialogDirty >> 12 & 0xe moves the onDismiss slot (0xe000) into the callee's first
            // slot: 0x4000 becomes 4 and 0x2000 becomes 2.
            k2.b_2.a(onDismiss, null, (Function2) m.a_2.i(restartComposer, -819892656, true, new DialogContent()),
                    restartComposer, dialogDirty >> 12 & 0xe | 0x180, 2);
            enabled = isEnabled;
        }
        o1_2 scope = restartComposer.z();
        if (scope != null) {
            boolean restartEnabled = enabled;
            String restartTitle = title;
            Calendar restartCalendar = selectedCalendar;
            // Recomposes the dialog with the same arguments.
            final class DialogRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    n0.g_2 nextComposer = (n0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Passes the resolved enabled, title and calendar with the original defaults
                    // and bit 0 of changed set, which sends the restarted call through the branch
                    // that keeps the given values instead of recomputing defaults.
                    FormComponentsKt.DateSelectionDialog(restartEnabled, restartTitle, restartCalendar,
                            onSelectCalendarClicked, onDismiss, onNegativeClick, onButtonClick, nextComposer,
                            changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public DialogRestart() {
                    super(2);
                }
            }
            scope.a(new DialogRestart());
        }
    }

    public static final void LabeledTextField(y0.g_2 modifier, String text,
            Function1<? super String, Unit> onValueChange, String label, w1.u_2 textStyle,
            g0.g0_2 keyboardOptions, g0.f0_2 keyboardActions, boolean singleLine, int maxLines,
            n0.g_2 composer, int changed, int defaults) {
        int initialDirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        n0.g_2 restartComposer = composer.p(-1844935176);
        Object composerMarker = n0.o_2.a;
        // Collect which parameters use defaults and which changed since the last composition.
        int dirty;
        // Nine 3-bit slots above bit 0: modifier 0xe, text 0x70, onValueChange 0x380, label
        // 0x1c00, textStyle 0xe000, keyboardOptions 0x70000, keyboardActions 0x380000, singleLine
        // 0x1c00000, maxLines 0xe000000.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.P(modifier) ? 4 : 2) | changed;
        } else {
            dirty = initialDirty;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.P(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.P(onValueChange) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        String fieldLabel;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            fieldLabel = label;
        } else if ((changed & 0x1c00) == 0) {
            fieldLabel = label;
            dirty |= restartComposer.P(label) ? 2048 : 1024;
        } else {
            fieldLabel = label;
        }
        w1.u_2 fieldTextStyle;
        // For textStyle, keyboardOptions and keyboardActions a defaulted slot gets only its low
        // bit (8192, 65536, 524288, each value 2 in its slot) rather than 6, and the slot is
        // cleared once the default value is chosen below.
        if ((0xe000 & changed) == 0) {
            int styleFlag;
            if ((defaults & 0x10) == 0) {
                fieldTextStyle = textStyle;
                if (restartComposer.P(textStyle)) {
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
        g0.g0_2 fieldKeyboardOptions;
        if ((0x70000 & changed) == 0) {
            int optionsFlag;
            if ((defaults & 0x20) == 0) {
                fieldKeyboardOptions = keyboardOptions;
                if (restartComposer.P(keyboardOptions)) {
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
        g0.f0_2 fieldKeyboardActions;
        if ((0x380000 & changed) == 0) {
            int actionsFlag;
            if ((defaults & 0x40) == 0) {
                fieldKeyboardActions = keyboardActions;
                if (restartComposer.P(keyboardActions)) {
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
            dirty |= restartComposer.c(singleLine) ? 8388608 : 4194304;
        }
        int maxLinesDefault = defaults & 0x100;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000000;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= restartComposer.i(maxLines) ? 67108864 : 33554432;
        }
        // Same test as in the dialog over all nine slots: bit 0 clear and each slot reading 2 or
        // 6. No parameter is excluded here, so a defaulted textStyle reading 8192 still qualifies.
        if ((dirty & 0xb6db6db ^ 0x2492492) == 0 && restartComposer.t()) {
            restartComposer.B();
        } else {
            // On this branch the passed values are kept as they are; only the slots of the three
            // object defaults are cleared, which leaves dirty the same as the other branch would.
            if ((changed & 1) != 0 && !restartComposer.F()) {
                restartComposer.n();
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
                // Defaults are label "", textStyle w1.u_2.t, keyboardOptions g0.g0_2.f,
                // keyboardActions g0.f0_2.h, singleLine false and maxLines Integer.MAX_VALUE.
                restartComposer.o();
                fieldLabel = labelDefault != 0 ? "" : fieldLabel;
                if ((defaults & 0x10) != 0) {
                    w1.u_2 styleCompanion = w1.u_2.s;
                    fieldTextStyle = w1.u_2.t;
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    g0.g0_2 optionsCompanion = g0.g0_2.e;
                    g0.g0_2 optionsCompanionCopy = g0.g0_2.e;
                    fieldKeyboardOptions = g0.g0_2.f;
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    g0.f0_2 actionsCompanion = g0.f0_2.g;
                    g0.f0_2 actionsCompanionCopy = g0.f0_2.g;
                    fieldKeyboardActions = g0.f0_2.h;
                    dirty &= ~0x380000;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if (maxLinesDefault != 0) {
                    // Integer.MAX_VALUE puts no practical cap on the line count.
                    maxLines = Integer.MAX_VALUE;
                }
                restartComposer.O();
            }
            g0.g0_2 contentKeyboardOptions = fieldKeyboardOptions;
            g0.f0_2 contentKeyboardActions = fieldKeyboardActions;
            boolean contentSingleLine = singleLine;
            int contentMaxLines = maxLines;
            f0.f_2 cardShape = f0.g_2.a(8);
            d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
            long cardColor = d1.q_2.f;
            String contentLabel = fieldLabel;
            w1.u_2 contentTextStyle = fieldTextStyle;
            final int contentDirty = dirty;
            final class FieldContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    n0.g_2 contentComposer = (n0.g_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.t()) {
                        contentComposer.B();
                    } else {
                        y0.g_2 boxModifier = modifier;
                        y0.a_2 boxAlignment = y0.a_2.a_3.d;
                        String labelText = contentLabel;
                        int flags = contentDirty;
                        String valueText = text;
                        w1.u_2 style = contentTextStyle;
                        Function1<? super String, Unit> valueChange = onValueChange;
                        g0.g0_2 options = contentKeyboardOptions;
                        g0.f0_2 actions = contentKeyboardActions;
                        boolean isSingleLine = contentSingleLine;
                        int lines = contentMaxLines;
                        int modifierFlags = flags & 0xe;
                        contentComposer.e(-1990474327);
                        Object contentComposerMarker = n0.o_2.a;
                        int shiftedFlags = modifierFlags >> 3;
                        o1.t_2 boxPolicy = d0.g_2.d(boxAlignment, false, contentComposer,
                                shiftedFlags & 0x70 | shiftedFlags & 0xe);
                        contentComposer.e(1376089335);
                        n0.a1_2<j2.b_2> localDensity = q1.d0_2.e_4;
                        j2.b_2 density = contentComposer.u(localDensity);
                        n0.a1_2<j2.i_2> localLayoutDirection = q1.d0_2.i_4;
                        j2.i_2 layoutDirection = contentComposer.u(localLayoutDirection);
                        Objects.requireNonNull(p1.a_2.l0);
                        Function0<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
                        Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> boxContent = o1.p_2.b(boxModifier);
                        int boxFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00;
                        if (!(contentComposer.x() instanceof n0.d_2)) {
                            ((i.e_2) null).i();
                            throw null;
                        }
                        contentComposer.s();
                        if (contentComposer.m()) {
                            contentComposer.r(nodeFactory);
                        } else {
                            contentComposer.G();
                        }
                        contentComposer.v();
                        Intrinsics.checkNotNullParameter(contentComposer, "composer");
                        Function2<p1.a_2, o1.t_2, Unit> setMeasurePolicy = p1.a_2.a_3.e;
                        e2_2.b(contentComposer, boxPolicy, setMeasurePolicy);
                        Function2<p1.a_2, j2.b_2, Unit> setDensity = p1.a_2.a_3.d_5;
                        e2_2.b(contentComposer, density, setDensity);
                        Function2<p1.a_2, j2.i_2, Unit> setLayoutDirection = p1.a_2.a_3.f;
                        q1_2 boxUpdater = g0.i_2.a(contentComposer, layoutDirection, setLayoutDirection,
                                contentComposer, "composer", contentComposer);
                        Integer boxContentFlags = boxFlags >> 3 & 0x70;
                        ((u0.b_2) (Object) boxContent).x(boxUpdater, contentComposer, boxContentFlags);
                        contentComposer.e(2058660585);
                        contentComposer.e(-1253629305);
                        if ((boxFlags >> 9 & 0xe & 0xb ^ 2) == 0 && contentComposer.t()) {
                            contentComposer.B();
                        } else if (((modifierFlags >> 6 & 0x70 | 6) & 0x51 ^ 0x10) == 0 && contentComposer.t()) {
                            contentComposer.B();
                        } else {
                            contentComposer.e(-3687241);
                            Object rememberedVisibility = contentComposer.f();
                            Object emptyMarker = n0.g_2.a_2.b;
                            // Computed once from the first label and text seen; later text changes
                            // do not recompute it here. With label "Date" and text "" it starts
                            // true, with text "x" it starts false.
                            if (rememberedVisibility == emptyMarker) {
                                // The label is shown only while there is a label and no text yet.
                                rememberedVisibility = w1_2.c((labelText.length() > 0 ? 1 : 0) != 0
                                        && (valueText.length() == 0 ? 1 : 0) != 0, null, 2);
                                contentComposer.H(rememberedVisibility);
                            }
                            contentComposer.M();
                            s0_2 labelVisible = (s0_2) rememberedVisibility;
                            y0.a_2.c_2 verticalAlignment = y0.a_2.a_3.h;
                            contentComposer.e(-1989997546);
                            y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
                            d0.d_2 arrangement = d0.d_2.a;
                            o1.t_2 rowPolicy = u0_2.a(d0.d_2.b, verticalAlignment, contentComposer, 0);
                            contentComposer.e(1376089335);
                            j2.b_2 rowDensity = contentComposer.u(localDensity);
                            j2.i_2 rowLayoutDirection = contentComposer.u(localLayoutDirection);
                            Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> rowContent = o1.p_2.b(modifierCompanion);
                            if (!(contentComposer.x() instanceof n0.d_2)) {
                                ((i.e_2) null).i();
                                throw null;
                            }
                            contentComposer.s();
                            if (contentComposer.m()) {
                                contentComposer.r(nodeFactory);
                            } else {
                                contentComposer.G();
                            }
                            contentComposer.v();
                            Intrinsics.checkNotNullParameter(contentComposer, "composer");
                            e2_2.b(contentComposer, rowPolicy, setMeasurePolicy);
                            e2_2.b(contentComposer, rowDensity, setDensity);
                            e2_2.b(contentComposer, rowLayoutDirection, setLayoutDirection);
                            contentComposer.h();
                            Intrinsics.checkNotNullParameter(contentComposer, "composer");
                            q1_2 rowUpdater = new q1_2<>(contentComposer);
                            Integer rowFlags = 0;
                            ((u0.b_2) (Object) rowContent).x(rowUpdater, contentComposer, rowFlags);
                            contentComposer.e(2058660585);
                            contentComposer.e(-326682743);
                            int shiftedDirty = flags << 3;
                            contentComposer.e(-3686095);
                            // Using | instead of || runs all three P(...) calls every time; a
                            // short circuit would skip the later calls whenever an earlier one is
                            // true, so keep the non-short-circuit form.
                            boolean focusListenerChanged = contentComposer.P(labelVisible)
                                    | contentComposer.P(labelText) | contentComposer.P(valueText);
                            Object rememberedFocusListener = contentComposer.f();
                            if (focusListenerChanged || rememberedFocusListener == emptyMarker) {
                                // Rebuilt whenever any check above is true or the slot still holds
                                // emptyMarker, so it is always built with the current labelText,
                                // valueText and labelVisible.
                                rememberedFocusListener = new LabelFocusListener(labelText, valueText, labelVisible);
                                contentComposer.H(rememberedFocusListener);
                            }
                            contentComposer.M();
                            y0.g_2 fieldModifier = b1.b_2.a(modifierCompanion, (Function1) rememberedFocusListener);
                            w1.u_2 fieldStyle;
                            // The cursor brush is built from style.a, so it follows the style in
                            // effect, including the default w1.u_2.t.
                            n0_2 cursorBrush = new n0_2((fieldStyle = style).a, null);
                            contentComposer.e(-3686930);
                            boolean valueListenerChanged = contentComposer.P(valueChange);
                            Object rememberedValueListener = contentComposer.f();
                            if (valueListenerChanged || rememberedValueListener == emptyMarker) {
                                rememberedValueListener = new ValueChangeListener(valueChange);
                                contentComposer.H(rememberedValueListener);
                            }
                            contentComposer.M();
                            Function1 valueListener = (Function1) rememberedValueListener;
                            g0.f0_2 actionsCompanion = g0.f0_2.g;
                            // The flags shift each slot one place to match this call's parameters:
                            // text moves from 0x70 to 0xe via >> 3, and via << 3 textStyle moves
                            // from 0xe000 to 0x70000, keyboardOptions to 0x380000, keyboardActions
                            // to 0x1c00000, singleLine to 0xe000000 and maxLines to 0x70000000. A
                            // textStyle slot of 0x4000 arrives as 0x20000.
                            g0.a_2.a(valueText, valueListener, fieldModifier, false, false, fieldStyle, options,
                                    actions, isSingleLine, lines, null, null, null, cursorBrush, null,
                                    contentComposer,
                                    flags >> 3 & 0xe | shiftedDirty & 0x70000 | shiftedDirty & 0x380000 | 0
                                    | shiftedDirty & 0x1c00000 | shiftedDirty & 0xe000000
                                    | shiftedDirty & 0x70000000, 0, 23576);
                            contentComposer.M();
                            contentComposer.M();
                            contentComposer.N();
                            contentComposer.M();
                            contentComposer.M();
                            // The label is emitted after the field's row, inside the same box, and
                            // only while labelVisible holds true.
                            if ((Boolean) labelVisible.getValue()) {
                                contentComposer.e(1355333724);
                                // flags >> 9 & 0xe hands the label slot (0x1c00) on as the first
                                // slot: 0x800 becomes 4.
                                h3_2.c(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                        null,
                                        w1.u_2.a(contentComposer.u(k3_2.a_5).i_4, FormStyles.labelColor, 0L, null,
                                        null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L,
                                        null, 262142), contentComposer, flags >> 9 & 0xe, 64, 32766);
                                contentComposer.M();
                            } else {
                                contentComposer.e(1355333905);
                                contentComposer.M();
                            }
                        }
                        i0.k_2.a(contentComposer);
                    }
                    return Unit.INSTANCE;
                }

                public FieldContent() {
                    super(2);
                }
            }
            // The card uses shape f0.g_2.a(8) and color d1.q_2.f, the same value the dialog uses
            // for its foreground color.
            z2_2.b(null, cardShape, cardColor, 0L, null, 0.0F,
                    (Function2) m.a_2.i(restartComposer, -819903862, true, new FieldContent()), restartComposer,
                    1572864, 57);
            fieldKeyboardOptions = contentKeyboardOptions;
            fieldKeyboardActions = contentKeyboardActions;
            singleLine = contentSingleLine;
            maxLines = contentMaxLines;
        }
        o1_2 scope = restartComposer.z();
        if (scope != null) {
            String restartLabel = fieldLabel;
            w1.u_2 restartTextStyle = fieldTextStyle;
            g0.g0_2 restartKeyboardOptions = fieldKeyboardOptions;
            g0.f0_2 restartKeyboardActions = fieldKeyboardActions;
            boolean restartSingleLine = singleLine;
            int restartMaxLines = maxLines;
            // Recomposes the field with the same arguments.
            final class FieldRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    n0.g_2 nextComposer = (n0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Passes the resolved label, style, keyboard settings, singleLine and maxLines
                    // with bit 0 of changed set, so the branch testing (changed & 1) keeps them
                    // rather than applying defaults again; modifier, text and onValueChange go
                    // through unchanged.
                    FormComponentsKt.LabeledTextField(modifier, text, onValueChange, restartLabel, restartTextStyle,
                            restartKeyboardOptions, restartKeyboardActions, restartSingleLine, restartMaxLines,
                            nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public FieldRestart() {
                    super(2);
                }
            }
            scope.a(new FieldRestart());
        }
    }

    /**
     * Casts whatever the state holds to String; a state holding any other non-null type throws
     * ClassCastException.
     */
    public static final String getStringValue(s0_2 state) {
        return (String) state.getValue();
    }
}

package ui.search;

import b1.j_2;
import b1.m_2;

import d0.a1_2;

import d1.n0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import i.e_2;

import i0.h3_2;
import i0.k_2;

import j2.b_2;
import j2.i_2;

import java.util.Objects;

import n0.d_2;
import n0.e2_2;
import n0.o1_2;
import n0.q1_2;
import n0.s0_2;
import n0.w1_2;

import o1.p_2;
import o1.t_2;

import p1.r_2;

import pv.h_2;

import q1.d0_2;

import w1.u_2;

import kotlin.Unit;

import y0.g_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Search field with the `label` argument as the edited text and `value` drawn over it as
 * placeholder text while the placeholder flag is true.
 */
public final class SearchField {
    public static final void SearchBar(g_2 _modifier, String _value, String _label, u_2 _colors, m_2 _focusRequester,
            Function1<? super String, Unit> _onValueChange, n0.g_2 composer, int $changed, int $default) {
        // $dirty keeps three bits per argument, in order: modifier 14, value 112, label 896,
        // colors 7168, focusRequester 57344, onValueChange 458752. Each mask is the previous one
        // shifted left by 3, so 14 << 3 = 112.
        int $dirty = $changed;
        g_2 modifier;
        String value;
        String label;
        u_2 colors;
        m_2 focusRequester;
        Function1 onValueChange;

        n0.g_2 $composer = composer.p(819213733);
        Object emptyMarker = n0.o_2.a;

        int defaultModifier = $default & 1;
        if (defaultModifier != 0) {
            // A defaulted argument is never compared; 6 fills both upper bits of its slot.
            $dirty |= 6;
            modifier = _modifier;
        } else if (($changed & 14) == 0) {
            modifier = _modifier;
            // The slot gets 4 or 2 depending on $composer.P(modifier). The same pattern repeats
            // for each argument below.
            $dirty |= $composer.P(modifier) ? 4 : 2;
        } else {
            modifier = _modifier;
        }

        int defaultValue = $default & 2;
        if (defaultValue != 0) {
            $dirty |= 48;
            value = _value;
        } else if (($changed & 112) == 0) {
            value = _value;
            $dirty |= $composer.P(value) ? 32 : 16;
        } else {
            value = _value;
        }

        int defaultLabel = $default & 4;
        if (defaultLabel != 0) {
            $dirty |= 384;
            label = _label;
        } else if (($changed & 896) == 0) {
            label = _label;
            $dirty |= $composer.P(label) ? 256 : 128;
        } else {
            label = _label;
        }

        colors = _colors;
        if (($changed & 7168) == 0) {
            $dirty |= ($default & 8) == 0 && $composer.P(_colors) ? 2048 : 1024;
        }

        focusRequester = _focusRequester;
        if (($changed & 57344) == 0) {
            $dirty |= ($default & 16) == 0 && $composer.P(_focusRequester) ? 16384 : 8192;
        }

        onValueChange = _onValueChange;
        if (($changed & 458752) == 0) {
            $dirty |= ($default & 32) == 0 && $composer.P(_onValueChange) ? 131072 : 65536;
        }

        // 74898 is 2 × 37449, and 37449 has a 1 in the lowest bit of each of the six slots. The
        // body is skipped only when every slot reads 2 and $composer.t() agrees.
        if (($dirty & 374491) == 74898 && $composer.t()) {
            $composer.B();
        } else {
            // Bit 1 of $changed is set only by the restart call at the bottom. Defaults were
            // resolved on the earlier pass, so only their dirty bits are cleared here.
            if (($changed & 1) != 0 && !$composer.F()) {
                $composer.n();
                if (($default & 8) != 0) {
                    $dirty &= ~7168;
                }
                if (($default & 16) != 0) {
                    $dirty &= ~57344;
                }
                if (($default & 32) != 0) {
                    $dirty &= ~458752;
                }
            } else {
                $composer.o();
                // Defaults are the empty modifier, empty strings, u_2.t, m_2.c and
                // IgnoreText.INSTANCE.
                modifier = defaultModifier != 0 ? g_2.a_2.a : modifier;
                if (defaultValue != 0) {
                    value = "";
                }
                if (defaultLabel != 0) {
                    label = "";
                }
                if (($default & 8) != 0) {
                    u_2 colorsCompanion = u_2.s;
                    colors = u_2.t;
                    $dirty &= ~7168;
                }
                if (($default & 16) != 0) {
                    m_2 focusRequesterCompanion = m_2.b;
                    focusRequester = m_2.c;
                    $dirty &= ~57344;
                }
                if (($default & 32) != 0) {
                    onValueChange = IgnoreText.INSTANCE;
                    $dirty &= ~458752;
                }
                $composer.O();
            }

            String label$delegate = label;
            Function1 valueChangeCallback = onValueChange;

            // State<String>
            $composer.e(-3687241);
            Object rememberedText = $composer.f();
            Object emptySlot = n0.g_2.a_2.b;
            if (rememberedText == emptySlot) {
                // This is seeded from `label` only on the first composition. Later `label` changes
                // don't reset it; only OnValueChange writes it.
                rememberedText = w1_2.c(label$delegate, null, 2);
                $composer.H(rememberedText);
            }
            $composer.M();
            s0_2 value$delegate = (s0_2) rememberedText;

            // State<Boolean>
            $composer.e(-3687241);
            Object rememberedLabelFocused = $composer.f();
            if (rememberedLabelFocused == emptySlot) {
                // The placeholder starts visible only when h_2.C(value) is false and both `label`
                // and the remembered text are empty.
                rememberedLabelFocused = w1_2.c(!h_2.C(value) && label$delegate.length() == 0
                        && ((String) value$delegate.getValue()).length() == 0, null, 2);
                $composer.H(rememberedLabelFocused);
            }
            $composer.M();
            s0_2 labelFocused$delegate = (s0_2) rememberedLabelFocused;

            // State<Boolean>
            $composer.e(-3687241);
            Object rememberedFocused = $composer.f();
            if (rememberedFocused == emptySlot) {
                rememberedFocused = w1_2.c(Boolean.FALSE, null, 2);
                $composer.H(rememberedFocused);
            }
            $composer.M();
            s0_2 isFocused$delegate = (s0_2) rememberedFocused;

            // Box layout around the text field and its placeholder
            int childChanged = $dirty & 14;
            $composer.e(-1990474327);
            y0.a_2 alignment = y0.a_2.a_3.b;
            int $changed$iv = childChanged >> 3;
            t_2 measurePolicy = d0.g_2.d(alignment, false, $composer, $changed$iv & 112 | $changed$iv & 14);
            $composer.e(1376089335);
            b_2 density = $composer.u(d0_2.e_4);
            i_2 layoutDirection = $composer.u(d0_2.i_4);
            Objects.requireNonNull(p1.a_2.l0);
            Function0<p1.a_2> constructor = p1.a_2.a_3.b_4;
            Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> materialized = p_2.b(modifier);
            int contentChanged = ((childChanged << 3 & 112) << 9) & 7168;
            // Any other applier type fails here.
            if (!($composer.x() instanceof d_2)) {
                e_2.i();
                throw null;
            }
            $composer.s();
            if ($composer.m()) {
                $composer.r(constructor);
            } else {
                $composer.G();
            }
            $composer.v();
            e2_2.b($composer, measurePolicy, p1.a_2.a_3.e);
            e2_2.b($composer, density, p1.a_2.a_3.d_5);
            e2_2.b($composer, layoutDirection, p1.a_2.a_3.f);
            $composer.h();
            q1_2 skippableUpdater = new q1_2<>($composer);
            Integer updaterChanged = contentChanged >> 3 & 112;
            ((u0.b_2) (Object) materialized).x(skippableUpdater, $composer, updaterChanged);
            $composer.e(2058660585);
            $composer.e(-1253629305);
            if ((contentChanged >> 9 & 14 & 11) == 2 && $composer.t()) {
                $composer.B();
            } else if (((childChanged >> 6 & 112 | 6) & 81) == 16 && $composer.t()) {
                $composer.B();
            } else {
                // The field and its callbacks are built only when neither skip check above holds.
                g_2 fillWidth = a1_2.g(g_2.a_2.a, 0.0F, 1);
                // The callback is rebuilt when any of these five keys changes, so its captured
                // copy of `value` never goes stale. The loop bound 5 must match this array's
                // length.
                Object[] focusKeys = {isFocused$delegate, labelFocused$delegate, value, value$delegate, label$delegate};
                $composer.e(-3685570);
                int focusKeyIndex = 0;
                boolean focusKeysChanged = false;
                while (focusKeyIndex < 5) {
                    Object key = focusKeys[focusKeyIndex];
                    focusKeyIndex++;
                    focusKeysChanged |= $composer.P(key);
                }
                Object onFocusChanged = $composer.f();
                if (focusKeysChanged || onFocusChanged == n0.g_2.a_2.b) {
                    String placeholder = value;
                    final class OnFocusChanged extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object o9) {
                            b1.p_2 focusState = (b1.p_2) o9;
                            Intrinsics.checkNotNullParameter(focusState, "it");
                            String message = Intrinsics.stringPlus("onFocusChanged: ", focusState);
                            boolean hideLabel = false;
                            Object[] logArgs = new Object[0];
                            nx.a_2.c.a(message, logArgs);
                            isFocused$delegate.setValue(focusState.j());
                            // Losing focus shows the placeholder whenever the remembered text is
                            // empty. Gaining focus also requires `label` to be empty.
                            if (!focusState.j()) {
                                SearchField.setLabelFocused(labelFocused$delegate, !h_2.C(placeholder)
                                        && SearchField.getText(value$delegate).length() == 0 ? true : hideLabel);
                            } else {
                                SearchField.setLabelFocused(labelFocused$delegate, !h_2.C(placeholder)
                                        && label$delegate.length() == 0
                                        && SearchField.getText(value$delegate).length() == 0 ? true : hideLabel);
                            }
                            return Unit.INSTANCE;
                        }

                        public OnFocusChanged() {
                            super(1);
                        }
                    }
                    onFocusChanged = new OnFocusChanged();
                    $composer.H(onFocusChanged);
                }
                $composer.M();
                g_2 fieldModifier = m.a_2.s(b1.b_2.a(fillWidth, (Function1) onFocusChanged), focusRequester);
                n0_2 cursorBrush = new n0_2(colors.a, null);
                Object[] valueKeys = {value$delegate, valueChangeCallback, labelFocused$delegate, value, label$delegate};
                $composer.e(-3685570);
                Object valueEmptyMarker = n0.o_2.a;
                boolean valueKeysChanged = false;
                int valueKeyIndex = 0;
                while (valueKeyIndex < 5) {
                    Object key = valueKeys[valueKeyIndex];
                    valueKeyIndex++;
                    valueKeysChanged |= $composer.P(key);
                }
                Object onTextChanged = $composer.f();
                if (valueKeysChanged || onTextChanged == n0.g_2.a_2.b) {
                    String placeholderText = value;
                    final class OnValueChange extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object o9) {
                            String text = (String) o9;
                            Intrinsics.checkNotNullParameter(text, "it");
                            // The text is stored before the flag is recomputed, so the flag sees
                            // the new text rather than the previous one.
                            value$delegate.setValue(text);
                            // The caller is told of every edit; the remembered copy alone does not
                            // change `label`.
                            valueChangeCallback.A(text);
                            SearchField.setLabelFocused(labelFocused$delegate, !h_2.C(placeholderText)
                                    && label$delegate.length() == 0
                                    && SearchField.getText(value$delegate).length() == 0);
                            return Unit.INSTANCE;
                        }

                        public OnValueChange() {
                            super(1);
                        }
                    }
                    onTextChanged = new OnValueChange();
                    $composer.H(onTextChanged);
                }
                $composer.M();
                // $dirty >> 6 & 14 moves the label slot (896) down to slot 0. $dirty << 6 &
                // 0x70000 moves the colors slot (7168) up, since 7168 << 6 = 0x70000.
                g0.a_2.a(label$delegate, (Function1) onTextChanged, fieldModifier, false, false, colors, null, null, true, 1,
                        null, null, null, cursorBrush, null, $composer,
                        0x36000000 | $dirty >> 6 & 14 | $dirty << 6 & 0x70000, 0, 23768);
                // The placeholder comes after the field, so it is drawn on top of it within the
                // box.
                if ((Boolean) labelFocused$delegate.getValue()) {
                    // Each branch opens a group with its own key, so flipping the flag keeps later
                    // slots aligned.
                    $composer.e(1737596795);
                    d1.q_2.a_2 colorCompanion = d1.q_2.b_4;
                    // $dirty >> 3 & 14 moves the value slot (112) down to slot 0.
                    h3_2.c(value, null, d1.q_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                            $composer, $dirty >> 3 & 14, 64, 65530);
                    $composer.M();
                } else {
                    $composer.e(1737596908);
                    $composer.M();
                }
                // The back handler is enabled only while `label` is non-empty.
                boolean hasText = label$delegate.length() > 0;
                m_2 requester = focusRequester;
                String placeholderHint = value;
                final class BackHandler extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        String message = Intrinsics.stringPlus("BackHandler isFocused: ",
                                ((Boolean) isFocused$delegate.getValue()).booleanValue());
                        int index = 0;
                        Object[] logArgs = new Object[0];
                        nx.a_2.c.a(message, logArgs);
                        if (label$delegate.length() == 0) {
                            // Request focus on every focus node attached to the requester
                            m_2 requesterRef = requester;
                            // This fails with a usage message when the requester has no attached
                            // focus nodes.
                            if (!requesterRef.a.l()) {
                                throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n"
                                        .toString());
                            }
                            androidx.compose.runtime.collection.b_2 focusModifiers = requesterRef.a;
                            int size = focusModifiers.c;
                            if (size > 0) {
                                Object[] content = focusModifiers.a;
                                do {
                                    p1.t_2 node = (p1.t_2) content[index];
                                    r_2 focusNode = node.B0();
                                    if (focusNode == null) {
                                        focusNode = j_2.c(node.e, null, 1);
                                    }
                                    if (focusNode != null) {
                                        Intrinsics.checkNotNullParameter(focusNode, "<this>");
                                        int ordinal = focusNode.f1().ordinal();
                                        // Only nodes whose f1() ordinal is 2 are switched to
                                        // Active; all others are left unchanged.
                                        if (ordinal != 0 && ordinal == 2) {
                                            focusNode.i1(b1.q_2.Active);
                                        }
                                    }
                                } while (++index < size);
                            }
                        } else {
                            // Clearing goes through the caller's callback only. The remembered
                            // text is not touched here, and the placeholder is set to show
                            // whenever h_2.C(placeholderHint) is false.
                            valueChangeCallback.A("");
                            SearchField.setLabelFocused(labelFocused$delegate, !h_2.C(placeholderHint));
                        }
                        return Unit.INSTANCE;
                    }

                    public BackHandler() {
                        super(0);
                    }
                }
                ((e.a_2) null).a(hasText, new BackHandler(), $composer, 0, 0);
            }
            // This closes the groups opened for the box above.
            k_2.a($composer);
            onValueChange = valueChangeCallback;
            label = label$delegate;
        }
        // scope is null when nothing can trigger a recomposition of this call, so no restart is
        // registered.
        o1_2 scope = $composer.z();
        if (scope != null) {
            g_2 restartModifier = modifier;
            String restartValue = value;
            String restartLabel = label;
            u_2 restartColors = colors;
            m_2 restartFocusRequester = focusRequester;
            Function1 restartOnValueChange = onValueChange;
            final class SearchBarUpdate extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o9, Object o10) {
                    n0.g_2 nextComposer = (n0.g_2) o9;
                    ((Number) o10).intValue();
                    SearchField.SearchBar(restartModifier, restartValue, restartLabel, restartColors,
                            restartFocusRequester, restartOnValueChange, nextComposer, $changed | 1, $default);
                    return Unit.INSTANCE;
                }

                public SearchBarUpdate() {
                    super(2);
                }
            }
            scope.a(new SearchBarUpdate());
        }
    }

    public static final String getText(s0_2 state) {
        return (String) state.getValue();
    }

    public static final void setLabelFocused(s0_2 state, boolean focused) {
        state.setValue(focused);
    }
}

/*
 * Draws a search text field inside a Box with a gray placeholder laid over it, using Compose's
 * compiled calling convention: `$changed` and `$default` carry per-parameter change and default
 * bits, and a restart scope calls SearchBar again with the resolved arguments. The `label`
 * argument is the text the field displays, while `value` is the placeholder text. Three remembered
 * snapshot states hold the edited text, whether the placeholder shows, and focus; the focus, edit
 * and Back callbacks all read or write these states and each of them recomputes the placeholder
 * flag. Edits store the new text before invoking the caller's callback, and Back can clear the
 * text through that same callback.
 */
package ui.search;




import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;




import java.util.Objects;







import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.basecompose.ComposeCalls;
import timber.log.Timber;
import kotlin.text.StringsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.activity.compose.BackHandlerKt;

public final class SearchField {
    /**
     * Each of the six parameters owns a 3-bit slot in `$changed` and `$dirty`, starting at bit 1
     * (masks 14, 112, 896, 7168, 57344, 458752 in parameter order), and bit 0 of `$changed` marks
     * a call from the restart scope; bit i of `$default` (1, 2, 4, 8, 16, 32) means parameter i
     * takes its default.
     */
    public static final void SearchBar(Modifier _modifier, String _value, String _label, TextStyle _colors, FocusRequester _focusRequester,
            Function1<? super String, Unit> _onValueChange, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        Modifier modifier;
        String value;
        String label;
        TextStyle colors;
        FocusRequester focusRequester;
        Function1 onValueChange;

        // This restart group must be closed by endRestartGroup on both the skipping and the
        // composing path, which happens once at the end.
        Composer $composer = composer.startRestartGroup(819213733);

        int defaultModifier = $default & 1;
        // A defaulted parameter gets slot value 6 without asking the composer; a supplied one with
        // no change info from the caller (slot 0) is compared with the last call's value and gets
        // 4 if it changed or 2 if not.
        if (defaultModifier != 0) {
            $dirty |= 6;
            modifier = _modifier;
        } else if (($changed & 14) == 0) {
            modifier = _modifier;
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        } else {
            modifier = _modifier;
        }

        int defaultValue = $default & 2;
        if (defaultValue != 0) {
            $dirty |= 48;
            value = _value;
        } else if (($changed & 112) == 0) {
            value = _value;
            $dirty |= $composer.changed(value) ? 32 : 16;
        } else {
            value = _value;
        }

        int defaultLabel = $default & 4;
        if (defaultLabel != 0) {
            $dirty |= 384;
            label = _label;
        } else if (($changed & 896) == 0) {
            label = _label;
            $dirty |= $composer.changed(label) ? 256 : 128;
        } else {
            label = _label;
        }

        colors = _colors;
        if (($changed & 7168) == 0) {
            // The last three parameters are compared even when their default bit is set; a
            // defaulted one ends with 1024, 8192 or 65536 (slot value 2), and the defaults block
            // below clears that slot again.
            $dirty |= ($default & 8) == 0 && $composer.changed(_colors) ? 2048 : 1024;
        }

        focusRequester = _focusRequester;
        if (($changed & 57344) == 0) {
            $dirty |= ($default & 16) == 0 && $composer.changed(_focusRequester) ? 16384 : 8192;
        }

        onValueChange = _onValueChange;
        if (($changed & 458752) == 0) {
            $dirty |= ($default & 32) == 0 && $composer.changed(_onValueChange) ? 131072 : 65536;
        }

        // The mask keeps bit 0 and the outer two bits of each slot, and 74898 sets only each
        // slot's low bit, so skipping needs no restart flag and every slot at 2 or 6. Example: one
        // slot at 4 (changed) leaves its high bit set, the comparison fails and the body runs.
        if (($dirty & 374491) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The restart scope passes the already resolved arguments with bit 0 set, so the
            // default expressions are skipped rather than recomputed, and only the defaulted
            // parameters' slots are cleared.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipCurrentGroup();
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
                // On first composition or after defaults were invalidated, the default values are
                // computed inside their own group.
                $composer.startDefaults();
                // Defaults are the empty modifier, empty strings, w1.u_2.t, b1.m_2.c and
                // IgnoreText.INSTANCE.
                modifier = defaultModifier != 0 ? Modifier.Companion : modifier;
                if (defaultValue != 0) {
                    value = "";
                }
                if (defaultLabel != 0) {
                    label = "";
                }
                if (($default & 8) != 0) {
                    colors = TextStyle.Companion.getDefault();
                    // The change state of a substituted default isn't known from `$changed`, so
                    // its slot is zeroed rather than left at the value set above.
                    $dirty &= ~7168;
                }
                if (($default & 16) != 0) {
                    focusRequester = FocusRequester.Companion.getDefault();
                    $dirty &= ~57344;
                }
                if (($default & 32) != 0) {
                    onValueChange = IgnoreText.INSTANCE;
                    $dirty &= ~458752;
                }
                $composer.endDefaults();
            }

            String label$delegate = label;
            Function1 valueChangeCallback = onValueChange;

            // State<String>
            $composer.startReplaceableGroup(-3687241);
            // rememberedValue returns the Empty marker only on the first composition, so the state
            // is created once; later recompositions reuse it, and a new `label` argument does not
            // reset it.
            Object rememberedText = $composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (rememberedText == emptySlot) {
                rememberedText = SnapshotStateKt.mutableStateOf(label$delegate, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedText);
            }
            $composer.endReplaceableGroup();
            MutableState value$delegate = (MutableState) rememberedText;

            // State<Boolean>
            $composer.startReplaceableGroup(-3687241);
            Object rememberedLabelFocused = $composer.rememberedValue();
            if (rememberedLabelFocused == emptySlot) {
                // The placeholder starts visible only when pv.h_2.C(value) is false and both `label`
                // and the remembered text are empty.
                rememberedLabelFocused = SnapshotStateKt.mutableStateOf(!StringsKt.isBlank(value) && label$delegate.length() == 0
                        && ((String) value$delegate.getValue()).length() == 0, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedLabelFocused);
            }
            $composer.endReplaceableGroup();
            MutableState labelFocused$delegate = (MutableState) rememberedLabelFocused;

            // State<Boolean>
            $composer.startReplaceableGroup(-3687241);
            Object rememberedFocused = $composer.rememberedValue();
            if (rememberedFocused == emptySlot) {
                // Focus is assumed absent until the first onFocusChanged event arrives.
                rememberedFocused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedFocused);
            }
            $composer.endReplaceableGroup();
            MutableState isFocused$delegate = (MutableState) rememberedFocused;

            // Box layout around the text field and its placeholder
            int childChanged = $dirty & 14;
            $composer.startReplaceableGroup(-1990474327);
            Alignment alignment = Alignment.Companion.getCenterStart();
            int $changed$iv = childChanged >> 3;
            // The measure policy places children at the start edge, vertically centred, and does
            // not force the parent's minimum size onto them.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, $composer, $changed$iv & 112 | $changed$iv & 14);
            $composer.startReplaceableGroup(1376089335);
            // Density and layout direction come from composition locals so the layout node
            // measures with the current screen values.
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materialized = ComposeCalls.materializerOf(modifier);
            int contentChanged = ((childChanged << 3 & 112) << 9) & 7168;
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // A new layout node is created only while the composer is inserting new content; on
            // recomposition the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            ComposeCalls.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set($composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeCalls.set($composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            $composer.enableReusing();
            Object skippableUpdater = ComposeCalls.updater($composer);
            Integer updaterChanged = contentChanged >> 3 & 112;
            // The caller's modifier is applied to the Box node here.
            materialized.invoke(skippableUpdater, $composer, updaterChanged);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1253629305);
            if ((contentChanged >> 9 & 14 & 11) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else if (((childChanged >> 6 & 112 | 6) & 81) == 16 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // The focus callback is rebuilt whenever any of these five keys changes, so it
                // never holds an outdated placeholder or label string.
                Object[] focusKeys = {isFocused$delegate, labelFocused$delegate, value, value$delegate, label$delegate};
                $composer.startReplaceableGroup(-3685570);
                int focusKeyIndex = 0;
                boolean focusKeysChanged = false;
                // Using |= instead of || calls changed() on every key, so the composer records all
                // five keys on each pass and its slot count stays the same.
                while (focusKeyIndex < 5) {
                    Object key = focusKeys[focusKeyIndex];
                    focusKeyIndex++;
                    focusKeysChanged |= $composer.changed(key);
                }
                Object onFocusChanged = $composer.rememberedValue();
                if (focusKeysChanged || onFocusChanged == Composer.Companion.getEmpty()) {
                    // The placeholder text is captured when the callback is built; the five keys
                    // above decide when it is rebuilt.
                    String placeholder = value;
                    final class OnFocusChanged extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object o9) {
                            FocusState focusState = (FocusState) o9;
                            Intrinsics.checkNotNullParameter(focusState, "it");
                            String message = Intrinsics.stringPlus("onFocusChanged: ", focusState);
                            boolean hideLabel = false;
                            Object[] logArgs = new Object[0];
                            Timber.d(message, logArgs);
                            isFocused$delegate.setValue(focusState.isFocused());
                            // When focus is lost the placeholder depends only on the placeholder
                            // and the remembered text; when focus is gained the `label` must also
                            // be empty. Example: placeholder "Search", label "", text "" gives
                            // true; with text "abc" it gives false.
                            if (!focusState.isFocused()) {
                                SearchField.setLabelFocused(labelFocused$delegate, !StringsKt.isBlank(placeholder)
                                        && SearchField.getText(value$delegate).length() == 0 ? true : hideLabel);
                            } else {
                                SearchField.setLabelFocused(labelFocused$delegate, !StringsKt.isBlank(placeholder)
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
                    $composer.updateRememberedValue(onFocusChanged);
                }
                $composer.endReplaceableGroup();
                // The field fills the available width, reports focus changes through the
                // remembered callback, and is bound to the caller's FocusRequester so focus can be
                // requested from outside.
                Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(FocusChangedModifierKt.onFocusChanged(fillWidth, (Function1) onFocusChanged), focusRequester);
                SolidColor cursorBrush = ComposeCalls.cursorBrush(colors);
                // The edit callback is rebuilt on the same rule, keyed additionally on the
                // caller's callback so a new callback is always used.
                Object[] valueKeys = {value$delegate, valueChangeCallback, labelFocused$delegate, value, label$delegate};
                $composer.startReplaceableGroup(-3685570);
                boolean valueKeysChanged = false;
                int valueKeyIndex = 0;
                while (valueKeyIndex < 5) {
                    Object key = valueKeys[valueKeyIndex];
                    valueKeyIndex++;
                    valueKeysChanged |= $composer.changed(key);
                }
                Object onTextChanged = $composer.rememberedValue();
                if (valueKeysChanged || onTextChanged == Composer.Companion.getEmpty()) {
                    String placeholderText = value;
                    final class OnValueChange extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object o9) {
                            String text = (String) o9;
                            Intrinsics.checkNotNullParameter(text, "it");
                            // The text is stored before the caller is told, so the placeholder
                            // check below sees the new text. Example: placeholder "Search" and
                            // label "": typing "a" hides the placeholder, and deleting back to ""
                            // shows it again.
                            value$delegate.setValue(text);
                            valueChangeCallback.invoke(text);
                            SearchField.setLabelFocused(labelFocused$delegate, !StringsKt.isBlank(placeholderText)
                                    && label$delegate.length() == 0
                                    && SearchField.getText(value$delegate).length() == 0);
                            return Unit.INSTANCE;
                        }

                        public OnValueChange() {
                            super(1);
                        }
                    }
                    onTextChanged = new OnValueChange();
                    $composer.updateRememberedValue(onTextChanged);
                }
                $composer.endReplaceableGroup();
                // The field shows the `label` argument, not the remembered text. `$dirty >> 6 &
                // 14` moves label's slot (bits 7 to 9) into the first argument's slot, and `$dirty
                // << 6 & 0x70000` moves colors' slot (bits 10 to 12) to bits 16 to 18, the slot of
                // the sixth argument.
                BasicTextFieldKt.BasicTextField(label$delegate, (Function1) onTextChanged, fieldModifier, false, false, colors, null, null, true, 1,
                        1, null, null, null, cursorBrush, null, $composer,
                        0x36000000 | $dirty >> 6 & 14 | $dirty << 6 & 0x70000, 0, 47832);
                // The gray placeholder is drawn after the field in the same Box, so it sits on top
                // at the start edge; `$dirty >> 3 & 14` passes value's change bits as the text's
                // change bits.
                if ((Boolean) labelFocused$delegate.getValue()) {
                    $composer.startReplaceableGroup(1737596795);
                    ComposeCalls.Text(value, null, ComposeCalls.GRAY, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                            $composer, $dirty >> 3 & 14, 64, 65530);
                    $composer.endReplaceableGroup();
                } else {
                    // This empty group gives the hidden-placeholder branch its own group, matching
                    // the one in the visible branch.
                    $composer.startReplaceableGroup(1737596908);
                    $composer.endReplaceableGroup();
                }
                // Back is intercepted only while the displayed `label` is non-empty; otherwise the
                // system handles Back as usual.
                boolean hasText = label$delegate.length() > 0;
                FocusRequester requester = focusRequester;
                String placeholderHint = value;
                final class BackHandler extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        String message = Intrinsics.stringPlus("BackHandler isFocused: ",
                                ((Boolean) isFocused$delegate.getValue()).booleanValue());
                        int index = 0;
                        Object[] logArgs = new Object[0];
                        Timber.d(message, logArgs);
                        // This checks the `label` captured during this composition, not the
                        // remembered text.
                        if (label$delegate.length() == 0) {
                            // Request focus on every focus node attached to the requester
                            FocusRequester requesterRef = requester;
                            requesterRef.requestFocus();
                        } else {
                            // Clearing empties the remembered text and goes through the caller's
                            // callback, and the placeholder is set to show
                            // whenever pv.h_2.C(placeholderHint) is false.
                            value$delegate.setValue("");
                            valueChangeCallback.invoke("");
                            // After clearing there is no text left, so the placeholder depends
                            // only on whether the placeholder text is blank.
                            SearchField.setLabelFocused(labelFocused$delegate, !StringsKt.isBlank(placeholderHint));
                        }
                        return Unit.INSTANCE;
                    }

                    public BackHandler() {
                        super(0);
                    }
                }
                // A new handler object is made on every composition instead of being remembered,
                // so it always holds the current captured values.
                BackHandlerKt.BackHandler(hasText, new BackHandler(), $composer, 0, 0);
            }
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Resolved values are copied back so that the restart lambda captures them.
            onValueChange = valueChangeCallback;
            label = label$delegate;
        }
        // The scope is null when nothing in this call read snapshot state; then no restart lambda
        // is registered.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier;
            String restartValue = value;
            String restartLabel = label;
            TextStyle restartColors = colors;
            FocusRequester restartFocusRequester = focusRequester;
            Function1 restartOnValueChange = onValueChange;
            final class SearchBarUpdate extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o9, Object o10) {
                    Composer nextComposer = (Composer) o9;
                    ((Number) o10).intValue();
                    // Restarting passes the same resolved arguments with bit 0 set, which sends
                    // the next call down the branch that skips the default expressions.
                    SearchField.SearchBar(restartModifier, restartValue, restartLabel, restartColors,
                            restartFocusRequester, restartOnValueChange, nextComposer, $changed | 1, $default);
                    return Unit.INSTANCE;
                }

                public SearchBarUpdate() {
                    super(2);
                }
            }
            scope.updateScope(new SearchBarUpdate());
        }
    }

    /**
     * Reads the remembered text; the cast relies on the state having been created with a String.
     */
    public static final String getText(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * The Boolean is boxed and stored, which triggers recomposition wherever the placeholder flag
     * is read.
     */
    public static final void setLabelFocused(MutableState state, boolean focused) {
        state.setValue(focused);
    }
}

package app.birthday;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Focus listener of a labeled text field: the label shows while the field is unfocused, has a
 * label and is still empty; focusing the field hides it.
 */
public final class LabelFocusListener extends Lambda implements Function1 {
    public final String $label;
    public final String $text;
    public final MutableState<Boolean> $labelVisible;

    public LabelFocusListener(String label, String text, MutableState<Boolean> labelVisible) {
        super(1);
        this.$label = label;
        this.$text = text;
        this.$labelVisible = labelVisible;
    }

    @Override
    public Object invoke(Object obj) {
        FocusState state = (FocusState) obj;
        this.$labelVisible.setValue(!state.isFocused() && this.$label.length() > 0 && this.$text.length() == 0);
        return Unit.INSTANCE;
    }
}

/*
 * Keyboard-action handler for the date field. It first moves focus through ComposeCalls.moveFocus,
 * then reports the stored date to onPicked, but only when the field holds non-blank text.
 */
package app.birthday;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.focus.FocusManager;

import app.basecompose.ComposeCalls;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class OnPickDateAction extends Lambda implements Function1 {
    public final FocusManager $focusController;
    public final Function1<Calendar, Unit> $onPicked;
    public final Calendar $selectedDate;
    public final MutableState<String> $dateText$delegate;

    public OnPickDateAction(FocusManager $focusController, Function1<? super Calendar, Unit> $onPicked, Calendar $selectedDate, MutableState<String> $dateText$delegate) {
        super(1);
        this.$focusController = $focusController;
        this.$onPicked = (Function1<Calendar, Unit>) $onPicked;
        this.$selectedDate = $selectedDate;
        this.$dateText$delegate = $dateText$delegate;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$$receiver");
        // Focus is moved before the text check, so it moves even when the action goes on to report
        // nothing.
        ComposeCalls.moveFocus(this.$focusController, 6);
        // isBlank treats whitespace-only text as blank, so input such as "   " does not call
        // onPicked, just as empty text does not.
        if (!StringsKt.isBlank(FormComponentsKt.getStringValue($dateText$delegate))) {
            this.$onPicked.invoke($selectedDate);
        }
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument confirm action that calls the callback with the current text of the date field and
 * the stored Calendar.
 */
package app.birthday;

import androidx.compose.runtime.MutableState;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DateConfirmInvoker extends Lambda implements Function0 {
    public final Function2<String, Calendar, Unit> $callback;
    public final Calendar $calendar;
    public final MutableState<String> $textState;

    public DateConfirmInvoker(Function2<? super String, ? super Calendar, Unit> $callback, Calendar $calendar, MutableState<String> $textState) {
        super(0);
        this.$callback = (Function2<String, Calendar, Unit>) $callback;
        this.$calendar = $calendar;
        this.$textState = $textState;
    }

    @Override
    public Object invoke() {
        // The text is read from the state when the action runs, not when it is built, so the
        // callback gets whatever was typed most recently.
        $callback.invoke(FormComponentsKt.getStringValue($textState), $calendar);
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument function that, when invoked, passes the stored Calendar to the stored one-argument
 * callback and returns Unit.
 */
package app.birthday;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateCallbackInvoker extends Lambda implements Function0 {
    public final Function1<Calendar, Unit> $callback;
    public final Calendar $date;

    public DateCallbackInvoker(Function1<? super Calendar, Unit> $callback, Calendar $date) {
        super(0);
        this.$callback = (Function1<Calendar, Unit>) $callback;
        this.$date = $date;
    }

    @Override
    public Object invoke() {
        // Passes the same Calendar object captured at construction, so changes made to it later
        // are visible to the callback.
        $callback.invoke($date);
        return Unit.INSTANCE;
    }
}

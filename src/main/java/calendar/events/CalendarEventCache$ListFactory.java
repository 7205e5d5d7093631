/*
 * Supplies a new empty ArrayList each time it is invoked; CalendarEventCache passes the shared
 * INSTANCE to a lazy delegate that creates its event list.
 */
package calendar.events;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class CalendarEventCache$ListFactory extends Lambda implements Function0 {

    public static final CalendarEventCache$ListFactory INSTANCE = new CalendarEventCache$ListFactory();

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }

    public CalendarEventCache$ListFactory() {
        super(0);
    }
}

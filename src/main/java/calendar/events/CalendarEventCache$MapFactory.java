/*
 * Supplies a new empty HashMap each time it is invoked; CalendarEventCache passes the shared
 * INSTANCE to a lazy delegate that creates its per-day event map.
 */
package calendar.events;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class CalendarEventCache$MapFactory extends Lambda implements Function0 {

    public static final CalendarEventCache$MapFactory INSTANCE = new CalendarEventCache$MapFactory();

    @Override
    public Object invoke() {
        return new HashMap<>();
    }

    public CalendarEventCache$MapFactory() {
        super(0);
    }
}

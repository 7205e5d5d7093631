/*
 * Default click callback that renderCalendarCell uses when bit 0x10 of its defaults is set.
 * Invoking it throws on a null item, unboxes the position and otherwise does nothing, returning
 * Unit.
 */
package app.calendar.cell;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.model.CalendarCellItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultCellAction extends Lambda implements Function2 {

    public static final DefaultCellAction INSTANCE = new DefaultCellAction();

    public DefaultCellAction() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CalendarCellItem calendarCellItem = (CalendarCellItem) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(calendarCellItem, "calendarCellItem");
        return Unit.INSTANCE;
    }
}

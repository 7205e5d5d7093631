/*
 * renderCellRow substitutes this shared callback when bit 0x2 of its defaults is set. Calling it
 * throws for a null item, unboxes the position and has no effect beyond returning Unit.
 */
package app.calendar.cell;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.model.CalendarCellItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpCellRowAction extends Lambda implements Function2 {

    public static final NoOpCellRowAction INSTANCE = new NoOpCellRowAction();

    public NoOpCellRowAction() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CalendarCellItem calendarCellItem = (CalendarCellItem) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(calendarCellItem, "$noName_0");
        return Unit.INSTANCE;
    }
}

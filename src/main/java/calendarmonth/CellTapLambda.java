/*
 * Does the same forwarding as CellClickLambda, but for the auto-sized grid. It passes the cell and
 * its unboxed position to the fragment's listener when one is set.
 */
package calendarmonth;

import app.model.CalendarCellItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.listeners.CalendarCellListener;

public final class CellTapLambda extends Lambda implements Function2 {
    public final CalendarMonthFragment fragment;

    @Override
    public Object invoke(Object item, Object position) {
        CalendarCellItem calendarCellItem = (CalendarCellItem) item;
        int index = ((Number) position).intValue();
        // With no listener set, the tap does nothing and still returns Unit.
        CalendarCellListener listener = fragment.cellListener;
        if (listener != null) {
            listener.onItemClick(calendarCellItem, index);
        }
        return Unit.INSTANCE;
    }

    public CellTapLambda(CalendarMonthFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}

package app.calendar.cell;

import fv.p_2;

import gv.m_2;

import model.CalendarCellItem;

import wu.o_2;

/**
 * Fallback click handler for renderCellRow when defaults bit 0x2 is set. It unboxes the position
 * and otherwise ignores it.
 */
public final class NoOpCellRowAction extends m_2 implements p_2 {

    public static final NoOpCellRowAction INSTANCE = new NoOpCellRowAction();

    public NoOpCellRowAction() {
        super(2);
    }

    @Override
    public Object Z(Object p1, Object p2) {
        CalendarCellItem calendarCellItem = (CalendarCellItem) p1;
        ((Number) p2).intValue();
        sg.b_2.g(calendarCellItem, "$noName_0");
        return o_2.a;
    }
}

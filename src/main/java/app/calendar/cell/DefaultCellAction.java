package app.calendar.cell;

import fv.p_2;

import gv.m_2;

import model.CalendarCellItem;

import wu.o_2;

/**
 * Fallback click handler for renderCalendarCell when defaults bit 0x10 is set. It unboxes the
 * position and does nothing with it.
 */
public final class DefaultCellAction extends m_2 implements p_2 {

    public static final DefaultCellAction INSTANCE = new DefaultCellAction();

    public DefaultCellAction() {
        super(2);
    }

    @Override
    public Object Z(Object p1, Object p2) {
        CalendarCellItem calendarCellItem = (CalendarCellItem) p1;
        ((Number) p2).intValue();
        sg.b_2.g(calendarCellItem, "calendarCellItem");
        return o_2.a;
    }
}

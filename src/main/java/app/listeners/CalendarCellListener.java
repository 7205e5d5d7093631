/*
 * Callbacks for taps on a calendar cell: a click passes the item and its position, a long click
 * passes only the item.
 */
package app.listeners;

import app.model.CalendarCellItem;

public interface CalendarCellListener {
    void onItemClick(CalendarCellItem calendarCellItem, int position);

    void onItemLongClick(CalendarCellItem calendarCellItem);

}

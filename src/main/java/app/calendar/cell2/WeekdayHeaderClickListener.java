/*
 * Forwards a tap on a weekday header cell to its holder's listener, passing the cell item and the
 * position fixed at construction.
 */
package app.calendar.cell2;

import android.view.View;

import app.model.CalendarCellItem;

public class WeekdayHeaderClickListener implements View.OnClickListener {

    public final WeekdayHeaderViewHolder owner;
    public final CalendarCellItem cellItem;
    public final int position;

    public WeekdayHeaderClickListener(final WeekdayHeaderViewHolder owner, final CalendarCellItem cellItem, final int position) {
        this.owner = owner;
        this.cellItem = cellItem;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at tap time; when it is null the tap is ignored.
        if (owner.listener != null) {
            owner.listener.onItemClick(cellItem, position);
        }
    }

}

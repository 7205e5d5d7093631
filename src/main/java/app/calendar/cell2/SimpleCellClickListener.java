/*
 * Forwards a tap on a simple day cell to its holder's listener, passing the cell item and the
 * position fixed at construction.
 */
package app.calendar.cell2;

import android.view.View;

import app.model.CalendarCellItem;

public class SimpleCellClickListener implements View.OnClickListener {

    public final SimpleCellViewHolder owner;
    public final CalendarCellItem cellItem;
    public final int position;

    public SimpleCellClickListener(final SimpleCellViewHolder owner, final CalendarCellItem cellItem, final int position) {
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

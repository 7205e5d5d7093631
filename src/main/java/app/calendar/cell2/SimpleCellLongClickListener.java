/*
 * Forwards a long press on a simple day cell to its holder's listener with the cell item only.
 */
package app.calendar.cell2;

import android.view.View;

import app.model.CalendarCellItem;

public class SimpleCellLongClickListener implements View.OnLongClickListener {

    public final SimpleCellViewHolder owner;
    public final CalendarCellItem cellItem;

    public SimpleCellLongClickListener(final SimpleCellViewHolder owner, final CalendarCellItem cellItem) {
        this.owner = owner;
        this.cellItem = cellItem;
    }

    @Override
    public boolean onLongClick(View view) {
        // Consumes the press only when a listener exists; otherwise it returns false so the press
        // stays unconsumed.
        if (owner.listener != null) {
            owner.listener.onItemLongClick(cellItem);
            return true;
        }
        return false;
    }

}

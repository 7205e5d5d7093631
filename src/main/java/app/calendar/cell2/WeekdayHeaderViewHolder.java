/*
 * Caches the root layout and weekday-name text of a header cell, found by id in the constructor;
 * the header click listeners read its listener field at event time.
 */
package app.calendar.cell2;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;

import app.listeners.CalendarCellListener;

public class WeekdayHeaderViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    /**
     * May be null, which makes header taps no-ops and leaves long presses unconsumed.
     */
    public CalendarCellListener listener;

    public RelativeLayout rootLayout;

    public TextView dayOfWeekText;

    public WeekdayHeaderViewHolder(final View itemView, final Context context, final CalendarCellListener listener, final boolean isDialog) {
        super(itemView);
        this.context = context;
        this.listener = listener;

        this.rootLayout = itemView.findViewById(R.id.relative_layout);

        this.dayOfWeekText = itemView.findViewById(R.id.text_view_day_of_week);
    }
}

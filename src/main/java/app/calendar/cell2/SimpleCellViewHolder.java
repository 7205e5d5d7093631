/*
 * Caches the views of a simple day cell: the same day number, second date line and icons layout as
 * the basic cell, found once by id in the constructor. The simple click and long-click listeners
 * read its listener field at event time.
 */
package app.calendar.cell2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;

import app.listeners.CalendarCellListener;

public class SimpleCellViewHolder extends RecyclerView.ViewHolder {

    /**
     * May be null; the listeners then ignore taps and return false for long presses.
     */
    public CalendarCellListener listener;
    public boolean isDialog;

    public RelativeLayout rootLayout;

    public TextView   dayOfMonthText;
    public TextView   hijriDateText;
    public LinearLayout iconsLayout;

    public SimpleCellViewHolder(final View itemView, final Context context, final CalendarCellListener listener, final boolean isDialog) {
        super(itemView);
        this.listener = listener;
        this.isDialog = isDialog;

        // Each lookup assumes the inflated layout has the id; a missing one leaves the field null.
        this.rootLayout = itemView.findViewById(R.id.relative_layout);

        this.dayOfMonthText = itemView.findViewById(R.id.text_view_day_of_month);
        this.hijriDateText = itemView.findViewById(R.id.text_view_hijri_date);
        TextView chineseDateText = itemView.findViewById(R.id.text_view_chinese_date);

        this.iconsLayout = itemView.findViewById(R.id.linear_layout_icons);
        IconTextView eventIconTextView = itemView.findViewById(R.id.icon_text_view_event);
        IconTextView noteIconTextView = itemView.findViewById(R.id.icon_text_view_notes);
    }

}

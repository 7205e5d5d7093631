/*
 * Caches the views of a full day cell. Besides the day number, second date line and icons, it
 * holds a translucent overlay, a today frame and two holiday image and festive text slots. Each
 * view is found once by id in the constructor so binding code can show, hide or fill it cheaply.
 * The full click and long-click listeners read the listener field at event time.
 */
package app.calendar.cell2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;

import app.listeners.CalendarCellListener;

public class FullCellViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE = 0;

    public Context context;
    /**
     * May be null; taps are then ignored and long presses are left unconsumed.
     */
    public CalendarCellListener listener;
    public boolean isDialog;

    public RelativeLayout rootLayout;

    public View translucentLayer;
    /**
     * Slots 1 and 2 are separate image and text pairs, so binding code can fill two entries for
     * one day independently.
     */
    public ImageView        holidayImage1;
    public ImageView        holidayImage2;
    public TextView         festiveDay1Text;
    public TextView         festiveDay2Text;
    public TextView         dayOfMonthText;
    public TextView         hijriDateText;
    public LinearLayout     iconsLayout;
    public View         todayFrame;

    public FullCellViewHolder(final View itemView, final Context context, final CalendarCellListener listener, final boolean isDialog) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        this.isDialog = isDialog;

        this.rootLayout = itemView.findViewById(R.id.relative_layout);

        // findViewById returns null for any id missing from the inflated layout, so binding relies
        // on this layout having every one.
        this.translucentLayer = itemView.findViewById(R.id.view_translucent_layer);
        this.holidayImage1 = itemView.findViewById(R.id.image_view_holiday1);
        this.holidayImage2 = itemView.findViewById(R.id.image_view_holiday2);
        this.festiveDay1Text = itemView.findViewById(R.id.text_view_festive_day1);
        this.festiveDay2Text = itemView.findViewById(R.id.text_view_festive_day2);
        this.dayOfMonthText = itemView.findViewById(R.id.text_view_day_of_month);
        this.hijriDateText = itemView.findViewById(R.id.text_view_hijri_date);
        TextView chineseDateText = itemView.findViewById(R.id.text_view_chinese_date);

        this.iconsLayout = itemView.findViewById(R.id.linear_layout_icons);
        IconTextView eventIconTextView = itemView.findViewById(R.id.icon_text_view_event);
        IconTextView noteIconTextView = itemView.findViewById(R.id.icon_text_view_notes);
        this.todayFrame = itemView.findViewById(R.id.view_frame_today);
    }
}

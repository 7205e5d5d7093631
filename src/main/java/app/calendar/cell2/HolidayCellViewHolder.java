/*
 * Caches the views of a holiday day cell. It holds the day number, second date line and icons,
 * plus one holiday image with its festive text, a translucent overlay and a today frame. Views are
 * found once by id in the constructor, and the holiday click and long-click listeners read the
 * listener field at event time.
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

public class HolidayCellViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    /**
     * May be null; taps then do nothing and long presses stay unconsumed.
     */
    public CalendarCellListener listener;
    public boolean isDialog;

    public RelativeLayout rootLayout;

    public View translucentLayer;
    public ImageView holidayImage;
    public TextView festiveDayText;
    public TextView dayOfMonthText;
    public TextView hijriDateText;
    public LinearLayout iconsLayout;
    public View todayFrame;

    public HolidayCellViewHolder(final View itemView, final Context context, final CalendarCellListener listener, final boolean isDialog) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        this.isDialog = isDialog;

        this.rootLayout = itemView.findViewById(R.id.relative_layout);

        this.translucentLayer = itemView.findViewById(R.id.view_translucent_layer);
        // This cell has a single image and text slot, unlike the full cell's two pairs.
        this.holidayImage = itemView.findViewById(R.id.image_view_holiday);
        this.festiveDayText = itemView.findViewById(R.id.text_view_festive_day);
        this.dayOfMonthText = itemView.findViewById(R.id.text_view_day_of_month);
        this.hijriDateText = itemView.findViewById(R.id.text_view_hijri_date);
        TextView chineseDateText = itemView.findViewById(R.id.text_view_chinese_date);

        this.iconsLayout = itemView.findViewById(R.id.linear_layout_icons);
        IconTextView eventIconTextView = itemView.findViewById(R.id.icon_text_view_event);
        IconTextView noteIconTextView = itemView.findViewById(R.id.icon_text_view_notes);
        // todayFrame and translucentLayer are plain Views, so binding code can only show, hide or
        // style them.
        this.todayFrame = itemView.findViewById(R.id.view_frame_today);
    }
}

/*
 * Holds the bindable title and background of one week number cell, choosing the background
 * drawable once from the view type given at construction.
 */
package app.weeknumber;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.velrobex.colombiacalendar.R;

import androidx.databinding.ObservableField;

public class WeekNumberCell {

    public final ObservableField<String> title;
    public final ObservableField<Drawable> background;

    public WeekNumberCell(Context context, int viewType, String title){
        this.title = new ObservableField<>(title);
        // Header type 0 gets the month background, and any other type gets the plain cell
        // background.
        if(viewType == WeekNumberViewHolder.VIEW_TYPE_HEADER){
            background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_cell_week_number_month));
        } else {
            background = new ObservableField<>(ContextCompat.getDrawable(context, R.drawable.bg_cell_week_number));
        }
    }
}

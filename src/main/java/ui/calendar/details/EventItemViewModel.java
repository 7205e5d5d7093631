/*
 * Turns one CalendarEvent into observable title, subtitle, subtitle-visibility and icon values for
 * a data-bound event row. It also carries the event, its position and a click listener for the
 * layout to call, and computes every value once in the constructor.
 */
package ui.calendar.details;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.velrobex.yunocalendar.uiutil.ColorIconDrawable;

import events.CalendarEvent;

import androidx.databinding.ObservableField;

import header.CalendarItemListener;

import app.calendar.util.ThemeUtils;

public class EventItemViewModel {

    public final CalendarEvent item;
    public final int position;

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableBoolean subtitleVisible = new ObservableBoolean(false);
    public ObservableField<Drawable> icon = new ObservableField<>();

    public final EventClickListener listener;

    /**
     * Adds event clicks to the inherited refresh callback, so one listener serves both.
     */
    public interface EventClickListener extends CalendarItemListener.CalendarItemCallback {
        void onEventClick(CalendarEvent item, int position);
    }

    public EventItemViewModel(Context context, CalendarEvent item, int position, EventClickListener listener) {
        this.item = item;
        this.listener = listener;
        this.position = position;

        title.set(item.title);

        // TextUtils.isEmpty is true for null and for an empty string; in both cases the subtitle
        // stays hidden and unset.
        if(!TextUtils.isEmpty(item.description)) {
            subtitleVisible.set(true);
            subtitle.set(item.description);
        } else {
            subtitleVisible.set(false);
        }

        // A color of 0 is treated as no color, and the theme color from ThemeUtils is used
        // instead.
        if(item.getColor() != 0) {
            ObservableField iconField = icon;
            ColorIconDrawable drawable = new ColorIconDrawable(item.getColor());
            // icon starts empty, so the identity test passes and the new drawable is stored;
            // notifyChange then tells bound views to refresh.
            if (drawable != iconField.get()) {
                iconField.set(drawable);
                iconField.notifyChange();
            }
        } else {
            ObservableField iconField = icon;
            ColorIconDrawable drawable = new ColorIconDrawable(ThemeUtils.getThemeColor(context));
            if (drawable != iconField.get()) {
                iconField.set(drawable);
                iconField.notifyChange();
            }
        }
    }
}

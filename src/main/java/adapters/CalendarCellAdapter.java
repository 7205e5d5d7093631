/*
 * Turns a list of CalendarCellItem into month-grid cells. getItemViewType takes each cell's
 * CalCell type, but in the dialog it moves plain days to a footer type. onCreateViewHolder picks a
 * holder class and layout for that type, and onBindViewHolder fills the holder through bindDay and
 * bindFestival and gives it fresh click listeners. The noteDays and birthdayDays sets and the
 * CalendarPrefs switches are read on every bind, so changes show after the next rebind.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.colombiacalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.calendar.cell2.BasicCellClickListener;
import app.calendar.cell2.BasicCellLongClickListener;
import app.calendar.cell2.BasicCellViewHolder;
import app.calendar.cell2.CalvoRioComparator;
import app.calendar.cell2.EmptyCellViewHolder;
import app.calendar.cell2.FooterCellClickListener;
import app.calendar.cell2.FooterCellLongClickListener;
import app.calendar.cell2.FooterCellViewHolder;
import app.calendar.cell2.FullCellClickListener;
import app.calendar.cell2.FullCellLongClickListener;
import app.calendar.cell2.FullCellViewHolder;
import app.calendar.cell2.HolidayCellClickListener;
import app.calendar.cell2.HolidayCellLongClickListener;
import app.calendar.cell2.HolidayCellViewHolder;
import app.calendar.cell2.SimpleCellClickListener;
import app.calendar.cell2.SimpleCellLongClickListener;
import app.calendar.cell2.SimpleCellViewHolder;
import app.calendar.cell2.WeekdayHeaderClickListener;
import app.calendar.cell2.WeekdayHeaderLongClickListener;
import app.calendar.cell2.WeekdayHeaderViewHolder;
import app.calendar.util.CalendarLabels;
import app.listeners.CalendarCellListener;
import app.model.CalendarCellItem;
import app.settings2.CalendarPrefs;
import app.settings2.LanguagePrefs;

/**
 * The cells of a month grid (or the one cell of the enlarged-cell dialog), each drawn by the
 * app.calendar.cell2 holder of its CalCell type: weekday labels, plain days, Saturdays and Sundays,
 * days with one or with two holidays, and empty padding. Today is framed, and a day with notes or
 * a birthday shows their icon while the settings ask for it.
 */
public class CalendarCellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * The caller's list is kept by reference, so changes to it made elsewhere need a notify call
     * to be shown.
     */
    public final ArrayList<CalendarCellItem> items;

    /**
     * True in the enlarged-cell dialog: plain days then use the footer cell with its copyright line.
     */
    public final boolean isDialog;

    /**
     * Taps and long taps on the days; may be set after construction.
     */
    public CalendarCellListener listener;

    /**
     * Days of the month (1 to 31) that have notes, and that have birthdays.
     */
    public final Set<Integer> noteDays = new HashSet<>();

    /**
     * Both sets hold bare day numbers, compared with cell.getDay() alone, so they apply only to
     * the month being shown.
     */
    public final Set<Integer> birthdayDays = new HashSet<>();

    /**
     * The listener is not passed in here, and each holder receives the listener's value when it is
     * created, so it has to be set before the first holders are made.
     */
    public CalendarCellAdapter(Context context, ArrayList<CalendarCellItem> items, boolean isDialog) {
        this.context = context;
        this.items = items;
        this.isDialog = isDialog;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = items.get(position).calCell.getType();
        // In the dialog, plain days become the footer type. onCreateViewHolder checks for the same
        // computed value, so the two places must stay in step.
        if (isDialog && type == CalCell.VIEW_TYPE_NORMAL_DAY) {
            // The footer cell is a plain day with the copyright line.
            return CalCell.VIEW_TYPE_EMPTY + 1;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type that no branch below matches, VIEW_TYPE_EMPTY included, gets a bare
        // EmptyCellViewHolder with no inflated layout and no listener.
        if (viewType == CalCell.VIEW_TYPE_WEEKDAY_LABEL) {
            return new WeekdayHeaderViewHolder(inflater.inflate(R.layout.item_calendar_cell_weekday, parent, false), context, listener, isDialog);
        } else if (viewType == CalCell.VIEW_TYPE_NORMAL_DAY) {
            return new SimpleCellViewHolder(inflater.inflate(R.layout.item_calendar_cell_simple, parent, false), context, listener, isDialog);
        } else if (viewType == CalCell.VIEW_TYPE_SATURDAY || viewType == CalCell.VIEW_TYPE_SUNDAY) {
            return new BasicCellViewHolder(inflater.inflate(R.layout.item_calendar_cell_basic, parent, false), context, listener, isDialog);
        } else if (viewType == CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY) {
            return new HolidayCellViewHolder(inflater.inflate(R.layout.item_calendar_cell_holiday, parent, false), context, listener, isDialog);
        } else if (viewType == CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY) {
            return new FullCellViewHolder(inflater.inflate(R.layout.item_calendar_cell_full, parent, false), context, listener, isDialog);
        } else if (viewType == CalCell.VIEW_TYPE_EMPTY + 1) {
            return new FooterCellViewHolder(inflater.inflate(R.layout.item_calendar_cell_footer, parent, false), context, listener, isDialog);
        }
        // onBindViewHolder has no branch for this holder, so padding cells are never bound and
        // stay blank.
        return new EmptyCellViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding goes by holder class rather than by view type. Each bind makes new click
        // listeners, so a recycled holder always reports its current item and position.
        CalendarCellItem item = items.get(position);
        CalCell cell = item.calCell;
        if (holder instanceof WeekdayHeaderViewHolder) {
            WeekdayHeaderViewHolder labelHolder = (WeekdayHeaderViewHolder) holder;
            // Weekday labels use the Saturday and Sunday colours from weekdayColor, and the normal
            // text colour on other days.
            labelHolder.dayOfWeekText.setText(CalendarLabels.getShortWeekday(context, cell.getDayOfWeek()));
            labelHolder.dayOfWeekText.setTextColor(weekdayColor(cell.getDayOfWeek(), R.color.calendar_cell_text));
            labelHolder.itemView.setOnClickListener(new WeekdayHeaderClickListener(labelHolder, item, position));
            labelHolder.itemView.setOnLongClickListener(new WeekdayHeaderLongClickListener(labelHolder, item));
        } else if (holder instanceof SimpleCellViewHolder) {
            SimpleCellViewHolder dayHolder = (SimpleCellViewHolder) holder;
            // With no today frame, today is shown through the background of rootLayout.
            bindDay(dayHolder.itemView, dayHolder.rootLayout, dayHolder.dayOfMonthText, cell, null, R.color.calendar_cell_text);
            dayHolder.itemView.setOnClickListener(new SimpleCellClickListener(dayHolder, item, position));
            dayHolder.itemView.setOnLongClickListener(new SimpleCellLongClickListener(dayHolder, item));
        } else if (holder instanceof BasicCellViewHolder) {
            BasicCellViewHolder dayHolder = (BasicCellViewHolder) holder;
            // For a Sunday cell the colour is calendar_cell_sunday and for a Saturday cell
            // calendar_cell_saturday. Only a day outside these two would keep calendar_cell_text.
            bindDay(dayHolder.itemView, dayHolder.rootLayout, dayHolder.dayOfMonthText, cell, null,
                    weekdayColorRes(cell.getDayOfWeek(), R.color.calendar_cell_text));
            dayHolder.itemView.setOnClickListener(new BasicCellClickListener(dayHolder, item, position));
            dayHolder.itemView.setOnLongClickListener(new BasicCellLongClickListener(dayHolder, item));
        } else if (holder instanceof HolidayCellViewHolder) {
            HolidayCellViewHolder dayHolder = (HolidayCellViewHolder) holder;
            bindDay(dayHolder.itemView, dayHolder.rootLayout, dayHolder.dayOfMonthText, cell, dayHolder.todayFrame, R.color.calendar_cell_holiday);
            // A single-holiday cell needs at least one visible festival, and get(0) throws on an
            // empty list.
            List<CalvoRio> festivals = visibleFestivals(cell);
            bindFestival(festivals.get(0), dayHolder.festiveDayText, dayHolder.holidayImage);
            dayHolder.itemView.setOnClickListener(new HolidayCellClickListener(dayHolder, item, position));
            dayHolder.itemView.setOnLongClickListener(new HolidayCellLongClickListener(dayHolder, item));
        } else if (holder instanceof FullCellViewHolder) {
            FullCellViewHolder dayHolder = (FullCellViewHolder) holder;
            bindDay(dayHolder.itemView, dayHolder.rootLayout, dayHolder.dayOfMonthText, cell, dayHolder.todayFrame, R.color.calendar_cell_holiday);
            // visibleFestivals returns a new list, so the sort below leaves the cell's own
            // festival order alone. A double-holiday cell needs at least two visible festivals,
            // and only the first two are shown.
            List<CalvoRio> festivals = visibleFestivals(cell);
            // Public and optional holidays come first.
            festivals.sort(new CalvoRioComparator(dayHolder));
            bindFestival(festivals.get(0), dayHolder.festiveDay1Text, dayHolder.holidayImage1);
            bindFestival(festivals.get(1), dayHolder.festiveDay2Text, dayHolder.holidayImage2);
            dayHolder.itemView.setOnClickListener(new FullCellClickListener(dayHolder, item, position));
            dayHolder.itemView.setOnLongClickListener(new FullCellLongClickListener(dayHolder, item));
        } else if (holder instanceof FooterCellViewHolder) {
            FooterCellViewHolder dayHolder = (FooterCellViewHolder) holder;
            bindDay(dayHolder.itemView, dayHolder.rootLayout, dayHolder.dayOfMonthText, cell, null, R.color.calendar_cell_text);
            dayHolder.copyrightText.setText(R.string.calendar_copyright);
            dayHolder.itemView.setOnClickListener(new FooterCellClickListener(dayHolder, item, position));
            dayHolder.itemView.setOnLongClickListener(new FooterCellLongClickListener(dayHolder, item));
        }
    }

    /**
     * The day number in its colour, the today mark (the frame where the cell has one, else the
     * background) and the note and birthday icons.
     */
    public void bindDay(View itemView, View rootLayout, TextView dayOfMonthText, CalCell cell, View todayFrame, int colorRes) {
        dayOfMonthText.setText(String.valueOf(cell.getDay()));
        dayOfMonthText.setTextColor(ContextCompat.getColor(context, colorRes));
        boolean today = isToday(cell);
        // Both branches also clear the mark, with GONE or background 0, because a recycled view
        // may have shown today's mark before.
        if (todayFrame != null) {
            todayFrame.setVisibility(today ? View.VISIBLE : View.GONE);
        } else if (rootLayout != null) {
            rootLayout.setBackgroundResource(today ? R.drawable.bg_cell_today : 0);
        }
        // Not every cell layout has these icons, so a missing view (null) is skipped.
        View notesIcon = itemView.findViewById(R.id.icon_text_view_notes);
        if (notesIcon != null) {
            // With the note icon setting on and noteDays holding {5, 12}, the cell for day 12
            // shows the icon and the cell for day 5 of the same month does too. With the setting
            // off, no cell shows it.
            notesIcon.setVisibility(CalendarPrefs.isNoteIconShown(context) && noteDays.contains(cell.getDay()) ? View.VISIBLE : View.GONE);
        }
        View birthdayIcon = itemView.findViewById(R.id.icon_text_view_birthday);
        if (birthdayIcon != null) {
            birthdayIcon.setVisibility(CalendarPrefs.isBirthdayIconShown(context) && birthdayDays.contains(cell.getDay()) ? View.VISIBLE : View.GONE);
        }
        View eventIcon = itemView.findViewById(R.id.icon_text_view_event);
        if (eventIcon != null) {
            // The event icon is always hidden by this adapter.
            eventIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The festival's title in the preferred language, and its image while festival images are on.
     */
    public void bindFestival(CalvoRio festival, TextView titleText, ImageView image) {
        titleText.setText(CalendarLabels.getFestTitle(LanguagePrefs.getPreferredLanguage(context), festival));
        // A null image means the cell layout has no festival picture, and then only the title is
        // set.
        if (image != null) {
            image.setVisibility(CalendarPrefs.isFestivalImageShown(context) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns a new list of the cell's visible festivals in their given order. A null festDays
     * gives an empty list.
     */
    public static List<CalvoRio> visibleFestivals(CalCell cell) {
        List<CalvoRio> festivals = new ArrayList<>();
        if (cell.getFestDays() != null) {
            for (CalvoRio festival : cell.getFestDays()) {
                if (festival.isVisible()) {
                    festivals.add(festival);
                }
            }
        }
        return festivals;
    }

    public boolean isToday(CalCell cell) {
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so March is 2 and becomes 3 to match the cell's 1-based
        // month. "Today" is taken from the device's default time zone each time this is called.
        return cell.getYear() == today.get(Calendar.YEAR) && cell.getMonth() == today.get(Calendar.MONTH) + 1
                && cell.getDay() == today.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Saturday and Sunday have their own colour; other days keep the given one.
     */
    public static int weekdayColorRes(int dayOfWeek, int otherColorRes) {
        // Returns a colour resource id, not a colour. For example, Calendar.SATURDAY (7) gives
        // calendar_cell_saturday, and Calendar.WEDNESDAY gives back otherColorRes unchanged.
        if (dayOfWeek == Calendar.SUNDAY) {
            return R.color.calendar_cell_sunday;
        } else if (dayOfWeek == Calendar.SATURDAY) {
            return R.color.calendar_cell_saturday;
        }
        return otherColorRes;
    }

    public int weekdayColor(int dayOfWeek, int otherColorRes) {
        // Resolves the resource id into a colour int for setTextColor, while bindDay takes the
        // resource id and resolves it itself.
        return ContextCompat.getColor(context, weekdayColorRes(dayOfWeek, otherColorRes));
    }
}

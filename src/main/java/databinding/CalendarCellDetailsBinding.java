/*
 * Keeps direct references to the views of a calendar day detail screen: action buttons, two
 * Compose hosts, icons, recycler lists for events, birthdays, festivals and favourable or
 * unfavourable activities, a reminder switch and several date texts. A subclass passes every view
 * by position to the constructor, which stores most of them under shorter field names. The view
 * model field is left for other code to fill.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel;

public abstract class CalendarCellDetailsBinding extends ViewDataBinding {
    public final Button eventsActionButton;
    public final Button findFlightsButton;
    public final ComposeView composeView;
    public final ComposeView moonPhaseComposeView;
    public final FrameLayout frameLayoutAdview;
    public final IconTextView closeIcon;
    public final IconTextView deleteNoteIcon;
    public final IconTextView reminderSettingsIcon;
    /**
     * The only one of the four linear layouts passed in that is kept; the bottom portion, calendar
     * cell and reminder icon layouts are accepted but dropped.
     */
    public final LinearLayout tongshengLayout;
    public final RecyclerView birthdaysRecycler;
    public final RecyclerView eventsRecycler;
    public final RecyclerView favourableActivitiesRecycler;
    public final RecyclerView festivalsRecycler;
    public final RecyclerView unfavourableActivitiesRecycler;
    public final SwitchCompat notesReminderSwitch;
    public final TextView eventsLabel;
    public final TextView chineseLunarDateText;
    public final TextView dayOfMonthText;
    public final TextView hijriDateText;
    public final TextView notesText;
    public final TextView relativeText;
    public final TextView weekdayNMonthText;
    /**
     * The constructor does not set this, so it stays null until assigned elsewhere.
     */
    public CalendarCellDetailsViewModel viewModel;

    /**
     * Arguments are matched by position, not by name, so a caller must pass views in exactly this
     * order; swapping two views of the same type would still compile but wire the wrong view. The
     * two relative layouts and three of the linear layouts are taken only to fit this signature
     * and are not stored.
     */
    public CalendarCellDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCalendarEventsAction, Button buttonFindFlights, ComposeView composeView, ComposeView composeViewMoonPhase, FrameLayout frameLayoutAdview, IconTextView iconTextViewClose, IconTextView iconTextViewDeleteNote, IconTextView iconTextViewReminderSettings, LinearLayout linearLayoutBottomPortion, LinearLayout linearLayoutCalendarCell, LinearLayout linearLayoutReminderSettingsIcons, LinearLayout linearLayoutTongsheng, RecyclerView recyclerViewBirthdays, RecyclerView recyclerViewEvents, RecyclerView recyclerViewFavourableActivities, RecyclerView recyclerViewFestivals, RecyclerView recyclerViewUnfavourableAcitivities, RelativeLayout relativeLayout1, RelativeLayout relativeLayoutTop, SwitchCompat switchNotesReminder, TextView textViewCalendarEventsLabel, TextView textViewChineseLunarDate, TextView textViewDayOfMonth, TextView textViewHijriDate, TextView textViewNotes, TextView textViewRelative, TextView textViewWeekdayNMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from parameter names, for example buttonCalendarEventsAction becomes
        // eventsActionButton, so when tracing a view back to its argument, search by the field
        // name.
        this.eventsActionButton = buttonCalendarEventsAction;
        this.findFlightsButton = buttonFindFlights;
        this.composeView = composeView;
        this.moonPhaseComposeView = composeViewMoonPhase;
        this.frameLayoutAdview = frameLayoutAdview;
        this.closeIcon = iconTextViewClose;
        this.deleteNoteIcon = iconTextViewDeleteNote;
        this.reminderSettingsIcon = iconTextViewReminderSettings;
        this.tongshengLayout = linearLayoutTongsheng;
        this.birthdaysRecycler = recyclerViewBirthdays;
        this.eventsRecycler = recyclerViewEvents;
        this.favourableActivitiesRecycler = recyclerViewFavourableActivities;
        this.festivalsRecycler = recyclerViewFestivals;
        this.unfavourableActivitiesRecycler = recyclerViewUnfavourableAcitivities;
        this.notesReminderSwitch = switchNotesReminder;
        this.eventsLabel = textViewCalendarEventsLabel;
        this.chineseLunarDateText = textViewChineseLunarDate;
        this.dayOfMonthText = textViewDayOfMonth;
        this.hijriDateText = textViewHijriDate;
        this.notesText = textViewNotes;
        this.relativeText = textViewRelative;
        this.weekdayNMonthText = textViewWeekdayNMonth;
    }
}

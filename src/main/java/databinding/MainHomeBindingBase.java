/*
 * Abstract binding for the main home screen. It holds the calendar month frame and progress bar,
 * the year and category chips, the featured exhibition card, the upcoming lists for birthdays,
 * events, festivals and notes, and a MainHomeViewModel field. The constructor takes every view by
 * position and keeps a subset as public final fields.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel;
import com.velrobex.yunocalendar.widget.SquareIconTextView;

public abstract class MainHomeBindingBase extends ViewDataBinding {

    public final ProgressBar calendarProgressBar;
    public final MaterialCardView cardViewMoreExhibitions;
    public final Chip chipNextYear;
    public final Chip chipPrevYear;
    public final View dividerTop;
    public final FrameLayout frameLayoutCalendarMonth;
    public final FrameLayout frameLayoutNativeAds;
    public final SquareIconTextView iconTextViewAccountSettings;
    public final IconTextView iconTextViewCloseNewDataAvailable;
    public final IconTextView iconTextViewDismissReferralPrompt;
    public final IconTextView iconTextViewMoreExhibitions;
    public final ImageView imageViewFeaturedExhibition;
    public final LinearLayout linearLayoutFeaturedExhibition;
    public final TextView textViewCountdown;
    public final TextView textViewEventCategory;
    public final TextView textViewEventDate;
    public final TextView textViewEventName;
    public final Chip chipViewBirthdays;
    public final Chip chipViewEvents;
    public final Chip chipViewHolidays;
    public final Chip chipViewNotes;
    public final RecyclerView upcomingBirthdaysRecyclerView;
    public final RecyclerView upcomingEventsRecyclerView;
    public final RecyclerView upcomingFestivalRecyclerView;
    public final RecyclerView upcomingNotesRecyclerView;
    public final View viewTouch;
    /**
     * The base class only declares this field and never assigns it.
     */
    public MainHomeViewModel viewModel;

    /**
     * Callers pass 33 views by position. Many share a type (Chip, IconTextView, TextView,
     * RecyclerView), so a swap between two of the same type still compiles but binds the wrong
     * widget.
     */
    public MainHomeBindingBase(Object bindingComponent, View root, int localFieldCount
            , ProgressBar calendarViewFrameLayoutProgressBar
            , MaterialCardView cardViewMoreExhibitions
            , Chip chipNextYear
            , Chip chipPrevYear
            , View dividerTop
            , FrameLayout frameLayoutCalendarMonth
            , FrameLayout frameLayoutNativeAds
            , SquareIconTextView iconTextViewCalendarEventsAccountSettings
            , IconTextView iconTextViewCloseNewCalendarDataAvailable
            , IconTextView iconTextViewDiscoverShortcut
            , IconTextView iconTextViewDismissReferralPrompt
            , IconTextView iconTextViewMoreExhibitions
            , IconTextView iconTextViewNewCalendarData
            , IconTextView iconTextViewRegionAdditionalInfo
            , ImageView imageViewFeaturedExhibition
            , LinearLayout linearLayoutContent
            , LinearLayout linearLayoutContentCenter
            , LinearLayout linearLayoutFeaturedExhibition
            , TextView textViewCountdown
            , TextView textViewEventCategory
            , TextView textViewEventDate
            , TextView textViewEventName
            , TextView textViewUpcomingEventsLabel
            , Chip textViewViewBirthdays
            , TextView textViewViewDetails
            , Chip textViewViewEvents
            , Chip textViewViewHolidays
            , Chip textViewViewNotes
            , RecyclerView upcomingBirthdaysRecyclerView
            , RecyclerView upcomingEventsRecyclerView
            , RecyclerView upcomingFestivalRecyclerView
            , RecyclerView upcomingNotesRecyclerView
            , View viewTouch
    ) {
        // localFieldCount is the number of observable slots the superclass tracks for this layout.
        super(bindingComponent, root, localFieldCount);
        // Several fields carry shorter names than their parameters. For example,
        // calendarViewFrameLayoutProgressBar becomes calendarProgressBar and
        // iconTextViewCalendarEventsAccountSettings becomes iconTextViewAccountSettings.
        this.calendarProgressBar = calendarViewFrameLayoutProgressBar;
        this.cardViewMoreExhibitions = cardViewMoreExhibitions;
        this.chipNextYear = chipNextYear;
        this.chipPrevYear = chipPrevYear;
        this.dividerTop = dividerTop;
        this.frameLayoutCalendarMonth = frameLayoutCalendarMonth;
        this.frameLayoutNativeAds = frameLayoutNativeAds;
        this.iconTextViewAccountSettings = iconTextViewCalendarEventsAccountSettings;
        // Seven parameters are not stored: iconTextViewDiscoverShortcut,
        // iconTextViewNewCalendarData, iconTextViewRegionAdditionalInfo, linearLayoutContent,
        // linearLayoutContentCenter, textViewUpcomingEventsLabel and textViewViewDetails.
        this.iconTextViewCloseNewDataAvailable = iconTextViewCloseNewCalendarDataAvailable;
        this.iconTextViewDismissReferralPrompt = iconTextViewDismissReferralPrompt;
        this.iconTextViewMoreExhibitions = iconTextViewMoreExhibitions;
        this.imageViewFeaturedExhibition = imageViewFeaturedExhibition;
        this.linearLayoutFeaturedExhibition = linearLayoutFeaturedExhibition;
        this.textViewCountdown = textViewCountdown;
        this.textViewEventCategory = textViewEventCategory;
        this.textViewEventDate = textViewEventDate;
        this.textViewEventName = textViewEventName;
        // The textViewView* parameters are typed Chip and are stored under chipView* names.
        this.chipViewBirthdays = textViewViewBirthdays;
        this.chipViewEvents = textViewViewEvents;
        this.chipViewHolidays = textViewViewHolidays;
        this.chipViewNotes = textViewViewNotes;
        this.upcomingBirthdaysRecyclerView = upcomingBirthdaysRecyclerView;
        this.upcomingEventsRecyclerView = upcomingEventsRecyclerView;
        this.upcomingFestivalRecyclerView = upcomingFestivalRecyclerView;
        this.upcomingNotesRecyclerView = upcomingNotesRecyclerView;
        this.viewTouch = viewTouch;
    }
}

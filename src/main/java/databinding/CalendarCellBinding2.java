/*
 * Base type for a calendar day cell's binding: it holds a nullable CalendarCellViewModel and final
 * references to the cell's thirteen views. A subclass locates the views and passes them in, so
 * callers can reach each one directly without searching the layout. No view is updated here;
 * filling the views from viewModel is left to a subclass of this abstract type.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.yunocalendar.widget.SquareTextView;

import calendarcell.CalendarCellViewModel;

public abstract class CalendarCellBinding2 extends ViewDataBinding  {

  // viewModel
  public @Nullable
  CalendarCellViewModel viewModel;
    // views
  public final SquareIconTextView iconTextViewEvent;
  public final SquareIconTextView iconTextViewMoonPhase;
  public final SquareIconTextView iconTextViewNotes;
  public final RoundedImageView imageViewHoliday;
  public final LinearLayout linearLayoutIcons;
  public final CalendarCellSquareRelativeLayout relativeLayout;
  public final TextView textViewChineseDate;
  public final SquareTextView textViewDayOfMonth;
  public final TextView textViewFestiveDay;
  public final TextView textViewHijriDate;
  public final TextView textViewHindiDate;
  public final View viewFrameToday;
  public final View viewTranslucentLayer;


    /**
     * _bindingComponent and _root go to ViewDataBinding unchanged, and _localFieldCount sets how
     * many observables a subclass may register. Each view argument is stored exactly as given,
     * with no null check, so a subclass has to supply every view from its layout.
     */
    public CalendarCellBinding2(Object _bindingComponent,
                                   View _root,
                                   int _localFieldCount,
                                   SquareIconTextView iconTextViewEvent,
                                   SquareIconTextView iconTextViewMoonPhase,
                                   SquareIconTextView iconTextViewNotes,
                                   RoundedImageView imageViewHoliday,
                                   LinearLayout linearLayoutIcons,
                                   CalendarCellSquareRelativeLayout relativeLayout,
                                   TextView textViewChineseDate,
                                   SquareTextView textViewDayOfMonth,
                                   TextView textViewFestiveDay,
                                   TextView textViewHijriDate,
                                   TextView textViewHindiDate,
                                   View viewFrameToday,
                                   View viewTranslucentLayer
                                   ) {
        // The super call has to come first; after it, each final view field is assigned once, in
        // declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconTextViewEvent = iconTextViewEvent;
        this.iconTextViewMoonPhase = iconTextViewMoonPhase;
        this.iconTextViewNotes = iconTextViewNotes;
        this.imageViewHoliday = imageViewHoliday;
        this.linearLayoutIcons = linearLayoutIcons;
        this.relativeLayout = relativeLayout;
        this.textViewChineseDate = textViewChineseDate;
        this.textViewDayOfMonth = textViewDayOfMonth;
        this.textViewFestiveDay = textViewFestiveDay;
        this.textViewHijriDate = textViewHijriDate;
        this.textViewHindiDate = textViewHindiDate;
        this.viewFrameToday = viewFrameToday;
        this.viewTranslucentLayer = viewTranslucentLayer;
    }
}

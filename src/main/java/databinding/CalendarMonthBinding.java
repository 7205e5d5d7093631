/*
 * Abstract binding base for a calendar month screen that only holds references. A subclass passes
 * every mapped view to the constructor, which stores each one in a public final field for direct
 * access. The CalendarMonthViewModel sits in a mutable field that stays null until it is assigned.
 * No dirty tracking, observation or executeBindings logic lives here; the ViewDataBinding
 * superclass receives the binding component, the root view and the local field count, and the rest
 * belongs to the concrete subclass.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.otaliastudios.zoom.ZoomLayout;
import com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel;

public abstract class CalendarMonthBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observable objects the subclass can register for change
   * callbacks. Each view argument is stored exactly as given, so a null argument leaves a null
   * field that callers must tolerate.
   */
  public CalendarMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              Chip chipCurrentMonth, Chip chipNextYear, Chip chipPrevYear,
                              Chip chipTapToViewCalendar, ComposeView composeViewCalendarCell,
                              LinearLayout linearLayoutContent, NestedScrollView nestedScrollView,
                              ProgressBar progressBar, RecyclerView recyclerViewMonthlyChineseZodiac,
                              RecyclerView recyclerViewWeekNumberLabels, RelativeLayout relativeLayoutBg,
                              RelativeLayout relativeLayoutMonthTitle, TextView textViewChineseMonth,
                              TextView textViewCopyright, TextView textViewHijriMonth,
                              TextView textViewHijriMonthDetails, TextView textViewHindiMonth,
                              TextView textViewHindiMonthDetails, TextView textViewMonthTitle,
                              ZoomLayout zoomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipCurrentMonth = chipCurrentMonth;
    this.chipNextYear = chipNextYear;
    this.chipPrevYear = chipPrevYear;
    this.chipTapToViewCalendar = chipTapToViewCalendar;
    this.composeViewCalendarCell = composeViewCalendarCell;
    this.linearLayoutContent = linearLayoutContent;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerViewMonthlyChineseZodiac = recyclerViewMonthlyChineseZodiac;
    this.recyclerViewWeekNumberLabels = recyclerViewWeekNumberLabels;
    this.relativeLayoutBg = relativeLayoutBg;
    this.relativeLayoutMonthTitle = relativeLayoutMonthTitle;
    this.textViewChineseMonth = textViewChineseMonth;
    this.textViewCopyright = textViewCopyright;
    this.textViewHijriMonth = textViewHijriMonth;
    this.textViewHijriMonthDetails = textViewHijriMonthDetails;
    this.textViewHindiMonth = textViewHindiMonth;
    this.textViewHindiMonthDetails = textViewHindiMonthDetails;
    this.textViewMonthTitle = textViewMonthTitle;
    this.zoomLayout = zoomLayout;
  }

  /**
   * Unlike the view fields it is not final and starts null, so code that reads it before a value
   * is assigned must handle null.
   */
  public CalendarMonthViewModel mViewModel;

  public final Chip chipCurrentMonth;

  public final Chip chipNextYear;

  public final Chip chipPrevYear;

  public final Chip chipTapToViewCalendar;

  /**
   * A ComposeView lets this view-based layout host Compose UI content.
   */
  public final ComposeView composeViewCalendarCell;

  public final LinearLayout linearLayoutContent;

  /**
   * NestedScrollView scrolls its content and works with nested scrolling children such as the
   * RecyclerView fields here.
   */
  public final NestedScrollView nestedScrollView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerViewMonthlyChineseZodiac;

  public final RecyclerView recyclerViewWeekNumberLabels;

  public final RelativeLayout relativeLayoutBg;

  public final RelativeLayout relativeLayoutMonthTitle;

  public final TextView textViewChineseMonth;

  public final TextView textViewCopyright;

  public final TextView textViewHijriMonth;

  public final TextView textViewHijriMonthDetails;

  public final TextView textViewHindiMonth;

  public final TextView textViewHindiMonthDetails;

  public final TextView textViewMonthTitle;

  /**
   * Pan-and-zoom container whose child content can be zoomed and moved by touch.
   */
  public final ZoomLayout zoomLayout;
}

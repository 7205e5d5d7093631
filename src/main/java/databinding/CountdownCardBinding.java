/*
 * Declares the text views of a countdown card, covering the title, the countdown and the date
 * parts, plus the view model slot; subclasses implement setViewModel to store the model and
 * schedule a rebind.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import countdown.CountdownViewModel;

public abstract class CountdownCardBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView countdownView;
    public final TextView dayOfMonthView;
    public final TextView dayOfWeekView;
    public final TextView gregorianCalendarView;
    public final TextView titleView;
    public CountdownViewModel viewModel;

    /**
     * The card view and the date relative layout are taken but not stored, so this class exposes
     * only the five text views.
     */
    public CountdownCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, RelativeLayout relativeLayoutDate, TextView textViewCountdown, TextView textViewDayOfMonth, TextView textViewDayOfWeek, TextView textViewGregorianCalendar, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownView = textViewCountdown;
        this.dayOfMonthView = textViewDayOfMonth;
        this.dayOfWeekView = textViewDayOfWeek;
        this.gregorianCalendarView = textViewGregorianCalendar;
        this.titleView = textViewTitle;
    }

    /**
     * Implementations must both assign the field and mark it dirty; assigning viewModel directly
     * skips the rebind.
     */
    public abstract void setViewModel(CountdownViewModel viewModel);
}

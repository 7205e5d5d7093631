/*
 * Holds the views of a card item for data binding, with delete and reminder icons and text views
 * for countdown, day of month, day of week and notes, and leaves setting the CardViewModel to a
 * subclass.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

import cards.CardViewModel;

public abstract class CardBinding extends ViewDataBinding {
    /**
     * Variable id of the view model in this binding; zero here, whereas AgeItemBinding uses 1.
     */
    public static final int VIEW_MODEL_ID = 0;
    @NonNull
    public final IconTextView delete;
    @NonNull
    public final IconTextView reminder;
    @NonNull
    public final TextView countdown;
    @NonNull
    public final TextView dayOfMonth;
    @NonNull
    public final TextView dayOfWeek;
    @NonNull
    public final TextView notes;
    public CardViewModel viewModel;

    /**
     * The card view, icon row and date layout are accepted but not stored.
     */
    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, IconTextView iconTextViewDelete, IconTextView iconTextViewReminder, LinearLayout linearLayoutIcons, RelativeLayout relativeLayoutDate, TextView textViewCountdown, TextView textViewDayOfMonth, TextView textViewDayOfWeek, TextView textViewNotes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = iconTextViewDelete;
        this.reminder = iconTextViewReminder;
        this.countdown = textViewCountdown;
        this.dayOfMonth = textViewDayOfMonth;
        this.dayOfWeek = textViewDayOfWeek;
        this.notes = textViewNotes;
    }

    /**
     * Implemented by a subclass; the annotation allows null to be passed.
     */
    public abstract void setViewModel(@Nullable CardViewModel vm);

}

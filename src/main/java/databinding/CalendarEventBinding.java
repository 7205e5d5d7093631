/*
 * Abstract binding for an account row laid out in a card. It holds the card, check box, reset and
 * colour icon buttons, rounded image and two text views, and leaves attaching an
 * AccountItemViewModel to subclasses through setViewModel.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import accounts.AccountItemViewModel;

import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CalendarEventBinding extends ViewDataBinding {
    public final CardView cardView;

    public final CheckBox checkBox;

    public final IconTextView iconTextViewReset;

    public final IconTextView iconTextViewSetColor;

    public final RoundedImageView imageViewEvent;

    public final TextView textViewCalendarDisplayName;

    public final TextView textViewEventDescription;

    public AccountItemViewModel mViewModel;

    /**
     * Views arrive in layout order after the component, root and observed-field count that
     * ViewDataBinding needs; only the views that have fields are stored.
     */
    public CalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, CheckBox checkBox, IconTextView iconTextViewReset,
            IconTextView iconTextViewSetColor, RoundedImageView imageViewEvent,
            LinearLayout linearLayoutButtons, TextView textViewCalendarDisplayName,
            TextView textViewEventDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.iconTextViewReset = iconTextViewReset;
        this.iconTextViewSetColor = iconTextViewSetColor;
        this.imageViewEvent = imageViewEvent;
        this.textViewCalendarDisplayName = textViewCalendarDisplayName;
        this.textViewEventDescription = textViewEventDescription;
    }

    /**
     * Abstract, so each concrete binding decides how the model is stored and how the views are
     * refreshed from it.
     */
    public abstract void setViewModel(AccountItemViewModel viewModel);
}

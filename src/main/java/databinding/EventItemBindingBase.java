/*
 * Abstract binding for an event row: it holds a card, a rounded image and the name and description
 * text views, and subclasses apply an EventItemViewModel through setViewModel.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import ui.calendar.details.EventItemViewModel;

public abstract class EventItemBindingBase extends ViewDataBinding {

    public final CardView cardView;
    public final RoundedImageView imageViewEvent;
    public final TextView textViewEventDescription;
    public final TextView textViewEventName;
    public EventItemViewModel viewModel;

    /**
     * The two TextView arguments have the same type, so they must keep their order (description,
     * then name) or the text lands in the wrong view.
     */
    public EventItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , CardView cardView
            , RoundedImageView imageViewEvent
            , TextView textViewEventDescription
            , TextView textViewEventName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageViewEvent = imageViewEvent;
        this.textViewEventDescription = textViewEventDescription;
        this.textViewEventName = textViewEventName;
    }

    public abstract void setViewModel(EventItemViewModel viewModel);
}

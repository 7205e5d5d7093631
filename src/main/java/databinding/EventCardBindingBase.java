/*
 * Abstract binding for an event card layout. It keeps the card, its image and five text views
 * (countdown, category, location, name and Gregorian date) for a subclass that fills them from an
 * EventCardViewModel passed to setViewModel.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import ui.events.EventCardViewModel;

public abstract class EventCardBindingBase extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final RoundedImageView imageViewEvent;
    public final TextView textViewCountdown;
    public final TextView textViewEventCategory;
    public final TextView textViewEventLocation;
    public final TextView textViewEventName;
    public final TextView textViewGregorianCalendar;
    public EventCardViewModel viewModel;

    /**
     * The views are passed by position in a fixed order, so a caller that swaps two TextView
     * arguments compiles but binds the wrong widget.
     */
    public EventCardBindingBase(Object bindingComponent, View root, int localFieldCount
            , MaterialCardView cardView
            , RoundedImageView imageViewEvent
            , TextView textViewCountdown
            , TextView textViewEventCategory
            , TextView textViewEventLocation
            , TextView textViewEventName
            , TextView textViewGregorianCalendar
    ) {
        // localFieldCount is the number of observable slots the superclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageViewEvent = imageViewEvent;
        this.textViewCountdown = textViewCountdown;
        this.textViewEventCategory = textViewEventCategory;
        this.textViewEventLocation = textViewEventLocation;
        this.textViewEventName = textViewEventName;
        this.textViewGregorianCalendar = textViewGregorianCalendar;
    }

    public static final int defaultValue = 0x0;
    /**
     * Implementations store the model and request the rebind that refreshes the card's views.
     */
    public abstract void setViewModel(EventCardViewModel viewModel);
}

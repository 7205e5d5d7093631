package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

import app.airport.AirportItem;

/**
 * One airport row of the airport search (item_airport): its code and name, its city and country,
 * and a mark when it is near the user.
 */
public abstract class AirportBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final IconTextView iconTextViewNearby;
    public final TextView textViewSubtitle;
    public final TextView textViewTitle;
    public AirportItem viewModel;

    public AirportBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView,
                          IconTextView iconTextViewNearby, TextView textViewSubtitle, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconTextViewNearby = iconTextViewNearby;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setViewModel(AirportItem viewModel);
}

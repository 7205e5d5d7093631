/*
 * Base type for a card's binding that shows an AirportItem: it holds the item in viewModel and a
 * final reference to the MaterialCardView supplied by a subclass.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.airport.AirportItem;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding  {

    public static final int DEFAULT_ID = 0;
  // viewModel
  public @Nullable
  AirportItem viewModel;
    // views
  public final MaterialCardView cardView;


    public MaterialCardBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  MaterialCardView cardView
                                  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }


    /**
     * Implementations receive the item for this card; the annotation allows null.
     */
    public abstract void setViewModel( @Nullable AirportItem viewModel);



}

/*
 * Abstract binding that exposes one MaterialCardView from its layout and holds a
 * CategoryItemModel, leaving setViewModel to the concrete subclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.categories.CategoryItemModel;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView cardView;

    public static final int CARD_TYPE = 0;
    public CategoryItemModel mViewModel;

    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
    ) {
        // The card view is kept in a final field, fixed once the binding is constructed.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
    public abstract void setViewModel(app.ui.categories.CategoryItemModel ViewModel);
}

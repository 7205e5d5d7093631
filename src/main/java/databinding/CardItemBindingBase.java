/*
 * Abstract binding that holds a MaterialCardView and a nullable CategoryItemViewModel, which a
 * subclass assigns in setViewModel and binds into the card.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import app.category.CategoryItemViewModel;

public abstract class CardItemBindingBase extends ViewDataBinding {

    @androidx.annotation.Nullable
    public CategoryItemViewModel viewModel;
    public static final int DEFAULT_INDEX = 0;


    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * Passes the local field count to ViewDataBinding before it stores the card view.
     */
    public CardItemBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable CategoryItemViewModel ViewModel);

}

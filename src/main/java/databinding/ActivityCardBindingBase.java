/*
 * Abstract binding for a card layout: it holds a card view, its text view and a nullable
 * ActivityItemViewModel, which a subclass assigns in setViewModel and binds into those views.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import app.activities.ActivityItemViewModel;

public abstract class ActivityCardBindingBase extends ViewDataBinding {

    @androidx.annotation.Nullable
    public ActivityItemViewModel viewModel;
    public static final int DEFAULT_INDEX = 0;


    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    /**
     * Forwards the local field count to ViewDataBinding and then stores the views; parameter and
     * field names differ, so cardViewActivity becomes cardView and textViewActivity becomes
     * textView.
     */
    public ActivityCardBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardViewActivity
        , android.widget.TextView textViewActivity
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardViewActivity;
        this.textView = textViewActivity;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable ActivityItemViewModel ViewModel);

}

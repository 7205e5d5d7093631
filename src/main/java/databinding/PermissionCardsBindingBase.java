/*
 * Abstract binding that holds two MaterialCardViews, one named for a permission and one for
 * starting the planner, with a nullable PlannerViewModel that a subclass sets through
 * setViewModel.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import app.planner.PlannerViewModel;

public abstract class PermissionCardsBindingBase extends ViewDataBinding {

    @androidx.annotation.Nullable
    public PlannerViewModel viewModel;
    public static final int DEFAULT_INDEX = 0;


    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cardViewPermission;
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cardViewStartPlanner;

    /**
     * Forwards the local field count to ViewDataBinding, then stores the two cards; the two
     * IconTextViews follow them in the parameter order.
     */
    public PermissionCardsBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardViewPermission
        , com.google.android.material.card.MaterialCardView cardViewStartPlanner
        , com.joanzapata.iconify.widget.IconTextView iconTextViewPermission
        , com.joanzapata.iconify.widget.IconTextView iconTextViewStartPlanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardViewPermission = cardViewPermission;
        this.cardViewStartPlanner = cardViewStartPlanner;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable PlannerViewModel ViewModel);

}

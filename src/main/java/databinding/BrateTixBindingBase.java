/*
 * Abstract binding that exposes one screen's ad container, list, header and toolbar, plus a
 * nullable RegionAdditionalInfoBrateTixViewModel. BrateTixBindingImpl fills these fields from its
 * mapped views and pushes the view model's observables into them.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

public abstract class BrateTixBindingBase extends ViewDataBinding {

    @androidx.annotation.Nullable
    public com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix.RegionAdditionalInfoBrateTixViewModel viewModel;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout adContainer;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout headerLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Callers must pass the views in this parameter order; BrateTixBindingImpl takes each one from
     * a fixed slot of its bindings array, and the bottom LinearLayout sits between the ad
     * container and the list.
     */
    public BrateTixBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer
        , android.widget.LinearLayout linearLayoutBottomPortion
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout headerLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
    }

}

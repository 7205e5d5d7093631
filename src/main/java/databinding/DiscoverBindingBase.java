/*
 * Abstract binding that exposes a discover screen's views and a nullable DiscoverViewModel. The
 * views are a top divider, three RecyclerViews for categories, current and upcoming entries, a
 * slider, and a swipe-refresh layout with its text. A subclass supplies the views in constructor
 * order and binds the view model into them.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

public abstract class DiscoverBindingBase extends ViewDataBinding {

    @androidx.annotation.Nullable
    public com.velrobex.yunocalendar.revamp.ui.discover.DiscoverViewModel viewModel;

    @androidx.annotation.NonNull
    public final android.view.View dividerTop;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCategories;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCurrent;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewUpcoming;
    @androidx.annotation.NonNull
    public final com.velrobex.yunocalendar.uiutil.MySlider slider;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @androidx.annotation.NonNull
    public final android.widget.TextView refreshText;

    /**
     * Several fields are named differently from their parameters: swiperefresh is stored as
     * swipeRefresh and textViewRefresh as refreshText. Callers must therefore follow the parameter
     * order, in which the two empty-view widgets sit among the stored views.
     */
    public DiscoverBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View dividerTop
        , com.joanzapata.iconify.widget.IconTextView iconTextViewEmptyView
        , androidx.recyclerview.widget.RecyclerView recyclerViewCategories
        , androidx.recyclerview.widget.RecyclerView recyclerViewCurrent
        , androidx.recyclerview.widget.RecyclerView recyclerViewUpcoming
        , com.velrobex.yunocalendar.uiutil.MySlider slider
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh
        , android.widget.TextView textViewEmptyViewMessage
        , android.widget.TextView textViewRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.dividerTop = dividerTop;
        this.recyclerViewCategories = recyclerViewCategories;
        this.recyclerViewCurrent = recyclerViewCurrent;
        this.recyclerViewUpcoming = recyclerViewUpcoming;
        this.slider = slider;
        this.swipeRefresh = swiperefresh;
        this.refreshText = textViewRefresh;
    }

}

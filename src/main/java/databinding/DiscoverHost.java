/*
 * Sits between the base binding and DiscoverBinding to add the RefreshListener.RefreshOwner role,
 * which lets DiscoverBinding pass itself to its RefreshListener. It adds no state and forwards
 * every constructor argument unchanged.
 */
package databinding;

import listeners.RefreshListener;

/**
 * The discover layout's binding as the swipe refresh sees it: the owner whose view model a pull to
 * refresh reloads.
 */
public abstract class DiscoverHost extends DiscoverBindingBase implements RefreshListener.RefreshOwner {

    /**
     * Arguments reach the base in the order received; _localFieldCount is the number of observable
     * slots the subclass registers.
     */
    public DiscoverHost(Object _bindingComponent, android.view.View _root, int _localFieldCount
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
        super(_bindingComponent, _root, _localFieldCount, dividerTop, iconTextViewEmptyView,
                recyclerViewCategories, recyclerViewCurrent, recyclerViewUpcoming, slider, swiperefresh,
                textViewEmptyViewMessage, textViewRefresh);
    }
}

/*
 * Connects the discover screen's views to DiscoverViewModel. The constructor maps the tagged
 * views, wires the pull-to-refresh gesture and queues a first full bind. setVariable stores the
 * view model and onFieldChange reacts to its two observed flags; both only OR bits into
 * dirtyFlags, and the base then schedules a rebind. executeBindings takes and clears those bits
 * under the same lock and recomputes the refresh indicator and the visibilities from the current
 * view model. dirtyFlags is the state these paths share, guarded by synchronizing on this.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverViewModel;
import com.velrobex.yunocalendar.uiutil.MySlider;

import listeners.RefreshListener;

/**
 * Binding of fragment_discover. The lists go by the names the discover fragment reads
 * (categoryRecyclerView, currentRecyclerView, upcomingRecyclerView). viewModel.loading drives the
 * swipe refresh indicator; once loaded with nothing to show, the empty view appears and the category row stays hidden. A pull to
 * refresh makes the view model fetch again past its cache. Dirty bits: 0x1 loading, 0x2
 * contentLoaded, 0x4 viewModel set, 0x8 a full rebind.
 */
public class DiscoverBinding extends DiscoverHost {
    /**
     * Maps each layout view id to its slot in the array mapBindings fills. Slot 0 is the root, so
     * the tagged views take slots 1 to 9 and mapBindings is asked for 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider_top, 1);
        sViewsWithIds.put(R.id.icon_text_view_empty_view, 2);
        sViewsWithIds.put(R.id.recycler_view_categories, 3);
        sViewsWithIds.put(R.id.recycler_view_current, 4);
        sViewsWithIds.put(R.id.recycler_view_upcoming, 5);
        sViewsWithIds.put(R.id.slider, 6);
        sViewsWithIds.put(R.id.swiperefresh, 7);
        sViewsWithIds.put(R.id.text_view_empty_view_message, 8);
        sViewsWithIds.put(R.id.text_view_refresh, 9);
    }

    /**
     * These three are the same objects as the base's recyclerViewCategories, recyclerViewCurrent
     * and recyclerViewUpcoming, copied over after super runs.
     */
    public final RecyclerView categoryRecyclerView;
    public final RecyclerView currentRecyclerView;
    public final RecyclerView upcomingRecyclerView;
    /**
     * Same views the base receives as the empty-view icon and message, taken from slots 2 and 8.
     */
    public final IconTextView emptyIcon;
    public final TextView emptyMessage;
    /**
     * Built with this binding as its owner; the swipe handler below calls it after the view
     * model's refresh.
     */
    public final RefreshListener refreshListener = new RefreshListener(this, 0);
    /**
     * Pending-work bits. They are read and written only inside synchronized (this), and any
     * nonzero value means a pass is due.
     */
    public long dirtyFlags;

    public DiscoverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DiscoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching updateRegistration ids 0 (loading) and
        // 1 (contentLoaded) in executeBindings.
        super(bindingComponent, root, 2, (View) bindings[1], (IconTextView) bindings[2],
                (RecyclerView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5],
                (MySlider) bindings[6], (SwipeRefreshLayout) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9]);
        this.categoryRecyclerView = recyclerViewCategories;
        this.currentRecyclerView = recyclerViewCurrent;
        this.upcomingRecyclerView = recyclerViewUpcoming;
        this.emptyIcon = (IconTextView) bindings[2];
        this.emptyMessage = (TextView) bindings[8];
        // -1 marks everything pending until invalidateAll below narrows it to 0x8; either value
        // makes hasPendingBindings return true.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding. The line above cleared the
        // binding tag of slot 0, the root view.
        root.setTag(R.id.dataBinding, this);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // viewModel is read when the gesture fires, so a view model set after construction
                // is the one refreshed. With none set, only refreshListener runs.
                if (viewModel != null) {
                    viewModel.refresh();
                }
                refreshListener.onRefresh();
            }
        });
        // Queues the first pass. With no view model yet, that pass stops the spinner, hides the
        // empty views and hides the category row.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them, because executeBindings redoes every view
            // whenever any of the low four bits is set.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is what an observable reports for a change of its whole value; slot 0 is
        // loading and slot 1 is contentLoaded. For example, contentLoaded.set(true) ORs in 0x2,
        // and returning true asks the base to schedule a rebind.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                this.dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is also the id notifyPropertyChanged reports below. Any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            this.viewModel = (DiscoverViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits and gets its own later pass, instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DiscoverViewModel vm = this.viewModel;
        if ((dirtyFlags & 0xfL) != 0L) {
            ObservableBoolean loading = vm != null ? vm.loading : null;
            ObservableBoolean contentLoaded = vm != null ? vm.contentLoaded : null;
            // Moves each observer slot onto the current view model's flags, or drops it for null.
            // After the view model is replaced, the old one's flags no longer trigger passes.
            this.updateRegistration(0, loading);
            this.updateRegistration(1, contentLoaded);
            boolean isLoading = loading != null && loading.get();
            // Trace: loading false, contentLoaded true and categories holding an empty list give
            // empty = true, while loading true forces false. contentLoaded is non-null only when
            // vm is non-null, so the categories calls run only with a view model.
            boolean empty = !isLoading && contentLoaded != null && contentLoaded.get()
                    && (vm.getCategories().getValue() == null || vm.getCategories().getValue().isEmpty());
            this.swipeRefresh.setRefreshing(isLoading);
            this.emptyIcon.setVisibility(empty ? View.VISIBLE : View.GONE);
            this.emptyMessage.setVisibility(empty ? View.VISIBLE : View.GONE);
            this.refreshText.setVisibility(empty ? View.VISIBLE : View.GONE);
            // the category row shows once there are categories (its first card is their header)
            boolean noCategories = vm == null || vm.getCategories().getValue() == null
                    || vm.getCategories().getValue().isEmpty();
            // Categories are not observed here, so a change to them alone does not rerun this
            // pass. The row and the empty views catch up on the next loading or contentLoaded
            // change, setVariable or invalidateAll. With no view model the row is hidden.
            this.categoryRecyclerView.setVisibility(noCategories ? View.GONE : View.VISIBLE);
        }
    }
}

/*
 * Holds the search screen's toolbar, search box, result list and empty-text view, found through
 * mapBindings and the id table, and keeps the view model passed as variable 1. No layout value is
 * bound to data: no field is observed, nothing is ever pending and executeBindings writes nothing,
 * so the screen drives these views itself.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.sybevo.SybeVoViewModel;

/**
 * Binding of activity_sybevo, the discovery search: the search box over the results. The screen
 * fills the list itself, so the view model is only kept.
 */
public class SybeVoBinding extends ViewDataBinding {
    /**
     * Slot numbers for mapBindings; slot 0 is the root, hence a count of five.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.text_view_empty, 4);
    }

    public final Toolbar toolbar;
    public final SearchView searchView;
    public final RecyclerView recyclerView;
    public final TextView textViewEmpty;
    public SybeVoViewModel viewModel;

    public SybeVoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SybeVoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.searchView = (SearchView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.textViewEmpty = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library find it again from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // The view model is only stored: no dirty flag is set and no rebind requested, since
            // the binding reads nothing from it.
            this.viewModel = (SybeVoViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
    }
}

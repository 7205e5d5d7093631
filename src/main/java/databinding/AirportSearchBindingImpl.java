/*
 * Wraps the airport search layout without binding any data: mapBindings fills slots 1 to 7 from
 * sViewsWithIds and the constructor hands them to the base class. hasPendingBindings is always
 * false, and invalidateAll and executeBindings do nothing, so a rebind leaves every view as the
 * activity set it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchViewModel;

/**
 * Binding of activity_airport_search: the views are found by id and driven by the activity; the
 * view model is only held.
 */
public class AirportSearchBindingImpl extends AirportSearchBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.card_view_search, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.icon_text_view_empty_list, 5);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 6);
        sViewsWithIds.put(R.id.frame_layout_adview, 7);
    }

    public AirportSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: slot 0 plus the seven ids above; slot 0 is not handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AirportSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since no observable is ever registered here.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[2], (FrameLayout) bindings[7],
                (IconTextView) bindings[5], (LinearLayout) bindings[6], (RecyclerView) bindings[4],
                (SearchView) bindings[3], (Toolbar) bindings[1]);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // Stored without a rebind, so setting it changes nothing on screen; only variable id 1
            // is accepted.
            this.viewModel = (AirportSearchViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
    }
}

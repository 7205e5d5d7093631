/*
 * Binds the calendar-account dialog's layout to a CalendarAccountViewModel without observing any
 * of its fields. setVariable only stores the model and marks a rebind, and executeBindings just
 * clears the flags. The one behaviour wired here is the Done button, which reads the view model at
 * click time, so a model set after inflation is still seen.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountView;
import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountViewModel;

/**
 * Binding of dialog_fragment_calendar_account: the title, the list of calendar accounts (filled by
 * the dialog itself) and the Done button, which closes the dialog through its view
 * (CalendarAccountView.setLoading(false), keeping the caller's dismiss listener).
 */
public class CalendarAccountsBindingImpl extends CalendarAccountsBinding {
    /**
     * Slot 0 of the five-entry bindings array is the root; slots 1 to 4 are these ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.recycler_view_calendar_accounts, 2);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 3);
        sViewsWithIds.put(R.id.button_done, 4);
    }

    public final Button doneButton;

    public long dirtyFlags;

    public CalendarAccountsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CalendarAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout registers an observable, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        this.doneButton = (Button) bindings[4];
        this.dirtyFlags = -1L;
        root.setTag(R.id.dataBinding, this);
        // With no view model or no navigator the tap does nothing.
        this.doneButton.setOnClickListener(view -> {
            CalendarAccountView navigator = viewModel != null ? viewModel.navigator : null;
            if (navigator != null) {
                navigator.setLoading(false);
            }
        });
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
            // A single bit is enough because executeBindings sets no view from the model.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the only one accepted; the model goes into the inherited field that the
        // click handler reads.
        if (1 == variableId) {
            this.viewModel = (CalendarAccountViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Nothing in the layout is bound to the view model: the dialog fills the list itself.
    }
}

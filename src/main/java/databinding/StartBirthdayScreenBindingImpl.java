/*
 * Binds a FooterClickHandler to a footer whose container forwards clicks to a list action. No
 * observables are registered, so the only view work is attaching the click listener on the first
 * pass. Because onItemClick reads the current handler at click time, a newly set handler takes
 * effect without any view being updated.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.birthday2.BirthdayHomeAdapter;
import app.birthday2.FooterClickHandler;
import com.velrobex.colombiacalendar.R;
import androidx.databinding.DataBindingComponent;

public class StartBirthdayScreenBindingImpl extends StartBirthdayBinding implements listeners.ItemClickListener.ItemClickCallback {

    /**
     * Slots 2 and 3 of the four-slot bindings array are found by view id; slots 0 and 1 come from
     * tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_start_birthday_screen, 2);
        sViewsWithIds.put(R.id.icon_text_view_start_birthday_screen, 3);
    }
    // views
    @NonNull
    public final LinearLayout container;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;

    public StartBirthdayScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root at 0, the container at 1, the card at 2 and the icon view at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private StartBirthdayScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding observes nothing.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new listeners.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the click-listener bit, the only bit that executeBindings tests.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((app.birthday2.FooterClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.birthday2.FooterClickHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is never tested in executeBindings, so the rebind requested here changes no
            // view; the new handler is simply used on the next click.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to record.
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // The field is read once into a local so the null check and the use see the same object.
        // The adapter hands its footer a BirthdayHomeAdapter.FooterListener, whose adapter opens the list.
        app.birthday2.FooterClickHandler viewModel = this.viewModel;
        // With no handler the click is dropped; a listener that is not a FooterListener fails the
        // cast with ClassCastException.
        boolean hasViewModel = (viewModel != null);
        if (hasViewModel) {
            ((BirthdayHomeAdapter.FooterListener) viewModel.listener).outer.listener.onListAction();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets any bit set during this pass survive
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // set listeners
        if ((dirtyFlags & 2) != 0) {
        {
                // Runs only on the pass after invalidateAll, since bit 2 is set nowhere else.
                this.container.setOnClickListener(this.clickListener);
        }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listener of container
    flag mapping end*/

}

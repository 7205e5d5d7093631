/*
 * Binds one airport row: the constructor wires the card's tap to AirportItem.onClick and requests
 * a first rebind. setViewModel stores the item and sets bit 0x1, and executeBindings reads title,
 * subtitle and isNearby once per rebind. onFieldChange returns false and nothing is registered, so
 * later changes to those fields show only after another setViewModel or invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;

import app.airport.AirportItem;

/**
 * Binding of item_airport: the row shows the item's title and subtitle and the nearby mark; a tap
 * on the card goes to AirportItem.onClick. Dirty bits: 0x1 item was set, 0x2 a full rebind.
 */
public class AirportBindingImpl extends AirportBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.text_view_subtitle, 2);
        sViewsWithIds.put(R.id.icon_text_view_nearby, 3);
    }
    public long dirtyFlags;

    public AirportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AirportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card comes from slot 0, which no id in sViewsWithIds claims; local field count 0
        // because nothing is observed.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (IconTextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        root.setTag(R.id.dataBinding, this);
        // The listener reads viewModel at tap time, so it follows whichever item is bound; with
        // none it does nothing.
        this.cardView.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onClick();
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.setViewModel((AirportItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AirportItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Property id 1 matches the variable id that setVariable accepts.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Skips the work when nothing has changed since the last bind.
        if (dirtyFlags == 0L) {
            return;
        }
        AirportItem item = this.viewModel;
        this.textViewTitle.setText(item != null ? item.title.get() : null);
        this.textViewSubtitle.setText(item != null ? item.subtitle.get() : null);
        // Only Boolean.TRUE shows the mark; false or null hides it with GONE, so it takes no space
        // in the row.
        boolean nearby = item != null && Boolean.TRUE.equals(item.isNearby.get());
        this.iconTextViewNearby.setVisibility(nearby ? View.VISIBLE : View.GONE);
    }
}

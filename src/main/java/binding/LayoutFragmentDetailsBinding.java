package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;

import app.ui.databinding.RecyclerListBinding;
import model.DetailsItem;

/**
 * Binding of layout_fragment_details, the details list that dialog_fragment_almanac_details
 * includes: the header shows item.observableTitle, and the info icon shows while
 * item.isDescriptionVisible is true. Dirty bits: 0x1 the title, 0x2 the description flag, 0x4 the
 * item, 0x8 a full rebind.
 */
public class LayoutFragmentDetailsBinding extends RecyclerListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame_layout_content, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public final TextView titleView;
    public long mDirtyFlags = -1L;

    public LayoutFragmentDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutFragmentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the title, slot 1 the description flag.
        super(bindingComponent, root, 2, (FrameLayout) bindings[4], (IconTextView) bindings[1],
                (IconTextView) bindings[3], (RecyclerView) bindings[5], (RelativeLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        this.startIconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.endIconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 means the observable's value changed.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1 is the id of the item variable.
        if (1 != variableId) {
            return false;
        }
        setItem((DetailsItem) variable);
        return true;
    }

    @Override
    public void setItem(DetailsItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DetailsItem item = this.item;
        if ((dirtyFlags & 0xdL) != 0L) {
            // A new item moves the registration to its title; without an item the title is empty.
            ObservableField<String> title = item != null ? item.observableTitle : null;
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.titleView, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            ObservableBoolean descriptionVisible = item != null ? item.isDescriptionVisible : null;
            updateRegistration(1, descriptionVisible);
            boolean visible = descriptionVisible != null && descriptionVisible.get();
            this.endIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}

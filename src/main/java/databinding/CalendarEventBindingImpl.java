/*
 * Binds one calendar-account row to an AccountItemViewModel. setViewModel stores the model and
 * requests a rebind, and executeBindings then copies title, subtitle, icon and the two flags into
 * the views once. No field is registered, so later changes to the model's fields reach the row
 * only on the next setViewModel or invalidateAll. The click and check listeners, by contrast, read
 * the model when they fire and write back through it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.colombiacalendar.R;

import accounts.AccountItemViewModel;

/**
 * Binding of item_calendar_account: one calendar account row. The check box shows and sets
 * whether the account's events are shown (selectable); the brush icon or a tap on the row picks a
 * colour (onAccountClick), and the undo icon, shown only while a custom colour is set (checked),
 * or a long press resets it (onAccountLongClick).
 */
public class CalendarEventBindingImpl extends CalendarEventBinding {
    /**
     * Slot 0 is the card root and slots 1 to 7 these ids, giving eight slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.image_view_event, 2);
        sViewsWithIds.put(R.id.text_view_calendar_display_name, 3);
        sViewsWithIds.put(R.id.text_view_event_description, 4);
        sViewsWithIds.put(R.id.linear_layout_buttons, 5);
        sViewsWithIds.put(R.id.icon_text_view_set_color, 6);
        sViewsWithIds.put(R.id.icon_text_view_reset, 7);
    }

    public long dirtyFlags;

    public CalendarEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CalendarEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (CheckBox) bindings[1],
                (IconTextView) bindings[7], (IconTextView) bindings[6], (RoundedImageView) bindings[2],
                (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        root.setTag(R.id.dataBinding, this);
        // The setChecked in executeBindings fires this listener with the model's own value, and
        // the comparison stops that value from being written back.
        this.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (mViewModel != null && mViewModel.selectable.get() != isChecked) {
                mViewModel.selectable.set(isChecked);
            }
        });
        // One handler serves both the row and the brush icon, passing the item and its position to
        // the listener.
        View.OnClickListener pickColor = view -> {
            if (mViewModel != null && mViewModel.listener != null) {
                mViewModel.listener.onAccountClick(mViewModel.item, mViewModel.position);
            }
        };
        this.cardView.setOnClickListener(pickColor);
        this.iconTextViewSetColor.setOnClickListener(pickColor);
        this.iconTextViewReset.setOnClickListener(view -> resetColor());
        // The long press counts as handled only when a listener ran; returning false lets the
        // event go on.
        this.cardView.setOnLongClickListener(view -> resetColor());
        this.invalidateAll();
    }

    private boolean resetColor() {
        if (mViewModel != null && mViewModel.listener != null) {
            mViewModel.listener.onAccountLongClick(mViewModel.item, mViewModel.position);
            return true;
        }
        return false;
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
            // Nothing tells 2 apart from setViewModel's 1: any nonzero value makes executeBindings
            // refresh the whole row.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered that could report a change here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.setViewModel((AccountItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AccountItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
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
        if (dirtyFlags == 0L) {
            return;
        }
        AccountItemViewModel vm = this.mViewModel;
        this.textViewCalendarDisplayName.setText(vm != null ? vm.title.get() : null);
        this.textViewEventDescription.setText(vm != null ? vm.subtitle.get() : null);
        this.imageViewEvent.setImageDrawable(vm != null ? vm.icon.get() : null);
        // Without a view model the box is cleared and the undo icon hidden.
        this.checkBox.setChecked(vm != null && vm.selectable.get());
        this.iconTextViewReset.setVisibility(vm != null && vm.checked.get() ? View.VISIBLE : View.GONE);
    }
}

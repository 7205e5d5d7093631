/*
 * Shows the formatter's observable headerText in the month name view. mDirtyFlags uses bit 1 for a
 * header text change, 2 for a new formatter and 4 for a full invalidate. Setters and the field
 * callback only set bits and request a rebind, while executeBindings clears the mask, re-registers
 * headerText and writes the text.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import calendar.notes.ui.MonthHeaderFormatter;

import com.velrobex.colombiacalendar.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MonthNameBindingImpl extends MonthNameBinding2 {
    public long mDirtyFlags = -1;

    public MonthNameBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Two slots, the root at 0 and the month name at 1, and no id map because both views are
        // tagged.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
    }

    // Receives the views mapped from the layout: the root and the month name text.
    private MonthNameBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 1 is the count of watched observables: the headerText field under local id 0.
        super(_bindingComponent, _root, 1, (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.monthNameView.setTag((Object) null);
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough because executeBindings tests the mask 7, which covers it.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelHeaderText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (1 == variableId) {
            this.setViewModel((MonthHeaderFormatter) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(MonthHeaderFormatter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    private boolean onChangeViewModelHeaderText(ObservableField observableField, int fieldId) {
        // Only fieldId 0, a whole-field change, marks the text dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField viewModelHeaderText;
        MonthHeaderFormatter viewModel = this.viewModel;
        String headerTextViewModelHeaderTextGet = null;
        long dirtyFlag = dirtyFlags;
        // 7 covers all three bits, so new text, a new formatter or a full invalidate each re-read
        // headerText and rewrite the view.
        if ((7 & dirtyFlag) != 0) {
            if (viewModel != null) {
                viewModelHeaderText = viewModel.headerText;
            } else {
                viewModelHeaderText = null;
            }
            // Moves the watch to the current formatter's headerText, or drops it when the
            // formatter is null, so later sets reach onFieldChange with id 0.
            this.updateRegistration(0, viewModelHeaderText);
            if (viewModelHeaderText != null) {
                headerTextViewModelHeaderTextGet = (String) viewModelHeaderText.get();
            }
        }
        // When the formatter or its field is null, the value stays null and is still passed to
        // setText.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.monthNameView, headerTextViewModelHeaderTextGet);
        }
    }
}

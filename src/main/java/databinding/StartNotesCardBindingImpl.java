/*
 * Turns taps on the start-notes layout into a call on the notes list's interaction listener,
 * reached through the FooterViewModel. There are no observable fields: bit 1 of mDirtyFlags marks
 * a new view model and bit 2 a full invalidate, and only bit 2 makes executeBindings attach the
 * click listener. The view model is read when the tap happens.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.notes.list.FooterViewModel;
import app.notes.list.NotesListView.StartNotesViewModelCallbacks;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;

import listeners.OnClickListener;
import androidx.databinding.DataBindingComponent;

public class StartNotesCardBindingImpl extends StartNotesCardBinding implements OnClickListener.OnClickListenerCallback {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The card and icon get slots 2 and 3; slot 0 is the root layout and slot 1 the tagged
        // notes layout.
        VIEW_IDS.put(R.id.card_view_start_notes_screen, 2);
        VIEW_IDS.put(R.id.icon_text_view_start_notes_screen, 3);
    }

    public long mDirtyFlags = -1;
    public final LinearLayout notesLayout;
    public final View.OnClickListener mCallback3;

    public StartNotesCardBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout, indexed as in VIEW_IDS.
    private StartNotesCardBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (MaterialCardView) bindings[2], (IconTextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.notesLayout = (LinearLayout) bindings[1];
        this.notesLayout.setTag((Object) null);
        _root.setTag(R.id.dataBinding, this);
        // Listener with source id 1; its taps arrive in onItemClick.
        this.mCallback3 = new OnClickListener(this, 1);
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
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet = true;
        if (1 == variableId) {
            this.setViewModel((FooterViewModel) variable);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public void setViewModel(FooterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests bit 1, so a new model causes a rebind pass that writes
            // nothing; clicks still use the new model because onItemClick reads the field each
            // time.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The click listener is attached once, on the first full rebind.
        if ((dirtyFlags & 2) != 0) {
            this.notesLayout.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId, @SuppressWarnings("unused") View view) {
        // A tap before any view model is set does nothing.
        FooterViewModel viewModel = this.viewModel;
        boolean fromDetailScreen = false;
        if (viewModel != null) {
            fromDetailScreen = true;
        }
        if (fromDetailScreen) {
            // The listener must be a StartNotesViewModelCallbacks, or this cast throws
            // ClassCastException; the call then goes through its outer object's
            // interactionListener.
            StartNotesViewModelCallbacks startNotesViewModelCallbacks = (StartNotesViewModelCallbacks) viewModel.listener;
            startNotesViewModelCallbacks.outer.interactionListener.onStartNotesClicked();
        }
    }
}

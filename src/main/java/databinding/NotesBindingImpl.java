/*
 * Connects the notes screen's list to the notesList of a MainNotesViewModel by handing it to
 * NotesAdapter.setItems. This happens whenever a model is set or the list reports a change. The
 * toolbar, tabs, pager, reminder and sign-in views and the ad frame are only exposed through the
 * base class, and the base constructor's tenth view argument gets null.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel;

import notesadapter.NotesAdapter;

/**
 * Binding of activity_main_notes: the search list shows viewModel.notesList. The layout has no
 * note input of its own (notes are written on the year pages), so notes stays null. Dirty bits:
 * 0x1 notesList changed, 0x2 viewModel was set, 0x4 a full rebind.
 */
public class NotesBindingImpl extends NotesBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 1 to 13. The constructor casts the slots to their view types by these
        // numbers, so any renumbering must change both places together.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.relative_layout_reminder_settings, 3);
        sViewsWithIds.put(R.id.icon_text_view_reminder_settings, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.icon_text_view_empty_list, 7);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 8);
        sViewsWithIds.put(R.id.relative_layout_sign_in_prompt, 9);
        sViewsWithIds.put(R.id.linear_layout_sign_in_prompt, 10);
        sViewsWithIds.put(R.id.text_view_sign_in_prompt, 11);
        sViewsWithIds.put(R.id.text_view_sign_in, 12);
        sViewsWithIds.put(R.id.frame_layout_adview, 13);
    }
    public long dirtyFlags;

    public NotesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private NotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only notesList, at local id 0.
        super(bindingComponent, root, 1, (FrameLayout) bindings[13], (IconTextView) bindings[7],
                (IconTextView) bindings[4], (LinearLayout) bindings[8], (LinearLayout) bindings[10],
                (RecyclerView) bindings[6], (RelativeLayout) bindings[3], (RelativeLayout) bindings[9],
                (TabLayout) bindings[2], null, (TextView) bindings[12], (TextView) bindings[11],
                (Toolbar) bindings[1], (ViewPager) bindings[5]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Every field change of any kind is counted as a list change and returns true, so each
            // notification schedules a rebind. Only one field is ever registered.
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.viewModel = (MainNotesViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainNotesViewModel vm = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0L) {
            // Registering null when the model is missing detaches the listener from any earlier
            // list.
            this.updateRegistration(0, vm != null ? vm.notesList : null);
            // Without a model the adapter is not called, so the list keeps whatever items it last
            // received.
            if (vm != null) {
                NotesAdapter.setItems(this.recyclerView, vm.notesList);
            }
        }
    }
}

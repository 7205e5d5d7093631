/*
 * Ties the note-entry screen to a NotesViewModel in both directions. A TextWatcher copies each
 * edit into noteText, and the Done action calls saveNote. executeBindings writes noteText and the
 * hint from getNoteHint back to the input, and passes items to the list. noteText is local field 0
 * and items is local field 1, and onFieldChange sets 0x1 or 0x2 by that id. The two masks let a
 * change in one field skip the other field's updates, while setting a model or a full rebind runs
 * both.
 */
package databinding;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel;

import notesadapter.NotesAdapter;

/**
 * Binding of fragment_notes: the input edits viewModel.noteText both ways (its hint names the day
 * the note goes to, its done action saves the note), the list shows viewModel.items, and the empty
 * state shows when the loaded year has no notes. Dirty bits: 0x1 noteText changed, 0x2 items
 * changed, 0x4 viewModel was set, 0x8 a full rebind.
 */
public class NotesItemBindingImpl extends NotesItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers match the base constructor's arguments: the input field is 1, the list 2
        // and the empty-state icon text 3. The size 4 counts the root slot 0.
        sViewsWithIds.put(R.id.text_view_notes, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.icon_text_view_empty_list, 3);
    }
    public long dirtyFlags;

    public NotesItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NotesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (IconTextView) bindings[3], (RecyclerView) bindings[2], (EditText) bindings[1]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // With the Done action set, the editor listener below receives IME_ACTION_DONE. The raw
        // input type gives sentence-capitalised plain text.
        this.textViewNotes.setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.textViewNotes.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        this.textViewNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before a model is set are not stored anywhere.
                if (viewModel != null) {
                    viewModel.noteText.set(s.toString());
                }
            }
        });
        this.textViewNotes.setOnEditorActionListener((view, actionId, event) -> {
            // Returning true consumes Done, so the default action handling does not run. Other
            // actions, or Done without a model, fall through with false.
            if (actionId == EditorInfo.IME_ACTION_DONE && viewModel != null) {
                viewModel.saveNote();
                return true;
            }
            return false;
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
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any local id other than 0 is counted as items; only ids 0 and 1 are ever registered.
            this.dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.viewModel = (NotesViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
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
        NotesViewModel vm = this.viewModel;
        // 0xD is 0x1 | 0x4 | 0x8, so a noteText change, a new model or a full rebind refreshes the
        // input. An items-only change (0x2) skips this block.
        if ((dirtyFlags & 0xDL) != 0L) {
            this.updateRegistration(0, vm != null ? vm.noteText : null);
            // A missing model or null text is shown as an empty string.
            String text = vm != null && vm.noteText.get() != null ? vm.noteText.get() : "";
            // setText is skipped when the text already matches. Otherwise it would re-run the
            // watcher, which writes back to noteText, and it would move the caret while the user
            // types.
            if (!text.equals(this.textViewNotes.getText().toString())) {
                this.textViewNotes.setText(text);
            }
            this.textViewNotes.setHint(vm != null ? vm.getNoteHint() : null);
        }
        // 0xE is 0x2 | 0x4 | 0x8, so an items change, a new model or a full rebind refreshes the
        // list. A noteText-only change (0x1) skips it.
        if ((dirtyFlags & 0xEL) != 0L) {
            this.updateRegistration(1, vm != null ? vm.items : null);
            if (vm != null) {
                NotesAdapter.setItems(this.recyclerView, vm.items);
            }
            // Only the trailing entry: the loaded year has no notes.
            this.iconTextViewEmptyList.setVisibility(vm != null && vm.items.size() == 1 ? View.VISIBLE : View.GONE);
        }
    }
}

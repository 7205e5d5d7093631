/*
 * Abstract binding for a notes page. It stores the empty-list icon, the recycler view and the
 * notes input field passed to its constructor, and it carries a nullable NotesViewModel.
 */
package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel;

public abstract class NotesItemBinding extends ViewDataBinding {

    @NonNull
    public final IconTextView iconTextViewEmptyList;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds an EditText, so the notes text can be edited here rather than only displayed.
     */
    @NonNull
    public final EditText textViewNotes;

    public NotesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , IconTextView iconTextViewEmptyList, RecyclerView recyclerView, EditText textViewNotes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconTextViewEmptyList = iconTextViewEmptyList;
        this.recyclerView = recyclerView;
        this.textViewNotes = textViewNotes;
    }

    @Nullable
    public NotesViewModel viewModel;

}

/*
 * Base binding for the start-notes card; it takes the card view and icon without storing them and
 * leaves a FooterViewModel slot that subclasses fill through setViewModel.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.notes.list.FooterViewModel;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class StartNotesCardBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public FooterViewModel viewModel;

    public StartNotesCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardViewStartNotesScreen, IconTextView iconTextViewStartNotesScreen) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(FooterViewModel viewModel);
}

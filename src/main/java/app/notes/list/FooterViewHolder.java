/*
 * Holds the list's footer row. createFooter inflates the footer layout into a
 * StartNotesCardBinding, and each bind gives that binding a fresh FooterViewModel carrying the
 * listener passed in at construction.
 */
package app.notes.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.StartNotesCardBinding;

public class FooterViewHolder extends BaseViewHolder {
    public FooterViewModel.FooterListener listener;
    public StartNotesCardBinding binding;

    /**
     * The root of binding becomes the item view, so binding must already be inflated when the
     * constructor runs, as createFooter ensures.
     */
    public FooterViewHolder(StartNotesCardBinding binding, Context context, FooterViewModel.FooterListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void bind(int position, Object item) {
        FooterViewModel footerViewModel = new FooterViewModel(listener);
        binding.setViewModel(footerViewModel);
    }

    public static BaseViewHolder createFooter(ViewGroup parent, FooterViewModel.FooterListener listener) {
        // attachToParent is false because RecyclerView adds the item view itself; parent is still
        // passed so the layout parameters from the layout file are resolved against it.
        StartNotesCardBinding footerBinding = (StartNotesCardBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_note_home_footer, parent, false);
        BaseViewHolder viewHolder = new FooterViewHolder(footerBinding, parent.getContext(), listener);

        return viewHolder;
    }
}

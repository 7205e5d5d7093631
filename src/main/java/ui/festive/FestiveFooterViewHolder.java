/*
 * Creates and binds the footer row of the festive-day list. createViewHolder inflates the footer
 * layout with its data binding and wraps it with the footer listener. Each bind then gives the
 * binding a new FestiveFooterViewModel that holds that listener.
 */
package ui.festive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.AbstractStartNotesBinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.DataBindingUtil;

public class FestiveFooterViewHolder extends BaseViewHolder {

    public FestiveFooterViewModel.FooterListener listener;

    public AbstractStartNotesBinding binding;

    public FestiveFooterViewHolder(AbstractStartNotesBinding binding, Context context, FestiveFooterViewModel.FooterListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static BaseViewHolder createViewHolder(ViewGroup parent, FestiveFooterViewModel.FooterListener listener) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Static reads keep the binding classes initialized before inflating
        int loadMarker = AbstractStartNotesBinding.DEFAULT_VALUE;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflated without attaching to the parent, because RecyclerView adds item views itself.
        AbstractStartNotesBinding binding = (AbstractStartNotesBinding) DataBindingUtil.inflate(inflater,
                R.layout.layout_festive_day_home_footer, parent, false, null);
        BaseViewHolder viewHolder = new FestiveFooterViewHolder(binding, parent.getContext(), listener);
        return viewHolder;
    }

    @Override
    public void bind(int position, Object item) {
        // The adapter passes null for the footer, and this method does not read item, so any value
        // works.
        FestiveFooterViewModel itemViewModel = new FestiveFooterViewModel(listener);
        binding.setItem(itemViewModel);
    }
}

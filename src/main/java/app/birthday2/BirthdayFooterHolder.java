/*
 * View holder for the single footer row at the end of the birthday home list. createFooterHolder
 * inflates the footer layout as a StartBirthdayBinding. Each bind sets a new FooterClickHandler,
 * wrapping the adapter's footer listener, as the layout's view model.
 */
package app.birthday2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.StartBirthdayBinding;

public class BirthdayFooterHolder extends BaseViewHolder
{
    public StartBirthdayBinding binding;
    public FooterClickHandler.FooterClickListener listener;

    public BirthdayFooterHolder(StartBirthdayBinding binding, Context context, FooterClickHandler.FooterClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void bind(int position, Object item) {
        // Position and item play no part here: the adapter passes null for the footer, and the
        // handler depends only on the listener.
        FooterClickHandler viewModel = new FooterClickHandler(listener);
        binding.setViewModel(viewModel);
    }

    public static BaseViewHolder createFooterHolder(ViewGroup parent, FooterClickHandler.FooterClickListener listener){
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated without attaching it to parent, and with no binding component. The
        // cast holds only while layout_birthday_home_footer yields a StartBirthdayBinding.
        StartBirthdayBinding binding = (StartBirthdayBinding) DataBindingUtil.inflate(inflater, R.layout.layout_birthday_home_footer,
                parent,false, null
        );
        return new BirthdayFooterHolder(binding, parent.getContext(), listener);
    }
}

/*
 * Holds the data binding for one account row and, on each bind, wraps the account in a fresh
 * AccountItemViewModel carrying the adapter's listener and the row position.
 */
package accounts;

import android.content.Context;

import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import model.CalendarAccount;

import databinding.CalendarEventBinding;

public class CalendarAccountViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public CalendarEventBinding binding;
    public Context context;
    public AccountItemViewModel.AccountItemListener listener;

    public CalendarAccountViewHolder(CalendarEventBinding binding, Context context, AccountItemViewModel.AccountItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(int position, Object item) {
        CalendarAccount account = (CalendarAccount) item;
        AccountItemViewModel viewModel = new AccountItemViewModel(this.context, account, position, listener);
        this.binding.setViewModel(viewModel);
        // Applies the new view model at once, so a recycled row does not show the previous
        // account's values until the next frame.
        this.binding.executePendingBindings();
    }
}

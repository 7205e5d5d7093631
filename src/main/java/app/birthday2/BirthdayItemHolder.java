/*
 * View holder for one birthday card. Each bind wraps the Holiday in a new BirthdayCellDetails and
 * sets it as the card binding's view model, together with the listener the adapter supplied.
 */
package app.birthday2;

import android.content.Context;

import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import app.birthday.Holiday;

import databinding.ItemCardBinding2;

public class BirthdayItemHolder extends BaseViewHolder
{
    /**
     * The adapter's view type for cards; the footer uses 1.
     */
    public static final int ITEM_VIEW_TYPE = 0;

    public Context context;
    public ItemCardBinding2 binding;
    public BirthdayCellDetails.BirthdayCellListener listener;

    public BirthdayItemHolder(ItemCardBinding2 viewBinding, Context context, BirthdayCellDetails.BirthdayCellListener listener) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(int position, Object item) {
        // The item must be a non-null Holiday, because the cell details read its event at once.
        // The adapter binds this holder only at positions inside its list.
        Holiday item_ = (Holiday)item;
        BirthdayCellDetails.BirthdayCellListener listener = this.listener;
        BirthdayCellDetails viewModel = new BirthdayCellDetails(this.context, item_, position, listener);
        binding.setViewModel(viewModel);
        // Applies the new values now rather than on the next frame, so a recycled card does not
        // show the previous item.
        binding.executePendingBindings();
    }
}

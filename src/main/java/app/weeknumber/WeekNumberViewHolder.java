/*
 * Binds one string to a week number layout by building a new WeekNumberCell from the holder's
 * context and view type, then setting that cell on the binding.
 */
package app.weeknumber;

import android.content.Context;

import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.TagItemBindingBase;

public class WeekNumberViewHolder extends BaseViewHolder {

    public TagItemBindingBase binding;
    public Context context;
    public int viewType;

    public WeekNumberViewHolder(TagItemBindingBase viewBinding, Context context, int viewType) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
        this.context = context;
        this.viewType = viewType;
    }

    @Override
    public void bind(int position, Object obj) {
        String product = (String) obj;
        WeekNumberCell cell = new WeekNumberCell(context, viewType, product);
        binding.setCell(cell);
        // Runs the pending bindings at once, so the row shows the new cell before it is drawn
        // instead of on a later frame.
        binding.executePendingBindings();
    }

    /**
     * Same value as the adapter's header type; WeekNumberCell checks it to pick the header
     * background.
     */
    public static final int VIEW_TYPE_HEADER = 0;
}

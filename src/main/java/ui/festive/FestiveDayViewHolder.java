/*
 * Holds one data-bound festive-day row. Each bind builds a new FestiveDayViewModel from the bound
 * CalvoRio, its position, the context, the data manager and the day listener, then applies it to
 * the binding.
 */
package ui.festive;

import android.content.Context;

import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.ItemFestiveDayHomeBinding;

import datamanager.DataManager;

public class FestiveDayViewHolder extends BaseViewHolder {

    public ItemFestiveDayHomeBinding binding;

    public DataManager dataManager;

    public FestiveDayViewModel.FestiveDayListener listener;

    public Context context;

    /**
     * Type 0, which FestiveDaysAdapter returns for positions inside its day list.
     */
    public static final int VIEW_TYPE_DAY;

    static {
        VIEW_TYPE_DAY = 0;
    }

    public FestiveDayViewHolder(ItemFestiveDayHomeBinding viewBinding, Context context, DataManager dataManager, FestiveDayViewModel.FestiveDayListener listener) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
        this.context = context;
        this.dataManager = dataManager;
        this.listener = listener;
    }

    @Override
    public void bind(int position, Object item) {
        // Never null here, because the adapter binds day holders only at positions that hold a
        // CalvoRio.
        CalvoRio day = (CalvoRio) item;
        FestiveDayViewModel itemViewModel = new FestiveDayViewModel(context, dataManager, day, position, listener);
        binding.setViewModel(itemViewModel);
        // Forces the bindings now, so a recycled row shows the new day before it is drawn.
        binding.executePendingBindings();
    }
}

/*
 * Wraps one inflated festival cell binding. Each bind builds a fresh CalvoRioCellViewModel for the
 * given day, so the image lookup and region load run again on every rebind. executePendingBindings
 * then applies the values at once rather than on the next frame.
 */
package app.calvorio;

import android.content.Context;

import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.CalvoRioCellBinding;
import datamanager.DataManager;

public class CalvoRioViewHolder extends BaseViewHolder {

    public CalvoRioCellBinding binding;
    public CalvoRioCellViewModel.DayListener listener;
    public DataManager dataManager;
    public Context context;
    public static final int viewType = 0;

    public CalvoRioViewHolder(CalvoRioCellBinding binding, Context context,
                             DataManager dataManager,
                             CalvoRioCellViewModel.DayListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.dataManager = dataManager;
        this.listener = listener;
    }

    @Override
    public void bind(int position, Object data) {
        // The adapter binds days.get(position), so data is expected to be a CalvoRio.
        CalvoRio calvoRio = (CalvoRio) data;
        binding.setViewModel(new CalvoRioCellViewModel(context, dataManager, calvoRio, position, listener));
        binding.executePendingBindings();
    }

}

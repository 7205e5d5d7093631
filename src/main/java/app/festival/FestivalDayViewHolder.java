/*
 * Binds list items to a month-name header layout. The constructor stores the binding, context,
 * listener, language code and year flag. Each bind builds a fresh FestivalHeaderModel from the
 * item and those stored values, then sets it on the binding.
 */
package app.festival;

import android.content.Context;

import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.MonthNameBinding;

/**
 * Shows a month header for each CalvoRio, with the language and year flag fixed per holder.
 */
public class FestivalDayViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public MonthNameBinding binding;
    public Context context;
    public FestivalHeaderModel.HeaderListener listener;
    public String languageCode;
    public boolean headerIncludesYear;
    public FestivalDayViewHolder(MonthNameBinding viewBinding, Context context, FestivalHeaderModel.HeaderListener listener,
                                 String languageCode, boolean headerIncludeYear) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
        this.context = context;
        this.listener = listener;
        this.languageCode = languageCode;
        this.headerIncludesYear = headerIncludeYear;
    }

    @Override
    public void bind(int position, Object item) {
        // The item must be a CalvoRio; any other type throws ClassCastException.
        CalvoRio day = (CalvoRio) item;
        FestivalHeaderModel viewModel = new FestivalHeaderModel(day, position, listener, context, languageCode, headerIncludesYear);
        binding.setViewModel(viewModel);
        // Applies the new model at once, so a recycled row shows the new header before it is drawn
        // rather than on a later frame.
        binding.executePendingBindings();
    }
}

package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ui.festive.FestiveDayViewModel;

/**
 * Binding of item_festive_day_home: the festive day's title, holiday text, date and how far it is
 * from today (binding_1 to binding_4); a tap on the card opens the day through the listener.
 */
public class ItemFestiveDayHomeBinding extends RowBinding<FestiveDayViewModel> {

    public ItemFestiveDayHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        root.setOnClickListener(view -> {
            if (variable != null && variable.listener != null) {
                variable.listener.onDayClick(variable.festiveDay, variable.position);
            }
        });
    }

    public void setViewModel(FestiveDayViewModel viewModel) {
        setRowVariable(viewModel);
    }

    @Override
    protected void bindViews(FestiveDayViewModel viewModel) {
        setText(1, viewModel != null ? viewModel.weekdayLabel.get() : null);
        setText(2, viewModel != null ? viewModel.holidayText.get() : null);
        setText(3, viewModel != null ? viewModel.dateLabel.get() : null);
        setText(4, viewModel != null ? viewModel.relativeDayLabel.get() : null);
    }
}

package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.birthday2.BirthdayCellDetails;

/**
 * Binding of item_birthday_home: the birthday's name, date and days to go (binding_1 to
 * binding_3); a tap on the card goes to the listener with the item and its position.
 */
public class ItemCardBinding2 extends RowBinding<BirthdayCellDetails> {

    public ItemCardBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        root.setOnClickListener(view -> {
            if (variable != null && variable.mListener != null) {
                variable.mListener.onItemClick(variable.item, variable.position);
            }
        });
    }

    public void setViewModel(BirthdayCellDetails viewModel) {
        setRowVariable(viewModel);
    }

    @Override
    protected void bindViews(BirthdayCellDetails viewModel) {
        setText(1, viewModel != null ? viewModel.title.get() : null);
        setText(2, viewModel != null ? viewModel.dateLabel.get() : null);
        setText(3, viewModel != null ? viewModel.daysLabel.get() : null);
    }
}

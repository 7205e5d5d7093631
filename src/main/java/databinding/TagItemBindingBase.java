package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.weeknumber.WeekNumberCell;

/**
 * Binding of layout_week_number, a TextView root: it shows the cell's title on the cell's
 * background.
 */
public class TagItemBindingBase extends RowBinding<WeekNumberCell> {

    public TagItemBindingBase(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }

    public void setCell(WeekNumberCell cell) {
        setRowVariable(cell);
    }

    @Override
    protected void bindViews(WeekNumberCell cell) {
        setText(0, cell != null ? cell.title.get() : null);
        getRoot().setBackground(cell != null ? cell.background.get() : null);
    }
}

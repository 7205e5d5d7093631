/*
 * Runnable that scrolls a YearPickerView, used as a ListView, so the row at position sits
 * offsetFromTop pixels below the list's top, then asks for a new layout.
 */
package app.ui.pickers;

import android.widget.ListView;

import com.wdullaer.materialdatetimepicker.date.YearPickerView;

public final class YearScrollTask implements Runnable {
    public final YearPickerView yearPicker;

    public final int position;
    /**
     * Pixels between the list's top edge and the top of the selected row.
     */
    public final int offsetFromTop;

    public YearScrollTask(YearPickerView yearPicker, int position, int offsetFromTop) {
        this.yearPicker = yearPicker;
        this.position = position;
        this.offsetFromTop = offsetFromTop;
    }

    @Override
    public final void run() {
        ListView listView = yearPicker;
        int position = this.position;
        int offsetFromTop = this.offsetFromTop;
        listView.setSelectionFromTop(position, offsetFromTop);
        listView.requestLayout();
    }
}

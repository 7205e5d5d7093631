/*
 * Adds nothing to SimpleMonthAdapter; the constructor just hands the controller to the superclass.
 */
package app.ui.pickers;

import com.wdullaer.materialdatetimepicker.date.DatePickerController;
import com.wdullaer.materialdatetimepicker.date.SimpleMonthAdapter;

public class DayPickerAdapter extends SimpleMonthAdapter {
    public DayPickerAdapter(DatePickerController controller) {
        super(controller);
    }

}

package app.ui.pickers;

import com.wdullaer.materialdatetimepicker.date.a_2;
import com.wdullaer.materialdatetimepicker.date.c_2;

/**
 * Passes the controller straight to c_2 and adds no behaviour of its own.
 */
public class DayPickerAdapter extends c_2 {
    public DayPickerAdapter(a_2 controller) {
        super(controller);
    }

}

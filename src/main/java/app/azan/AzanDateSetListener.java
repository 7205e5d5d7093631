package app.azan;

import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * The date picked on the prayer-time screen: its hijri date, and its prayer times once the
 * location is known.
 */
public final class AzanDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final AzanFragment fragment;

    public AzanDateSetListener(AzanFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * monthOfYear is zero-based, as in java.util.Calendar.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        AzanViewModel model = fragment.getViewModel();
        model.calendar.set(year, monthOfYear, dayOfMonth);
        model.updateHijriDate();
        if (model.location != null) {
            model.updateAzanTimes();
        }
    }
}

package app.ui.pickers;

import android.app.Dialog;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * Click listener for a {@link b_2}. Mode 0 calls G4, A4 and n4 on it; any other mode
 * calls G4 and cancels its dialog.
 */
public final class DayPickerClickListener implements View.OnClickListener {
  /**
   * Every mode except 0 takes the cancel path. Nothing checks the value.
   */
  public final DatePickerDialog picker;
  public final int mode;

  public DayPickerClickListener(final DatePickerDialog picker, final int mode) {
    this.mode = mode;
    this.picker = picker;
  }

  @Override
  public void onClick(View v) {
    switch(mode) {
      case 0:
        picker.tryVibrate();
        picker.notifyOnDateListener();
        picker.dismiss();
        break;
      default:
        picker.tryVibrate();
        Dialog dialog = picker.getDialog();
        // With no dialog, only G4 runs and nothing takes the place of the cancel.
        if(dialog != null){
          dialog.cancel();
        }
        break;
    }
  }
}

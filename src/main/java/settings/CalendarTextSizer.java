/*
 * Sets a TextView's size from a dimension resource read through the fragment's resources, in the
 * given unit.
 */
package settings;

import android.widget.TextView;

public final class CalendarTextSizer {
   public static void applyTextSize(CalendarCellDialogFragment fragment, int dimensionResourceId, TextView textView, int unit) {
      textView.setTextSize(unit, fragment.getResources().getDimension(dimensionResourceId));
   }
}

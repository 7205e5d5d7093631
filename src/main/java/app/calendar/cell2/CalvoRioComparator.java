package app.calendar.cell2;

import com.velrobex.calendardatamodel.model.CalvoRio;

import java.util.Comparator;

public class CalvoRioComparator implements Comparator<CalvoRio> {

    public CalvoRioComparator(final FullCellViewHolder owner) {}

    @Override
    public int compare(CalvoRio f1, CalvoRio f2) {
        // Returns -1 when f1 ranks ahead of f2: public holidays first, then optional holidays. The
        // constructor argument is not stored.
        if ((f1.isPublicHoliday() || (f1.isOptionalHoliday() && !f2.isOptionalHoliday())) && !f2.isPublicHoliday()) {
            return -1;
        }
        else if (!f1.isPublicHoliday() && (f2.isPublicHoliday() || (f2.isOptionalHoliday() && !f1.isOptionalHoliday()))) {
            return 1;
        }
        return 0;
    }

}

/*
 * Callbacks for taps at three levels of a long-weekend listing: a month, a weekend within it, and
 * a day within that weekend. Each callback also receives the items that contain it.
 */
package app.listeners;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;

public interface LongWeekendListener {

    void onMonthClicked(LongWeekendMonth longWeekendMonth);

    void onWeekendClicked(LongWeekendMonth longWeekendMonth,
                          LongWeekend longWeekend);

    void onDayClicked(LongWeekendMonth longWeekendMonth,
                      LongWeekend longWeekend, LongWeekendDay longWeekendDay);
}

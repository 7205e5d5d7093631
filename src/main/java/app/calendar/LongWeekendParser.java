/*
 * Parses localized long-weekend data with a new Gson and, before returning, walks every entry,
 * month, long weekend and day, lowering each day's stored month by one.
 */
package app.calendar;

import com.google.gson.Gson;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData;

import java.util.concurrent.Callable;

public class LongWeekendParser implements Callable<LongWeekendLocalisedData> {
    public final String json;

    public LongWeekendParser(String json) {
        this.json = json;
    }

    @Override
    public LongWeekendLocalisedData call() throws Exception {
        Gson gson = new Gson();
        LongWeekendLocalisedData localisedData = gson.fromJson(json, LongWeekendLocalisedData.class);

        // Shift every day's month down by one
        for (int i = 0; i < localisedData.getLongWeekendData().size(); i++) {
            for (int j = 0; j < localisedData.getLongWeekendData().get(i).getData()
                    .getLongWeekendMonths().size(); j++) {
                for (int k = 0; k < localisedData.getLongWeekendData().get(i).getData()
                        .getLongWeekendMonths().get(j).getLongWeekends().size(); k++) {
                    for (int l = 0; l < localisedData.getLongWeekendData().get(i).getData()
                            .getLongWeekendMonths().get(j).getLongWeekends().get(k)
                            .getLongWeekendDayArrayList().size(); l++) {
                        // Each day is read and written in place on the freshly parsed objects, so
                        // the shift happens exactly once per call; a day stored with month 1 comes
                        // out as 0, and one stored as 12 comes out as 11.
                        localisedData.getLongWeekendData().get(i).getData().getLongWeekendMonths()
                                .get(j).getLongWeekends().get(k).getLongWeekendDayArrayList().get(l)
                                .setMonth(
                                        localisedData.getLongWeekendData().get(i).getData()
                                                .getLongWeekendMonths().get(j).getLongWeekends()
                                                .get(k).getLongWeekendDayArrayList().get(l)
                                                .getMonth() - 1);
                    }
                }
            }
        }

        return localisedData;
    }
}

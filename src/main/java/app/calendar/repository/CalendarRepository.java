/*
 * Declares the calendar data source. Most lookups, keyed by year, regions or long-weekend options,
 * return an RxJava Single that delivers one result or an error when subscribed. The
 * device-calendar query answers synchronously.
 */
package app.calendar.repository;

import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.calendardatamodel.model.Region;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.Calendar;
import java.util.List;

import events.CalendarEvent;

import io.reactivex.rxjava3.core.Single;

public interface CalendarRepository {

    Single<FestYear> getFestYear(int year);

    Single<RegionAdditionalInfo> getRegionAdditionalInfo();

    Single<List<Region>> getRegions();

    Single<List<SolarTerm>> getSolarTerms(int year);

    Single<CalYear> getCalYear(int year);

    /**
     * isSpecial and countryCode together pick which long-weekend data set is read for the year.
     */
    Single<LongWeekendLocalisedData> getLongWeekendData(int year, boolean isSpecial, String countryCode);

    /**
     * The device calendar's events on the day of calendar; blocking, so called off the main
     * thread.
     */
    List<CalendarEvent> getNcCalendarEvents(Calendar calendar);
}

/*
 * Builds the bindable text for the Azan screen from the chosen calculation method, location and
 * date. updateHijriDate formats the Gregorian date in the preferred locale and converts it to a
 * Hijri date, by per-year month tables for 2015 to 2020 or by a Julian-day lookup otherwise.
 * updateAzanTimes runs the prayer-time calculator twice, once as the method defines and once with
 * an adjusted copy for imsak. Both read the shared calendar field, and updateAzanTimes also reads
 * location.
 */
package com.velrobex.yunocalendar.revamp.ui.azan;

import android.location.Location;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.gms.location.LocationRequest;
import com.velrobex.yunocalendar.model.AzanMethod;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import f6.Azan;

import g6.GeoLocation;
import g6.SimpleDate;

import f6.PrayerTimes;
import f6.CalculationType;
import f6.DayInfo;
import f6.Method;

import calendar.islamic.IslamicCalendarData;
import islamic.IslamicMonthTable;

import datamanager.DataManager;

import scheduler.SchedulerProvider;

import app.settings2.LanguagePrefs;

import app.azan.PickerHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class AzanViewModel extends BaseViewModel<AzanView> {

    /**
     * dateText and hijriDate are set by updateHijriDate; locationText and the imsak-to-midnight
     * time fields by updateAzanTimes, as hour:minute strings.
     */
    public ObservableField<String> dateText = new ObservableField<>();
    public ObservableField<String> hijriDate = new ObservableField<>();
    public ObservableField<String> locationText = new ObservableField<>();
    public ObservableField<String> methodName = new ObservableField<>();
    public ObservableField<String> methodDescription = new ObservableField<>();
    public ObservableField<String> fajrAngleText = new ObservableField<>();
    public ObservableField<String> ishaAngleText = new ObservableField<>();
    public ObservableField<String> tahajjudTime = new ObservableField<>();
    public ObservableField<String> lastThirdTime = new ObservableField<>();
    public ObservableField<String> imsakTime = new ObservableField<>();
    public ObservableField<String> fajrTime = new ObservableField<>();
    public ObservableField<String> dhuhrTime = new ObservableField<>();
    public ObservableField<String> asrTime = new ObservableField<>();
    public ObservableField<String> maghribTime = new ObservableField<>();
    public ObservableField<String> ishaTime = new ObservableField<>();
    public ObservableField<String> midnightTime = new ObservableField<>();

    public ObservableBoolean hijriVisible = new ObservableBoolean(true);
    public ObservableBoolean loadingVisible = new ObservableBoolean(true);

    /**
     * Shared inputs: calendar must be set before either update runs, and location too before
     * updateAzanTimes; a null azanMethod makes updateAzanTimes do nothing.
     */
    public AzanMethod azanMethod;
    public Location location;
    public Calendar calendar;

    /**
     * Configured in the constructor to ask for a single update with a 5000 ms interval.
     */
    public LocationRequest locationRequest;

    public PickerHelper pickerHelper;

    public AzanViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        pickerHelper = new PickerHelper(context, this.schedulerProvider);
        locationRequest = new LocationRequest();
        locationRequest.setPriority(100);
        locationRequest.setNumUpdates(1);
        locationRequest.setInterval(5000L);

        setLoading(false);
        setContentLoaded(true);
    }

    public final void updateHijriDate() {
        Locale locale = LanguagePrefs.getPreferredLocale(context);
        // Yields the weekday plus a comma, such as "Monday, ", which is prefixed to the
        // medium-style date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, ", locale);
        String dateString = simpleDateFormat.format(calendar.getTime());
        String gregorian = SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM, locale).format(calendar.getTime());
        String gregorianDateString = dateString + gregorian;
        dateText.set(gregorianDateString);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Rebuilt from year, month and day only, so the time of day cannot affect DAY_OF_YEAR or
        // the Julian day below.
        GregorianCalendar gregorianCalendar = new GregorianCalendar(year, month, day);
        // hijri date as {year, month index, day of month, day of week}
        int[] hijri;
        int startYear = 0;
        int[] monthLengths = null;
        int dayOffset = 5;
        int startMonth = 0;
        boolean tabulated = true;
        // For these years, 1 January maps to day dayOffset of month index startMonth in Hijri year
        // startYear, as long as the first table entry is at least dayOffset; 2020 keeps the
        // default dayOffset of 5.
        if (year == 2015) {
            startYear = 1436;
            monthLengths = IslamicCalendarData.monthLengths2015;
            dayOffset = 10;
            startMonth = 2;
        } else if (year == 2016) {
            startYear = 1437;
            monthLengths = IslamicCalendarData.monthLengths2016;
            dayOffset = 20;
            startMonth = 2;
        } else if (year == 2017) {
            startYear = 1438;
            monthLengths = IslamicCalendarData.monthLengths2017;
            dayOffset = 2;
            startMonth = 3;
        } else if (year == 2018) {
            startYear = 1439;
            monthLengths = IslamicCalendarData.monthLengths2018;
            dayOffset = 13;
            startMonth = 3;
        } else if (year == 2019) {
            startYear = 1440;
            monthLengths = IslamicCalendarData.monthLengths2019;
            dayOffset = 24;
            startMonth = 3;
        } else if (year == 2020) {
            startYear = 1441;
            monthLengths = IslamicCalendarData.monthLengths2020;
            startMonth = 4;
        } else {
            tabulated = false;
        }

        if (tabulated) {
            // walk the month lengths of the year's table from its starting month
            int dayOfMonth = gregorianCalendar.get(Calendar.DAY_OF_YEAR) + dayOffset - 1;
            int monthCount = 0;
            for (; dayOfMonth > monthLengths[monthCount]; dayOfMonth -= monthLengths[monthCount], monthCount++) {}
            int hijriMonth = startMonth + monthCount;
            // Month indexes past 11 roll into the next year: 2020 starts at 4, so eight months on
            // gives 12, which becomes month 0 of 1442.
            if (hijriMonth > 11) {
                hijriMonth -= 12;
                startYear++;
            }
            hijri = new int[]{startYear, hijriMonth, dayOfMonth, gregorianCalendar.get(Calendar.DAY_OF_WEEK)};
        } else {
            // julian day number, then lookup in the table of month start days
            double dayOfMonth = gregorianCalendar.get(Calendar.DAY_OF_MONTH);
            double monthIndex = gregorianCalendar.get(Calendar.MONTH);
            double gregorianYear = gregorianCalendar.get(Calendar.YEAR);
            double dayOfWeek = gregorianCalendar.get(Calendar.DAY_OF_WEEK);
            double gregorianMonth = monthIndex + 1.0;
            // January and February count as months 13 and 14 of the previous year, so 1 January
            // 2000 is computed as month 13 of 1999.
            if (gregorianMonth < 3.0) {
                gregorianYear -= 1.0;
                gregorianMonth += 12.0;
            }
            double century = Math.floor(gregorianYear / 100.0);
            double correction = century - Math.floor(century / 4.0) - 2.0;
            double yearDays = Math.floor((gregorianYear + 4716.0) * 365.25);
            // Traced for 1 January 2000: century 19, correction 13, yearDays 2452653, month term
            // 428, so julianDay = 428 + 2452653 + 1 - 13 - 1524 = 2451545.
            double julianDay = Math.floor((gregorianMonth + 1.0) * 30.6001) + yearDays + dayOfMonth - correction - 1524.0;
            double alpha = Math.floor((julianDay - 1.86721625E06) / 36524.25);
            double shiftedDay = alpha - Math.floor(alpha / 4.0) + 1.0 + julianDay + 1524.0;
            Math.floor(Math.floor((shiftedDay - Math.floor(Math.floor((shiftedDay - 122.1) / 365.25) * 365.25)) / 30.6001)
                    * 30.6001);
            // This is the value compared against monthStartDays; 2451545 becomes 51545.
            double modifiedJulianDay = julianDay - 2.4E06;
            int index = 0;
            double[] monthStarts;
            // Linear scan for the first month start after the date, so index - 1 is the month that
            // contains it and the start day itself counts as day 1.
            while (true) {
                monthStarts = IslamicMonthTable.monthStartDays;
                if (index >= monthStarts.length || monthStarts[index] > modifiedJulianDay) {
                    break;
                }
                index++;
            }
            // The running month count splits into year and 1-based month: lunation 16261 gives
            // yearIndex 1355, month 1 and year 1356.
            double lunation = index + 16260;
            double yearIndex = Math.floor((lunation - 1.0) / 12.0);
            int[] result = {(int) dayOfWeek, (int) (modifiedJulianDay - monthStarts[index - 1] + 1.0),
                    (int) (lunation - yearIndex * 12.0), (int) (yearIndex + 1.0)};
            // Reordered to the tabulated branch's layout, with the month made 0-based for the
            // monthNames lookup.
            hijri = new int[]{result[3], result[2] - 1, result[1], result[0]};
        }
        int hijriDayOfWeek = hijri[3];
        int hijriMonthIndex = hijri[1];
        hijriDate.set(IslamicCalendarData.monthNames[hijriMonthIndex] + " " + hijri[2] + ", " + hijri[0] + " AH");
        hijriVisible.set(true);
    }

    /**
     * Keeps the first two colon-separated parts, so "05:12:00" becomes "05:12"; text without a
     * colon has no second part, the exception is swallowed and the input comes back unchanged.
     */
    public final String trimToHourMinute(String timeText) {
        //assumes 00:00:00
        String[] array = timeText.split(":");
        try {
            timeText = array[0] + ":" + array[1];
        } catch (IndexOutOfBoundsException e) {

        }
        return timeText;
    }

    public final void updateAzanTimes() {
        if (azanMethod == null) {
            return;
        }

        //set text
        locationText.set(azanMethod.getName() + " @ " + location.getLatitude() + ", " + location.getLongitude());
        // Offsets are passed in fractional hours, so a raw offset of +5:30 (19,800,000 ms) is passed
        // as 5.5.
        Azan azan = new Azan(new GeoLocation(location.getLatitude(), location.getLongitude(),
                TimeZone.getDefault().getRawOffset() / 3600000f,
                (int) TimeUnit.HOURS.convert(TimeZone.getDefault().getDSTSavings(), TimeUnit.MILLISECONDS)), azanMethod.getMethod());
        //java calendar month start from 0
        GregorianCalendar gregorianCalendar = new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        // The DST term passed above is whole hours truncated by TimeUnit, so 3,600,000 ms gives 1
        // and a 30-minute saving gives 0.
        SimpleDate aDate = new SimpleDate(gregorianCalendar);
        // This first run with the unmodified method fills pt, the source of every time except
        // imsak.
        PrayerTimes pt = new PrayerTimes(8);
        DayInfo dayData = Azan.getDayInfo(aDate, azan.location.gmtDiff);
        azan.getPrayerTimesByDay(azan.method, dayData, pt, CalculationType.PRAYERS);

        // second calculation with an adjusted copy of the method
        SimpleDate adhanDate = new SimpleDate(gregorianCalendar);
        PrayerTimes ptAdhan = new PrayerTimes(8);
        // Copied so the changes below leave azan.method intact for the fallback copy further down.
        Method fajrPlaceholder = azan.method.copy();
        Method method = azan.method;
        // A nonzero fajrInterval grows by imsaakInterval, or by 10 when that is 0 (90 becomes
        // 100); otherwise a nonzero imsaakInterval is taken off fajrOffset with offsets enabled;
        // otherwise imsaakAngle is added to fajrAngle.
        if (method.fajrInterval != 0) {
            if (method.imsaakInterval == 0) {
                fajrPlaceholder.fajrInterval = (int) (fajrPlaceholder.fajrInterval + 10.0);
            } else {
                fajrPlaceholder.fajrInterval += method.imsaakInterval;
            }
        } else if (method.imsaakInterval != 0) {
            fajrPlaceholder.fajrOffset += (double) (method.imsaakInterval * -1); //minus
            fajrPlaceholder.useOffsets = true;
        } else {
            fajrPlaceholder.fajrAngle += method.imsaakAngle;
        }

        DayInfo adhanDayData = Azan.getDayInfo(adhanDate, azan.location.gmtDiff);
        CalculationType type = CalculationType.IMSAAK;
        // Only imsakTime reads this second run; the other times come from pt.
        azan.getPrayerTimesByDay(fajrPlaceholder, adhanDayData, ptAdhan, type);
        // When the adjusted fajr is flagged extreme, ptAdhan is recomputed from a fresh copy whose
        // fajrOffset drops by imsaakInterval, or by 10 when that is 0, with offsets enabled.
        if (ptAdhan.fajr().isExtreme) {
            Method dstPlaceholder = azan.method.copy();
            int offset = azan.method.imsaakInterval;
            if (offset == 0) {
                dstPlaceholder.fajrOffset -= 10.0;
                dstPlaceholder.useOffsets = true;
            } else {
                dstPlaceholder.fajrOffset -= (double) offset;
                dstPlaceholder.useOffsets = true;
            }
            azan.getPrayerTimesByDay(dstPlaceholder, adhanDayData, ptAdhan, type);
        }

        // Dhuhr to isha are read from pt by array positions 1 to 4, so that order in PrayerTimes
        // must hold.
        imsakTime.set(trimToHourMinute(ptAdhan.fajr().toString()));
        fajrTime.set(trimToHourMinute(pt.fajr().toString()));
        dhuhrTime.set(trimToHourMinute(pt.times[1].toString()));
        asrTime.set(trimToHourMinute(pt.times[2].toString()));
        maghribTime.set(trimToHourMinute(pt.times[3].toString()));
        ishaTime.set(trimToHourMinute(pt.times[4].toString()));
        midnightTime.set(trimToHourMinute(pt.midnight().toString()));

    }

    public void openDatePicker() {
        // Hands the current calendar to the view so the picker opens on the selected date.
        navigator.showDatePicker(calendar);
    }

}

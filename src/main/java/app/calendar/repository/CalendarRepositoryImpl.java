/*
 * Implements the calendar repository by building resource names from each request and handing
 * loading and parsing to data-source helpers as chains of RxJava Singles. Fest and long-weekend
 * data are found by a name made of the year minus 2000 plus a suffix. Region extras come from a
 * downloaded file when one exists and otherwise from bundled assets, and regions may come straight
 * from an in-memory cache. The device-calendar query is the one blocking path, and it reads only
 * with calendar permission.
 */
package app.calendar.repository;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.calendardatamodel.model.Region;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import app.calendar.CalendarConverter;
import app.calendar.CalendarDataCache;
import app.calendar.CalendarDataSources;
import app.calendar.CalendarDataTask;
import app.calendar.JsonParseMapper;
import app.calendar.CalendarResultMapper;
import app.calendar.RegionCache;
import app.helpers.DeviceTypeFunction;
import app.helpers.InstallerSourceFunction;
import app.helpers.LongWeekendDataFunction;
import app.helpers.RegionsParseFunction;
import app.helpers.SearchTextFunction;
import app.helpers.TargetSdkFunction;

import converters.FileContentFunction;

import kotlin.jvm.internal.Intrinsics;

import calendar.events.CalendarEventCache;
import events.CalendarEvent;
import reader.CalendarReader;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.rxjava3.core.Single;



public final class CalendarRepositoryImpl implements CalendarRepository {

    public final Context context;
    public final Gson gson;

    /**
     * Both arguments are checked at once, so a null context or Gson fails here rather than later
     * inside a chain.
     */
    public CalendarRepositoryImpl(Context context, Gson gson) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.context = context;
        this.gson = gson;
    }

    @Override
    public Single<FestYear> getFestYear(int year) {
        // The name is the year minus 2000: 2024 gives "24_fest", and a year before 2000 gives a
        // negative prefix such as "-1_fest".
        return CalendarDataSources.load(context, String.valueOf(year - 2000) + "_fest")
                .flatMap(DeviceTypeFunction.oneVariant)
                .flatMap(InstallerSourceFunction.threeVariant);
    }

    @Override
    public Single<RegionAdditionalInfo> getRegionAdditionalInfo() {
        Context ctx = context;
        Gson gsonInstance = this.gson;
        Single result;
        // The file check runs when this method is called, not when the Single is subscribed, so a
        // file saved afterwards is only seen on a later call. The file branch passes mode 0 to
        // JsonParseMapper and the asset branch passes mode 1.
        if (new File(ctx.getFilesDir().getAbsolutePath() + File.separator + "calendar_data"
                + File.separator + "region_additional_info").exists()) {
            Intrinsics.checkNotNullParameter(ctx, "context");
            Intrinsics.checkNotNullParameter("region_additional_info", "fileName");
            result = Single.fromCallable(new CalendarDataTask(ctx, "region_additional_info"))
                    .flatMap(FileContentFunction.INSTANCE)
                    .flatMap(new JsonParseMapper(gsonInstance, 0));
        } else {
            result = CalendarDataSources.fromAssets(ctx, "region_additional_info")
                    .flatMap(CalendarDataSources::fromBytes)
                    .flatMap(new JsonParseMapper(gsonInstance, 1));
        }
        return result;
    }

    @Override
    public Single<List<Region>> getRegions() {
        Context ctx = context;
        // A non-null cached list is returned as is; only a null cache leads to reading and parsing
        // the "regions" asset.
        List<Region> list = RegionCache.regions;
        Single result;
        if (list != null) {
            result = Single.just(list);
        } else {
            result = CalendarDataSources.fromAssets(ctx, "regions")
                    .flatMap(TargetSdkFunction.twoVariant)
                    .flatMap(RegionsParseFunction.INSTANCE);
        }
        return result;
    }

    @Override
    public Single<List<SolarTerm>> getSolarTerms(int year) {
        Context ctx = context;
        Gson gsonInstance = gson;
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(gsonInstance, "gson");
        // The year is not part of the asset name: the single "solarterms" asset is read, and the
        // year goes to CalendarResultMapper with the Gson instance.
        return CalendarDataSources.fromAssets(ctx, "solarterms")
                .flatMap(CalendarConverter.byteArrayMapper)
                .flatMap(new CalendarResultMapper(year, gsonInstance));
    }

    @Override
    public Single<CalYear> getCalYear(int year) {
        CalendarDataCache cache = CalendarDataCache.instance;
        // Loading, and any caching, is left to CalendarDataCache's static loader.
        return CalendarDataCache.loadYearAsync(context, year);
    }

    @Override
    public Single<LongWeekendLocalisedData> getLongWeekendData(int year, boolean isSpecial, String countryCode) {
        Context ctx = context;
        // TextUtils.isEmpty treats null like empty, so both drop the country suffix. For example,
        // 2025, special, "CO" gives "25_longweekend_special_CO", while 2025, not special, with no
        // country gives "25_longweekend".
        String str = !TextUtils.isEmpty(countryCode)
                ? isSpecial ? String.valueOf(year - 2000) + "_longweekend_special_" + countryCode : String.valueOf(year - 2000) + "_longweekend_" + countryCode
                : isSpecial ? String.valueOf(year - 2000) + "_longweekend_special" : String.valueOf(year - 2000) + "_longweekend";
        return CalendarDataSources.load(ctx, str)
                .flatMap(LongWeekendDataFunction.INSTANCE)
                .flatMap(SearchTextFunction.twoVariant);
    }

    /**
     * Reads the events of the days around the day of calendar (READ_CALENDAR; none without it),
     * of the accounts the user shows, and keeps through CalendarEventCache those that fall on the
     * day.
     */
    @Override
    public List<CalendarEvent> getNcCalendarEvents(Calendar calendar) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            // A new mutable list is returned, so callers get no events rather than an error when
            // permission is missing.
            return new ArrayList<>();
        }
        // Clones keep the caller's Calendar unchanged. The window runs from one day before to two
        // days after, at the same time of day: day D at 14:00 reads from D-1 at 14:00 to D+2 at
        // 14:00.
        Calendar from = (Calendar) calendar.clone();
        from.add(Calendar.DAY_OF_YEAR, -1);
        Calendar to = (Calendar) calendar.clone();
        to.add(Calendar.DAY_OF_YEAR, 2);
        // A fresh cache is built on each call, so no events carry over between calls.
        // getEventsForDate then picks the requested day's events from what was read.
        CalendarEventCache cache = new CalendarEventCache(context);
        cache.getEvents().addAll(CalendarReader.getEvents(context, from, to, CalendarReader.getAccounts(context)));
        cache.lastLoadTime = System.currentTimeMillis();
        return cache.getEventsForDate(calendar);
    }
}

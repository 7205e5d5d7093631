/*
 * Runs one of two jobs, chosen by the constructor: reading a file from the app's calendar_data
 * directory into bytes, or producing the almanac record (YunoLunar) for one date. For the second
 * job it first scans the shared LunarCalendarCache for a map of the requested year. On a miss it
 * walks every day of that year in the calculation time zone. For each day it derives the
 * stem-branch pillars, solar terms, lunar date, activity and god lists, mansion, deity, chong-sha,
 * element and direction data, and stores the record in a TreeMap keyed by formatDateKey. That map
 * is appended to the cache, which keeps at most two years, and the requested day is returned from
 * it wrapped in Optional.
 */
package app.calendar;

import android.content.Context;
import android.util.Pair;

import com.alibaba.fastjson.JSONObject;
import com.velrobex.almanac.base.CalculationTimeZoneUtil;
import com.velrobex.almanac.base.model.yunolunar.BaseYunoLunar;
import com.velrobex.almanac.base.model.yunolunar.FiveElements;
import com.velrobex.almanac.base.model.yunolunar.GodDirection;
import com.velrobex.almanac.base.model.yunolunar.YunoLunar;
import com.velrobex.almanac.base.model.yunolunar.ZodiacChongSha;
import com.velrobex.yunocalendar.revamp.data.model.Optional;

import app.almanac.LunarCalendarCache;
import app.almanac2.DateInfo;
import app.almanac2.DateInfoBase;
import app.almanacdata.AlmanacJsonData;
import app.goddirection.GodDirectionTable;
import com.alibaba.fastjson.JSON;
import logging.AppLogger;
import app.lookup.LookupTables;
import app.lunarmonth.LunarMonthLookup;
import app.util.ContentUtils;
import datamanager.DataManagerImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class CalendarDataTask implements Callable {

    /**
     * 0 selects the file read and 1 the almanac calculation; only the constructors set it, and
     * call treats any value other than 0 as the calculation.
     */
    public final int taskType;

    /**
     * Inputs are held as plain Objects and cast back in call: a Context and a file name for type
     * 0, a DataManagerImpl and a Calendar for type 1, so the pairing with taskType must stay in
     * step.
     */
    public final Object target;

    public final Object source;

    public CalendarDataTask(Context context, String fileName) {
        this.taskType = 0;
        this.target = context;
        this.source = fileName;
    }

    public CalendarDataTask(DataManagerImpl dataManagerImpl, Calendar calendar) {
        this.taskType = 1;
        this.target = dataManagerImpl;
        this.source = calendar;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.taskType) {
            // Reads filesDir/calendar_data/<fileName>; FileInputStream throws
            // FileNotFoundException when the file is absent, which call passes on as an
            // IOException. The buffer is sized from available() and filled by a single read call.
            case 0: {
                Context context = (Context) this.target;
                String fileName = (String) this.source;
                File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + "calendar_data" + File.separator + fileName);
                FileInputStream fileInputStream = new FileInputStream(file);
                byte[] bytes = new byte[fileInputStream.available()];
                fileInputStream.read(bytes);
                fileInputStream.close();
                return bytes;
            }
            default: {
                DataManagerImpl dataManagerImpl = (DataManagerImpl) this.target;
                Calendar calendar = (Calendar) this.source;
                Context context = dataManagerImpl.context;
                // Calendar field 1 is YEAR; the year of the requested date picks both the cache
                // entry and the year to compute.
                int year = calendar.get(1);
                // Look for an already calculated year in the cache.
                int cacheIndex = -1;
                // Each cache entry is a Pair of a year and a date-keyed map; the first entry for
                // this year whose map is not null is used.
                if (!LunarCalendarCache.getPairs().isEmpty()) {
                    for (int i = 0; i < LunarCalendarCache.getPairs().size(); i++) {
                        if (((Integer) ((Pair) LunarCalendarCache.getPairs().get(i)).first).intValue() == year
                                && ((Pair) LunarCalendarCache.getPairs().get(i)).second != null) {
                            cacheIndex = i;
                            break;
                        }
                    }
                }
                YunoLunar lunar;
                if (cacheIndex >= 0) {
                    // The day is looked up with the same formatDateKey used when the map was
                    // filled; a date missing from the map gives null, which is still wrapped in
                    // Optional at the end.
                    lunar = (YunoLunar) ((Map) ((Pair) LunarCalendarCache.getPairs().get(cacheIndex)).second).get(LunarCalendarCache.formatDateKey(calendar));
                    Object[] args = new Object[0];
                    AppLogger.tree.log("Data retrieved from cache.", args);
                } else {
                    int targetYear = calendar.get(1);
                    TreeMap treeMap = new TreeMap<>();
                    Calendar day = Calendar.getInstance(CalculationTimeZoneUtil.getCalculationTimeZone());
                    // The walk starts on 1 January at midnight in the calculation time zone, and
                    // the day.add at the end of each pass moves it on until the year changes, so a
                    // year yields 365 or 366 entries.
                    day.set(targetYear, 0, 1, 0, 0, 0);
                    // Calculate every day of the year.
                    while (day.get(1) == targetYear) {
                        String key = LunarCalendarCache.formatDateKey(day);
                        DateInfo.Params params = new DateInfo.Params(context, day);
                        DateInfo dateInfo = new DateInfo(params);
                        // Calendar fields used here: 1 YEAR, 2 MONTH (zero-based, hence the +1), 5
                        // DAY_OF_MONTH, 7 DAY_OF_WEEK, 3 WEEK_OF_YEAR, 6 DAY_OF_YEAR.
                        int solarYear = dateInfo.calendar.get(1);
                        int solarMonth = dateInfo.calendar.get(2) + 1;
                        int dayOfMonth = dateInfo.calendar.get(5);
                        int dayOfWeek = dateInfo.calendar.get(7);
                        int weekOfYear = dateInfo.calendar.get(3);
                        int dayOfYear = dateInfo.calendar.get(6);
                        Calendar dateCalendar = dateInfo.calendar;
                        // Days are counted from the base date, with the base date itself counted
                        // as 1.
                        long dayNumber = DateInfoBase.daysBetween(DateInfoBase.getBaseDate(), dateCalendar) + 1L;
                        int dayGanZhiIndex;
                        if (dayNumber > 0L) {
                            // Combines a stem counter (mod 10) and a branch counter (mod 12) into
                            // one index in 0–59 whose remainder by 10 is the stem and by 12 the
                            // branch, which the next two lines read back. For dayNumber 1: stem
                            // (1+9)%10 = 0, branch (1+3)%12 = 4, index (0 − 20 + 60)%60 = 40, and
                            // 40%10 = 0, 40%12 = 4.
                            dayGanZhiIndex = ((int) ((dayNumber + 9L) % 10L) * 6 - (int) ((dayNumber + 3L) % 12L) * 5 + 60) % 60;
                        } else {
                            // Dates before the base date have dayNumber 0 or less and get -1 as
                            // their day pillar.
                            dayGanZhiIndex = -1;
                        }
                        int dayGanIndex = dayGanZhiIndex % 10;
                        int dayZhiIndex = dayGanZhiIndex % 12;
                        // Only years after 1900 whose full row of 24 entries exists in
                        // solarTermDays are looked up; every other year gets termIndex -1.
                        int yearOffset = solarYear - 1900;
                        // Index of the solar term the day falls in.
                        int termIndex;
                        if (yearOffset > 0) {
                            Integer[] termDays = LookupTables.solarTermDays;
                            if (yearOffset < termDays.length / 24) {
                                // The flat table holds 24 day-of-year values per year, so the
                                // year's row starts at yearOffset × 24 and is copied into
                                // yearTermDays.
                                int start = yearOffset * 24;
                                int[] yearTermDays = new int[24];
                                for (int j = start; j <= start + 23; j++) {
                                    yearTermDays[j - start] = termDays[j];
                                }
                                termIndex = 0;
                                int matchedIndex;
                                // The scan finds the last term whose day is not after dayOfYear:
                                // an exact match returns its own index, the first larger entry
                                // returns the index before it. If a row began 5, 20 and dayOfYear
                                // were 10, step 0 passes on and step 1 returns 0.
                                while (true) {
                                    if (termIndex >= 24) {
                                        matchedIndex = -1;
                                        break;
                                    }
                                    if (dayOfYear == yearTermDays[termIndex]) {
                                        matchedIndex = termIndex;
                                        break;
                                    }
                                    if (dayOfYear < yearTermDays[termIndex]) {
                                        matchedIndex = termIndex - 1;
                                        break;
                                    }
                                    termIndex++;
                                }
                                // Running off the end (a day after the 24th term) leaves termIndex
                                // 24 with matchedIndex -1, so term 23 is used; a day before the
                                // first term comes back from step 0 as -1.
                                if (termIndex == 24 && matchedIndex == -1) {
                                    termIndex--;
                                } else {
                                    termIndex = matchedIndex;
                                }
                            } else {
                                termIndex = -1;
                            }
                        } else {
                            termIndex = -1;
                        }
                        // Months are counted from the base date's year, one per two terms:
                        // (termIndex + 2) / 2 is integer division, and the −2 and +2 cancel. With
                        // termIndex 3 two years after the base year: 2 + 24 − 2 + 2 = 26, and the
                        // pillar formula gives (36 − 10 + 60)%60 = 26, stem 6 and branch 2.
                        int monthsFromBase = (solarYear - DateInfoBase.getBaseDate().get(1)) * 12;
                        double monthNumber = Math.floor((termIndex + 2) / 2 + monthsFromBase - 2) + 2.0;
                        int monthGanZhiIndex = ((int) (monthNumber % 10.0) * 6 - (int) (monthNumber % 12.0) * 5 + 60) % 60;
                        int monthGanIndex = monthGanZhiIndex % 10;
                        int monthZhiIndex = monthGanZhiIndex % 12;
                        // getLunarDate returns the lunar year, month and day in that order.
                        int[] lunarDate = dateInfo.getLunarDate(dateInfo.calendar);
                        int lunarYear = lunarDate[0];
                        int lunarMonth = lunarDate[1];
                        int lunarDay = lunarDate[2];
                        // For lunar year 2024 the cycle value is 2020, giving stem 0 and branch 4
                        // before they are combined into one pillar index.
                        int yearCycle = lunarYear - 4;
                        int yearGanIndex = yearCycle % 10;
                        int yearZhiIndex = yearCycle % 12;
                        int ganZhiIndexFromGanIndexZhiIndex = BaseYunoLunar.getGanZhiIndexFromGanIndexZhiIndex(yearGanIndex, yearZhiIndex);
                        // The first double hour's stem is twice the day stem, with stem 0 counted
                        // as 10, reduced mod 10: day stem 3 gives 6, 7 gives 14 → 4, 0 gives 20 →
                        // 0. Paired with branch 0, it starts the twelve consecutive hour pillar
                        // indices built below.
                        int ziHourGanIndex = (dayGanIndex != 0 ? dayGanIndex : 10) * 2;
                        if (ziHourGanIndex >= 10) {
                            ziHourGanIndex %= 10;
                        }
                        int ganZhiIndexFromGanIndexZhiIndex2 = BaseYunoLunar.getGanZhiIndexFromGanIndexZhiIndex(ziHourGanIndex, 0);
                        Calendar officerCalendar = dateInfo.calendar;
                        Calendar startDate = Calendar.getInstance(DateInfoBase.getTimeZone());
                        startDate.set(1901, 0, 1);
                        int[] monthInfo = DateInfoBase.getLunarMonthInfo(officerCalendar);
                        int dayOfficerIndex;
                        // Only a two-element month info is used, otherwise the officer is -1. half
                        // is the first value halved and rounded up, plus one when that value is
                        // even and the last is not zero: 5 gives 3, 4 with last 1 gives 3, 4 with
                        // last 0 gives 2.
                        if (monthInfo.length == 2) {
                            int firstValue = monthInfo[0];
                            int lastValue = monthInfo[monthInfo.length - 1];
                            int odd = firstValue % 2;
                            int half = firstValue / 2;
                            if (odd != 0) {
                                half++;
                            }
                            if (lastValue != 0 && odd == 0) {
                                half++;
                            }
                            // Multiplying by seconds per day and dividing by 86400 cancel out, so
                            // this is (|daysBetween + 1| + 5 − half) mod 12; Math.ceil leaves the
                            // whole number as it is. Example: a distance of 100 days and half 3
                            // give (101 + 5 − 3) % 12 = 7.
                            dayOfficerIndex = (int) Math.ceil((Math.abs((DateInfoBase.daysBetween(officerCalendar, startDate) + 1L) * 24L * 60L * 60L)
                                    / 86400L + 5L - half) % 12L);
                        } else {
                            dayOfficerIndex = -1;
                        }
                        ArrayList<Integer> hourGanZhiIndices = new ArrayList<>();
                        for (int hour = 0; hour < 12; hour++) {
                            hourGanZhiIndices.add(Integer.valueOf(ganZhiIndexFromGanIndexZhiIndex2 + hour));
                        }
                        // Next "jie" solar term.
                        Calendar jieCalendar = (Calendar) dateInfo.calendar.clone();
                        // After the 15th the next month's jie term is the one ahead, so the copy
                        // moves to that month's first day and jieDayOfMonth becomes 1.
                        if (jieCalendar.get(5) > 15) {
                            jieCalendar.add(2, 1);
                            jieCalendar.set(5, 1);
                        }
                        int jieYear = jieCalendar.get(1);
                        int jieMonth = jieCalendar.get(2) + 1;
                        int jieDayOfMonth = jieCalendar.get(5);
                        // The year index is year − 1900, so 1901 counts as 1.
                        int jieYearIndex = jieYear - 1901 + 1;
                        int jieColumn = 0;
                        int jieMonthIndex;
                        // Picks the first column whose bound in the month's row exceeds the year
                        // index. jieDays keeps four days per column, one per position in the
                        // four-year cycle, read at yearIndex % 4 + column × 4. Some bound in the
                        // row must exceed the index, or the loop runs past the row and throws
                        // ArrayIndexOutOfBoundsException.
                        while (true) {
                            int[][] bounds = DateInfoBase.jieYearBounds;
                            jieMonthIndex = jieMonth - 1;
                            if (jieYearIndex < bounds[jieMonthIndex][jieColumn]) {
                                break;
                            }
                            jieColumn++;
                        }
                        int jieDay = DateInfoBase.jieDays[jieMonthIndex][jieYearIndex % 4 + jieColumn * 4];
                        // These fixed values replace the table for single year and month pairs;
                        // with index = year − 1900 they fall on April 2021, April 2032 and June
                        // 2094.
                        if (jieYearIndex == 121 && jieMonth == 4) {
                            jieDay = 5;
                        }
                        if (jieYearIndex == 132 && jieMonth == 4) {
                            jieDay = 5;
                        }
                        if (jieYearIndex == 194 && jieMonth == 6) {
                            jieDay = 6;
                        }
                        Calendar nextTermDate = Calendar.getInstance(DateInfoBase.getTimeZone());
                        nextTermDate.set(jieYear, jieMonthIndex, jieDay);
                        // A date already past this month's term moves the candidate to the same
                        // day number in the following month.
                        if (jieDayOfMonth > jieDay) {
                            nextTermDate.add(2, 1);
                        }
                        // Jie terms take even indices, month index × 2.
                        Integer jieTerm = jieMonthIndex * 2;
                        // Next "qi" solar term.
                        Calendar qiCalendar = (Calendar) dateInfo.calendar.clone();
                        int qiYear = qiCalendar.get(1);
                        int qiMonth = qiCalendar.get(2) + 1;
                        int qiDayOfMonth = qiCalendar.get(5);
                        int qiYearIndex = qiYear - 1901 + 1;
                        int qiColumn = 0;
                        int qiMonthIndex;
                        while (true) {
                            int[][] bounds = DateInfoBase.qiYearBounds;
                            qiMonthIndex = qiMonth - 1;
                            if (qiYearIndex < bounds[qiMonthIndex][qiColumn]) {
                                break;
                            }
                            qiColumn++;
                        }
                        int qiDay = DateInfoBase.qiDays[qiMonthIndex][qiYearIndex % 4 + qiColumn * 4];
                        if (qiYearIndex == 171 && qiMonth == 3) {
                            qiDay = 21;
                        }
                        if (qiYearIndex == 181 && qiMonth == 5) {
                            qiDay = 21;
                        }
                        Calendar qiDate = Calendar.getInstance(DateInfoBase.getTimeZone());
                        qiDate.set(qiYear, qiMonthIndex, qiDay);
                        if (qiDayOfMonth > qiDay) {
                            qiDate.add(2, 1);
                        }
                        Integer qiTerm = qiMonthIndex * 2 + 1;
                        int solarTermIndex;
                        // If the jie candidate falls after the qi candidate, the qi term and its
                        // date are taken as the next term; otherwise the jie term is kept.
                        if (nextTermDate.after(qiDate)) {
                            solarTermIndex = qiTerm;
                            nextTermDate = qiDate;
                        } else {
                            solarTermIndex = jieTerm;
                        }
                        int[] nextTermLunarDate = dateInfo.getLunarDate(nextTermDate);
                        boolean isDayBeforeSolarTerm;
                        boolean isSolarTermDay;
                        // Only year, month and day are compared, so the times of day held in the
                        // calendars do not affect the match.
                        if (dateInfo.calendar.get(1) == nextTermDate.get(1) && dateInfo.calendar.get(2) == nextTermDate.get(2)
                                && dateInfo.calendar.get(5) == nextTermDate.get(5)) {
                            isSolarTermDay = true;
                            isDayBeforeSolarTerm = false;
                        } else if (dateInfo.calendar.get(1) == nextTermDate.get(1) && dateInfo.calendar.get(2) == nextTermDate.get(2)
                                && dateInfo.calendar.get(5) == nextTermDate.get(5) - 1) {
                            // On the eve of a jie (even) term, the month pillar steps back one
                            // place in the 60-cycle (0 wraps to 59) and the day officer forward
                            // one (12 wraps to 0). The month stem and branch are then derived
                            // again from the new pillar index.
                            if (solarTermIndex % 2 == 0) {
                                if (--monthGanZhiIndex < 0) {
                                    monthGanZhiIndex += 60;
                                }
                                monthGanIndex = BaseYunoLunar.getGanIndexFromGanZhiIndex(monthGanZhiIndex);
                                monthZhiIndex = BaseYunoLunar.getZhiIndexFromGanZhiIndex(monthGanZhiIndex);
                                if (++dayOfficerIndex >= 12) {
                                    dayOfficerIndex -= 12;
                                }
                            }
                            isSolarTermDay = false;
                            isDayBeforeSolarTerm = true;
                        } else {
                            isSolarTermDay = false;
                            isDayBeforeSolarTerm = false;
                        }
                        int afterSpringStart;
                        // A next term of 2 counts as after the spring start only on that term's
                        // own day; any higher term index always counts.
                        if (solarTermIndex == 2 ? isSolarTermDay : solarTermIndex > 2) {
                            afterSpringStart = 1;
                        } else {
                            afterSpringStart = 0;
                        }
                        int lunarYearStarted;
                        // lunarYearStarted is 0 only in January or February (solarMonth is
                        // 1-based) while the lunar month is 12 or -12.
                        if (solarMonth > 2 || lunarMonth != 12 && lunarMonth != -12) {
                            lunarYearStarted = 1;
                        } else {
                            lunarYearStarted = 0;
                        }
                        // Year pillar counted from the start of spring.
                        int zhiIndexFromGanZhiIndex;
                        int yearGanZhiIndex;
                        // The lunar-year pillar is matched to the spring-start boundary. A started
                        // lunar year before the spring start steps back one place (0 → 59), and an
                        // unstarted lunar year after it steps forward one (59 → 0). Otherwise the
                        // lunar-year values stand, and yearGanIndex keeps its value from
                        // yearCycle.
                        if (lunarYearStarted != 0 && afterSpringStart == 0) {
                            yearGanZhiIndex = ganZhiIndexFromGanIndexZhiIndex - 1;
                            if (yearGanZhiIndex < 0) {
                                yearGanZhiIndex += 60;
                            }
                            yearGanIndex = BaseYunoLunar.getGanIndexFromGanZhiIndex(yearGanZhiIndex);
                            zhiIndexFromGanZhiIndex = BaseYunoLunar.getZhiIndexFromGanZhiIndex(yearGanZhiIndex);
                        } else if (lunarYearStarted == 0 && afterSpringStart != 0) {
                            yearGanZhiIndex = ganZhiIndexFromGanIndexZhiIndex + 1;
                            if (yearGanZhiIndex >= 60) {
                                yearGanZhiIndex -= 60;
                            }
                            yearGanIndex = BaseYunoLunar.getGanIndexFromGanZhiIndex(yearGanZhiIndex);
                            zhiIndexFromGanZhiIndex = BaseYunoLunar.getZhiIndexFromGanZhiIndex(yearGanZhiIndex);
                        } else {
                            yearGanZhiIndex = ganZhiIndexFromGanIndexZhiIndex;
                            zhiIndexFromGanZhiIndex = yearZhiIndex;
                        }
                        Calendar zodiacCalendar = dateInfo.calendar;
                        // Month and day are packed as month × 100 + day, so 5 April is 405 (index
                        // 0), 10 January is 110 (index 9) and 10 February is 210 (index 10); 219
                        // to 320, missed by every earlier range, falls to 11.
                        int monthDay = (zodiacCalendar.get(2) + 1) * 100 + zodiacCalendar.get(5);
                        int westernZodiacIndex;
                        if (monthDay >= 321 && monthDay <= 419) {
                            westernZodiacIndex = 0;
                        } else if (monthDay >= 420 && monthDay <= 520) {
                            westernZodiacIndex = 1;
                        } else if (monthDay >= 521 && monthDay <= 620) {
                            westernZodiacIndex = 2;
                        } else if (monthDay >= 621 && monthDay <= 722) {
                            westernZodiacIndex = 3;
                        } else if (monthDay >= 723 && monthDay <= 822) {
                            westernZodiacIndex = 4;
                        } else if (monthDay >= 823 && monthDay <= 922) {
                            westernZodiacIndex = 5;
                        } else if (monthDay >= 923 && monthDay <= 1022) {
                            westernZodiacIndex = 6;
                        } else if (monthDay >= 1023 && monthDay <= 1121) {
                            westernZodiacIndex = 7;
                        } else if (monthDay >= 1122 && monthDay <= 1221) {
                            westernZodiacIndex = 8;
                        } else if (monthDay >= 1222 || monthDay <= 119) {
                            westernZodiacIndex = 9;
                        } else if (monthDay <= 218) {
                            westernZodiacIndex = 10;
                        } else {
                            westernZodiacIndex = 11;
                        }
                        ArrayList emptyGoodGods = new ArrayList<>();
                        ArrayList emptyBadGods = new ArrayList<>();
                        // The day's gods are keyed by "monthBranch-dayPillar", such as "2-40"; a
                        // present entry supplies the lists under "JSYQ" and "XSYJ", and an absent
                        // one leaves both lists empty.
                        JSONObject godsData = AlmanacJsonData.getGodsData(dateInfo.context);
                        List goodGods = emptyGoodGods;
                        List badGods;
                        if (godsData.getJSONObject(monthZhiIndex + "-" + dayGanZhiIndex) != null) {
                            goodGods = (List) AlmanacJsonData.getGodsData(dateInfo.context).getJSONObject(monthZhiIndex + "-" + dayGanZhiIndex).get("JSYQ");
                            badGods = (List) AlmanacJsonData.getGodsData(dateInfo.context).getJSONObject(monthZhiIndex + "-" + dayGanZhiIndex).get("XSYJ");
                        } else {
                            badGods = emptyBadGods;
                        }
                        Calendar activityCalendar = dateInfo.calendar;
                        String[] activityKey = {"-1", "-1"};
                        int[] activityMonthInfo = DateInfoBase.getLunarMonthInfo(activityCalendar);
                        // Same half computation as the day officer, then key[0] = |15 + days| % 60
                        // and key[1] = |(days + 5 − offset) % 12|, with days counted from 1
                        // January 1901 inclusive. With 100 days and offset 3, key[0] is 55 and
                        // key[1] is 6, giving the lookup "6-55". Without a two-element month info
                        // both parts stay "-1".
                        if (activityMonthInfo.length == 2) {
                            int firstValue = activityMonthInfo[0];
                            int secondValue = activityMonthInfo[1];
                            int odd = firstValue % 2;
                            int half = firstValue / 2;
                            if (odd != 0) {
                                half++;
                            }
                            int offset = (int) Math.floor(half);
                            if (secondValue > 0 && odd == 0) {
                                offset++;
                            }
                            Calendar activityStart = Calendar.getInstance(DateInfoBase.getTimeZone());
                            activityStart.set(1901, 0, 1);
                            long daysSinceStart = DateInfoBase.daysBetween(activityStart, activityCalendar) + 1L;
                            activityKey[0] = "" + (int) (Math.abs(15L + daysSinceStart) % 60L);
                            activityKey[1] = "" + (int) Math.floor(Math.abs((daysSinceStart + 5L - offset) % 12L));
                        }
                        // Applies the same eve-of-jie shift as the month pillar to the second key
                        // part: it goes up one, and 12 wraps to 0.
                        if (isDayBeforeSolarTerm && solarTermIndex % 2 == 0) {
                            int shifted = Integer.parseInt(activityKey[1]) + 1;
                            if (shifted > 11) {
                                shifted -= 12;
                            }
                            activityKey[1] = String.valueOf(shifted);
                        }
                        List yiActivities;
                        List jiActivities;
                        // A present entry supplies the lists under "y" and "j"; a missing key
                        // gives two empty lists.
                        if (AlmanacJsonData.getActivitiesData(dateInfo.context).getJSONObject(activityKey[1] + "-" + activityKey[0]) != null) {
                            yiActivities = (List) AlmanacJsonData.getActivitiesData(dateInfo.context).getJSONObject(activityKey[1] + "-" + activityKey[0]).get("y");
                            jiActivities = (List) AlmanacJsonData.getActivitiesData(dateInfo.context).getJSONObject(activityKey[1] + "-" + activityKey[0]).get("j");
                        } else {
                            yiActivities = new ArrayList<>();
                            jiActivities = new ArrayList<>();
                        }
                        int lunarMonthValue = LunarMonthLookup.get(lunarYear, lunarMonth);
                        Context dataContext = dateInfo.context;
                        // The fetus-god data is parsed once from "fetusgod_id.txt" into the static
                        // field, and every later day and run reuses it.
                        if (AlmanacJsonData.fetusGodData == null) {
                            AlmanacJsonData.fetusGodData = JSON.parseObject(ContentUtils.readDataFile(dataContext, "fetusgod_id.txt", "fetusgod_id"));
                        }
                        // Uses the same "key1-key0" form as the activities lookup; the stored
                        // string must parse as an integer, or Integer.valueOf throws
                        // NumberFormatException and the whole year's calculation stops.
                        int fetusGodIndex = Integer.valueOf(AlmanacJsonData.fetusGodData.getString(activityKey[1] + "-" + activityKey[0]));
                        // Lunar mansion of the day.
                        Calendar mansionCalendar = dateInfo.calendar;
                        int mansionIndex;
                        // On a Thursday (DAY_OF_WEEK 5) the place in a 28-day cycle comes from a
                        // day count since year 1: (year − 1) × 365 + day of year + (year − 1) / 4
                        // − 13 + leap correction + 23, mod 28. Cycle days 1–7, 8–14 and 15–21 map
                        // to 1, 8 and 15; anything else, including 0, maps to 22.
                        if (mansionCalendar.get(7) == 5) {
                            int yearsInDays = (mansionCalendar.get(1) - 1) * 365;
                            int totalDays = mansionCalendar.get(6) + yearsInDays;
                            int mansionYear = mansionCalendar.get(1);
                            // leapDay is 1 in a Gregorian leap year once the zero-based month plus
                            // two reaches 3, that is for month index 1 and later.
                            int leapDay = (mansionYear % 4 == 0 && mansionYear % 100 != 0 || mansionYear % 400 == 0)
                                    && (mansionCalendar.get(2) + 1 + 1 > 3 || mansionCalendar.get(2) + 1 + 1 == 3 && mansionCalendar.get(5) >= 1) ? 1 : 0;
                            int cycleDay = (int) ((totalDays + Math.floor((mansionCalendar.get(1) - 1) / 4 - 13 + leapDay) + 23.0) % 28.0);
                            if (cycleDay >= 1 && cycleDay <= 7) {
                                mansionIndex = 1;
                            } else if (cycleDay >= 8 && cycleDay <= 14) {
                                mansionIndex = 8;
                            } else if (cycleDay >= 15 && cycleDay <= 21) {
                                mansionIndex = 15;
                            } else {
                                mansionIndex = 22;
                            }
                        } else {
                            // Other weekdays compute the cycle for the previous day and then
                            // advance the mansion by one. weekOffset is the previous day's
                            // distance from Thursday: Thursday (5) gives 0, Friday 1, Wednesday
                            // (4) −1.
                            Calendar previousDay = (Calendar) mansionCalendar.clone();
                            previousDay.add(6, -1);
                            int weekOffset = (previousDay.get(7) + 3) % 7 - 1;
                            int yearsInDays = (previousDay.get(1) - 1) * 365;
                            int totalDays = previousDay.get(6) + yearsInDays;
                            int mansionYear = previousDay.get(1);
                            int leapDay = (mansionYear % 4 == 0 && mansionYear % 100 != 0 || mansionYear % 400 == 0)
                                    && (previousDay.get(2) + 1 + 1 > 3
                                    || previousDay.get(2) + 1 + 1 == 3 && previousDay.get(5) >= 1) ? 1 : 0;
                            int cycleDay = (int) ((totalDays + Math.floor((previousDay.get(1) - 1) / 4 - 13 + leapDay) + 23.0) % 28.0);
                            int base;
                            int previousMansion;
                            if (cycleDay >= 1 && cycleDay <= 7) {
                                base = 1;
                                previousMansion = weekOffset + base;
                            } else if (cycleDay >= 8 && cycleDay <= 14) {
                                base = 8;
                                previousMansion = weekOffset + base;
                            } else {
                                base = 15;
                                // Cycle days outside 1–21 use (weekOffset + 22) % 28, so a
                                // Wednesday offset of −1 gives 21.
                                if (cycleDay < 15 || cycleDay > 21) {
                                    weekOffset += 22;
                                    previousMansion = weekOffset % 28;
                                } else {
                                    previousMansion = weekOffset + base;
                                }
                            }
                            // Example: today is Friday and the previous day, a Thursday, has cycle
                            // day 10, so base 8 gives previous mansion 8 and today 9; a result of
                            // 28 wraps to 0.
                            mansionIndex = previousMansion + 1;
                            if (mansionIndex >= 28) {
                                mansionIndex = 0;
                            }
                        }
                        // Mansions 1–7 go to group 0 and 8–14 to group 3; the third branch is
                        // reached only for 15–21, since 5–14 are taken earlier, giving 2; 0 and
                        // 22–27 go to group 1.
                        int mansionGroup;
                        if (mansionIndex >= 1 && mansionIndex <= 7) {
                            mansionGroup = 0;
                        } else if (mansionIndex >= 8 && mansionIndex <= 14) {
                            mansionGroup = 3;
                        } else if (mansionIndex >= 5 && mansionIndex <= 21) {
                            mansionGroup = 2;
                        } else {
                            mansionGroup = 1;
                        }
                        // The day's chong-sha uses the day branch, the unadjusted lunar-year
                        // pillar and the day pillar; the hourly ones below use each hour index
                        // with the spring-adjusted year pillar.
                        ZodiacChongSha zodiacChongSha = DateInfoBase.getZodiacChongSha(dayZhiIndex, ganZhiIndexFromGanIndexZhiIndex, dayGanZhiIndex);
                        FiveElements dayElements = new FiveElements(dayGanZhiIndex);
                        FiveElements monthElements = new FiveElements(monthGanZhiIndex);
                        FiveElements yearElements = new FiveElements(yearGanZhiIndex);
                        // lunarYearElements comes from the unadjusted lunar-year pillar, and
                        // yearElements from the pillar adjusted for the spring start.
                        FiveElements lunarYearElements = new FiveElements(ganZhiIndexFromGanIndexZhiIndex);
                        ArrayList<ZodiacChongSha> hourChongSha = new ArrayList<>();
                        ArrayList<FiveElements> hourElements = new ArrayList<>();
                        for (int hour = 0; hour < 12; hour++) {
                            hourChongSha.add(DateInfoBase.getZodiacChongSha(hour, yearGanZhiIndex, dayGanZhiIndex));
                            int hourGanZhiIndex = hourGanZhiIndices.get(hour).intValue();
                            hourElements.add(new FiveElements(hourGanZhiIndex));
                        }
                        int monthZhiOffset;
                        // Branches six apart share an offset: 0/6 → 8, 1/7 → 10, 2/8 → 0, 3/9 → 2,
                        // 4/10 → 4, 5/11 → 6; any other value gets 0. The day deity is the day
                        // branch minus the month branch's offset, wrapped into 0–11: month branch
                        // 1 and day branch 3 give 3 − 10 + 12 = 5.
                        if (monthZhiIndex == 0 || monthZhiIndex == 6) {
                            monthZhiOffset = 8;
                        } else if (monthZhiIndex == 1 || monthZhiIndex == 7) {
                            monthZhiOffset = 10;
                        } else if (monthZhiIndex == 2 || monthZhiIndex == 8) {
                            monthZhiOffset = 0;
                        } else if (monthZhiIndex == 3 || monthZhiIndex == 9) {
                            monthZhiOffset = 2;
                        } else if (monthZhiIndex == 4 || monthZhiIndex == 10) {
                            monthZhiOffset = 4;
                        } else if (monthZhiIndex == 5 || monthZhiIndex == 11) {
                            monthZhiOffset = 6;
                        } else {
                            monthZhiOffset = 0;
                        }
                        int dayDeityIndex = dayZhiIndex - monthZhiOffset;
                        if (dayDeityIndex < 0) {
                            dayDeityIndex += 12;
                        }
                        ArrayList<Integer> hourDeityIndices = new ArrayList<>();
                        ArrayList<Boolean> hourGoodFlags = new ArrayList<>();
                        // Hour deities use the same offset table keyed by the day branch, which is
                        // the same on every pass; each hour's deity is hour − offset wrapped into
                        // 0–11, and isGoodHour judges that index.
                        for (int hour = 0; hour < 12; hour++) {
                            int dayZhiOffset;
                            if (dayZhiIndex == 0 || dayZhiIndex == 6) {
                                dayZhiOffset = 8;
                            } else if (dayZhiIndex == 1 || dayZhiIndex == 7) {
                                dayZhiOffset = 10;
                            } else if (dayZhiIndex == 2 || dayZhiIndex == 8) {
                                dayZhiOffset = 0;
                            } else if (dayZhiIndex == 3 || dayZhiIndex == 9) {
                                dayZhiOffset = 2;
                            } else if (dayZhiIndex == 4 || dayZhiIndex == 10) {
                                dayZhiOffset = 4;
                            } else if (dayZhiIndex == 5 || dayZhiIndex == 11) {
                                dayZhiOffset = 6;
                            } else {
                                dayZhiOffset = 0;
                            }
                            int hourDeityIndex = hour - dayZhiOffset;
                            if (hourDeityIndex < 0) {
                                hourDeityIndex += 12;
                            }
                            hourDeityIndices.add(Integer.valueOf(hourDeityIndex));
                            hourGoodFlags.add(Boolean.valueOf(dateInfo.isGoodHour(hourDeityIndex)));
                        }
                        // The day's three directions are indexed by the day stem in
                        // GodDirectionTable; the hourly lists use the stem of each hour pillar
                        // instead.
                        GodDirection wealthDirection = new GodDirection(GodDirection.GOD_OF_WEALTH, GodDirectionTable.wealth[dayGanIndex]);
                        GodDirection happinessDirection = new GodDirection(GodDirection.GOD_OF_HAPPINESS, GodDirectionTable.happiness[dayGanIndex]);
                        GodDirection prosperityDirection = new GodDirection(GodDirection.GOD_OF_PROSPERITY, GodDirectionTable.prosperity[dayGanIndex]);
                        ArrayList<GodDirection> hourWealthDirections = new ArrayList<>();
                        ArrayList<GodDirection> hourHappinessDirections = new ArrayList<>();
                        ArrayList<GodDirection> hourProsperityDirections = new ArrayList<>();
                        for (int hour = 0; hour < hourGanZhiIndices.size(); hour++) {
                            int ganIndexFromGanZhiIndex = BaseYunoLunar.getGanIndexFromGanZhiIndex(hourGanZhiIndices.get(hour).intValue());
                            hourWealthDirections.add(new GodDirection(GodDirection.GOD_OF_WEALTH, GodDirectionTable.wealth[ganIndexFromGanZhiIndex]));
                            hourHappinessDirections.add(new GodDirection(GodDirection.GOD_OF_HAPPINESS, GodDirectionTable.happiness[ganIndexFromGanZhiIndex]));
                            hourProsperityDirections.add(new GodDirection(GodDirection.GOD_OF_PROSPERITY, GodDirectionTable.prosperity[ganIndexFromGanZhiIndex]));
                        }
                        // The shared "dd-MM-yyyy" format is created on first use and kept in
                        // DateInfo.
                        if (DateInfo.dateFormat == null) {
                            DateInfo.dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                        }
                        // A copy of the shared format, read in the zone the term's day was set in:
                        // the pages' years are worked out on several threads at once.
                        DateFormat termDateFormat = (DateFormat) DateInfo.dateFormat.clone();
                        termDateFormat.setTimeZone(nextTermDate.getTimeZone());
                        String nextTermDateText = termDateFormat.format(nextTermDate.getTime());
                        // Each record is stored under the day's formatted key, so the map holds
                        // exactly one entry per day of the walked year.
                        treeMap.put(key,
                                new YunoLunar(solarYear, solarMonth, dayOfMonth, dayOfWeek, weekOfYear, yearGanIndex,
                                        zhiIndexFromGanZhiIndex, yearGanZhiIndex, monthGanIndex, monthZhiIndex, monthGanZhiIndex,
                                        dayGanIndex, dayZhiIndex, dayGanZhiIndex, hourGanZhiIndices, yiActivities, jiActivities,
                                        goodGods, badGods, dayDeityIndex, hourDeityIndices, hourGoodFlags, yearZhiIndex,
                                        westernZodiacIndex, isSolarTermDay, isDayBeforeSolarTerm, solarTermIndex,
                                        nextTermLunarDate, nextTermDateText, lunarDay, lunarMonth, lunarMonthValue, mansionGroup,
                                        fetusGodIndex, mansionIndex, zodiacChongSha, hourChongSha, dayOfficerIndex, dayElements,
                                        monthElements, yearElements, lunarYearElements, hourElements, wealthDirection,
                                        hourWealthDirections, happinessDirection, hourHappinessDirections, prosperityDirection,
                                        hourProsperityDirections));
                        // Field 6 is DAY_OF_YEAR; adding one rolls over into the next year after
                        // 31 December, which ends the loop.
                        day.add(6, 1);
                    }
                    int cachedYear = calendar.get(1);
                    List entries = LunarCalendarCache.getPairs();
                    Integer yearKey = cachedYear;
                    // The new year is appended at the end, so the remove(0) below drops the oldest
                    // entry.
                    entries.add(new Pair(yearKey, treeMap));
                    // Keep at most two years in the cache.
                    if (LunarCalendarCache.getPairs().size() > 2) {
                        LunarCalendarCache.getPairs().remove(0);
                    }
                    Object[] args = new Object[0];
                    AppLogger.tree.log("Data calculated and saved to cache.", args);
                    // The result is read from the new map with the requested date's key and is
                    // null if that key is absent.
                    lunar = (YunoLunar) treeMap.get(LunarCalendarCache.formatDateKey(calendar));
                }
                // Both the cache path and the calculation path end here, and lunar may be null on
                // either of them.
                return new Optional<>(lunar);
            }
        }
    }
}

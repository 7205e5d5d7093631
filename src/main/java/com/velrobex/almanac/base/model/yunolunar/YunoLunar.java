/*
 * Holds one day's almanac values as public final fields: the constructor copies each argument in
 * and computes nothing. It checks no relation between fields, such as a pillar's combined index
 * matching its gan and zhi. Lists and the array are kept by reference, so a caller that later
 * changes them changes this record too. The inherited static helpers convert between gan, zhi and
 * combined cycle indices.
 */
package com.velrobex.almanac.base.model.yunolunar;

import java.util.List;

/**
 * The almanac of one day, as CalendarDataTask computes it. Pillars are gan-zhi indices (see
 * BaseYunoLunar); the year pillar turns at the start of spring (立春), lunarYearZhiIndex at the lunar
 * new year. Hour lists run over the twelve two-hour periods from 子 (23:00). lunarMonth is negative
 * for a leap month; solar terms count from 0 (小寒).
 */
public class YunoLunar extends BaseYunoLunar {

    public final int solarYear;
    public final int solarMonth;
    public final int solarDay;
    public final int dayOfWeek;
    public final int weekOfYear;
    /**
     * The three indices of a pillar are passed separately. For a 甲辰 year they are 0, 4 and 40, the
     * last being what getGanZhiIndexFromGanIndexZhiIndex(0, 4) returns: (0 - 20 + 60) % 60.
     */
    public final int yearGanIndex;
    public final int yearZhiIndex;
    public final int yearGanZhiIndex;
    public final int monthGanIndex;
    public final int monthZhiIndex;
    public final int monthGanZhiIndex;
    public final int dayGanIndex;
    public final int dayZhiIndex;
    public final int dayGanZhiIndex;
    /**
     * Index i of each hour list here and below belongs to the same two-hour period, so the lists
     * are read side by side.
     */
    public final List<Integer> hourGanZhiIndices;
    /**
     * These four lists are raw; their element type is set by whoever builds them, and nothing here
     * checks it.
     */
    public final List yiActivities;
    public final List jiActivities;
    public final List goodGods;
    public final List badGods;
    public final int dayDeityIndex;
    public final List<Integer> hourDeityIndices;
    public final List<Boolean> hourGoodFlags;
    /**
     * For days after the start of spring but before the lunar new year, this differs from
     * yearZhiIndex, since the two years turn on different days.
     */
    public final int lunarYearZhiIndex;
    public final int westernZodiacIndex;
    public final boolean isSolarTermDay;
    public final boolean isDayBeforeSolarTerm;
    public final int solarTermIndex;
    public final int[] nextSolarTermLunarDate;
    public final String nextSolarTermDate;
    public final int lunarDay;
    /**
     * A leap month is marked only by the sign, so comparing lunarMonth with a month number needs
     * the sign handled first.
     */
    public final int lunarMonth;
    public final int lunarMonthDays;
    public final int mansionGroup;
    public final int fetusGodIndex;
    public final int mansionIndex;
    /**
     * The day branch's clash and sha; the list below holds one for each hour's branch.
     */
    public final ZodiacChongSha zodiacChongSha;
    public final List<ZodiacChongSha> hourZodiacChongSha;
    public final int dayOfficerIndex;
    /**
     * For a 甲子 day, dayFiveElements has naYinIndex 0 (0 / 2) and element 0, metal.
     */
    public final FiveElements dayFiveElements;
    public final FiveElements monthFiveElements;
    public final FiveElements yearFiveElements;
    public final FiveElements lunarYearFiveElements;
    public final List<FiveElements> hourFiveElements;
    /**
     * Each day direction has a matching hour list. getGod tells which of the three gods it belongs
     * to, and a getCompassDirection of 2 means east.
     */
    public final GodDirection wealthDirection;
    public final List<GodDirection> hourWealthDirections;
    public final GodDirection happinessDirection;
    public final List<GodDirection> hourHappinessDirections;
    public final GodDirection prosperityDirection;
    public final List<GodDirection> hourProsperityDirections;

    /**
     * Takes 49 positional parameters, many of them int. Arguments of the same type given in the
     * wrong order still compile, so callers must keep exactly this order.
     */
    public YunoLunar(int solarYear,
                     int solarMonth,
                     int solarDay,
                     int dayOfWeek,
                     int weekOfYear,
                     int yearGanIndex,
                     int yearZhiIndex,
                     int yearGanZhiIndex,
                     int monthGanIndex,
                     int monthZhiIndex,
                     int monthGanZhiIndex,
                     int dayGanIndex,
                     int dayZhiIndex,
                     int dayGanZhiIndex,
                     List<Integer> hourGanZhiIndices,
                     List yiActivities,
                     List jiActivities,
                     List goodGods,
                     List badGods,
                     int dayDeityIndex,
                     List<Integer> hourDeityIndices,
                     List<Boolean> hourGoodFlags,
                     int lunarYearZhiIndex,
                     int westernZodiacIndex,
                     boolean isSolarTermDay,
                     boolean isDayBeforeSolarTerm,
                     int solarTermIndex,
                     int[] nextSolarTermLunarDate,
                     String nextSolarTermDate,
                     int lunarDay,
                     int lunarMonth,
                     int lunarMonthDays,
                     int mansionGroup,
                     int fetusGodIndex,
                     int mansionIndex,
                     ZodiacChongSha zodiacChongSha,
                     List<ZodiacChongSha> hourZodiacChongSha,
                     int dayOfficerIndex,
                     FiveElements dayFiveElements,
                     FiveElements monthFiveElements,
                     FiveElements yearFiveElements,
                     FiveElements lunarYearFiveElements,
                     List<FiveElements> hourFiveElements,
                     GodDirection wealthDirection,
                     List<GodDirection> hourWealthDirections,
                     GodDirection happinessDirection,
                     List<GodDirection> hourHappinessDirections,
                     GodDirection prosperityDirection,
                     List<GodDirection> hourProsperityDirections) {
        // Plain assignments only: no validation, no defaults and no copying.
        this.solarYear = solarYear;
        this.solarMonth = solarMonth;
        this.solarDay = solarDay;
        this.dayOfWeek = dayOfWeek;
        this.weekOfYear = weekOfYear;
        this.yearGanIndex = yearGanIndex;
        this.yearZhiIndex = yearZhiIndex;
        this.yearGanZhiIndex = yearGanZhiIndex;
        this.monthGanIndex = monthGanIndex;
        this.monthZhiIndex = monthZhiIndex;
        this.monthGanZhiIndex = monthGanZhiIndex;
        this.dayGanIndex = dayGanIndex;
        this.dayZhiIndex = dayZhiIndex;
        this.dayGanZhiIndex = dayGanZhiIndex;
        this.hourGanZhiIndices = hourGanZhiIndices;
        this.yiActivities = yiActivities;
        this.jiActivities = jiActivities;
        this.goodGods = goodGods;
        this.badGods = badGods;
        this.dayDeityIndex = dayDeityIndex;
        this.hourDeityIndices = hourDeityIndices;
        this.hourGoodFlags = hourGoodFlags;
        this.lunarYearZhiIndex = lunarYearZhiIndex;
        this.westernZodiacIndex = westernZodiacIndex;
        this.isSolarTermDay = isSolarTermDay;
        this.isDayBeforeSolarTerm = isDayBeforeSolarTerm;
        this.solarTermIndex = solarTermIndex;
        this.nextSolarTermLunarDate = nextSolarTermLunarDate;
        this.nextSolarTermDate = nextSolarTermDate;
        this.lunarDay = lunarDay;
        this.lunarMonth = lunarMonth;
        this.lunarMonthDays = lunarMonthDays;
        this.mansionGroup = mansionGroup;
        this.fetusGodIndex = fetusGodIndex;
        this.mansionIndex = mansionIndex;
        this.zodiacChongSha = zodiacChongSha;
        this.hourZodiacChongSha = hourZodiacChongSha;
        this.dayOfficerIndex = dayOfficerIndex;
        this.dayFiveElements = dayFiveElements;
        this.monthFiveElements = monthFiveElements;
        this.yearFiveElements = yearFiveElements;
        this.lunarYearFiveElements = lunarYearFiveElements;
        this.hourFiveElements = hourFiveElements;
        this.wealthDirection = wealthDirection;
        this.hourWealthDirections = hourWealthDirections;
        this.happinessDirection = happinessDirection;
        this.hourHappinessDirections = hourHappinessDirections;
        this.prosperityDirection = prosperityDirection;
        this.hourProsperityDirections = hourProsperityDirections;
    }
}

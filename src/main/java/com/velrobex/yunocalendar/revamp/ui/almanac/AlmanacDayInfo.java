/*
 * Turns one YunoLunar day into the display forms of the day-details screen. load asks DataManager
 * for the day's lunar data and, when there is some, builds an AlmanacDayInfo. Its constructor
 * fills the ChineseDate, the TongShengRoom and the zodiac text from that one lunar object. Both
 * conversions key their object by dayId, so the two forms of a day share one id.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac;

import android.content.Context;
import android.text.TextUtils;

import com.velrobex.almanac.base.model.yunolunar.YunoLunar;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.ChineseDate;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.TongShengRoom;
import com.velrobex.yunocalendar.revamp.data.model.Optional;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import almanac.text.AlmanacText;
import app.prefs.AppPrefs;
import datamanager.DataManager;
import io.reactivex.rxjava3.core.Single;
import lunar.AlmanacNames;

/**
 * What the day's details show of the almanac: the Chinese date with the day's zodiac, and, when
 * the "tongsheng" setting is on, the day's almanac entries, in the data layer's ChineseDate and
 * TongShengRoom forms.
 */
public class AlmanacDayInfo {

    public final YunoLunar lunar;
    public final ChineseDate chineseDate;
    public final TongShengRoom tongSheng;
    /**
     * The animal of the lunar year and the western sign, e.g. "马 Horse · Aquarius".
     */
    public final String zodiacText;

    /**
     * Builds all three derived fields every time, whatever the tongsheng setting says; checking
     * isTongShengShown is left to the caller.
     */
    public AlmanacDayInfo(Context context, YunoLunar lunar) {
        this.lunar = lunar;
        this.chineseDate = toChineseDate(context, lunar);
        this.tongSheng = toTongSheng(context, lunar);
        this.zodiacText = AlmanacNames.zodiac(context, lunar);
    }

    /**
     * The day's almanac (from DataManager.getLunarDate); empty for a day outside the almanac.
     * Runs on the caller's schedulers.
     */
    public static Single<Optional<AlmanacDayInfo>> load(DataManager dataManager, Calendar day) {
        // isEmpty is tested first, so get() is only called on a present value; a present but null
        // lunar also gives empty. The AlmanacDayInfo is built inside map, so its label lookups run
        // on whichever thread emits the value.
        return dataManager.getLunarDate(day).map(lunar -> lunar.isEmpty() || lunar.get() == null
                ? Optional.<AlmanacDayInfo>empty() : new Optional<>(new AlmanacDayInfo(dataManager.getContext(), lunar.get())));
    }

    /**
     * The "show almanac in day details" setting (off by default).
     */
    public static boolean isTongShengShown(Context context) {
        return AppPrefs.get(context).getBoolean(context.getString(R.string.key_pref_calendar_show_tongsheng_in_calendar_cell_dialog), false);
    }

    /**
     * Zero-padded solar date used as the row id: year 2024, month 3, day 9 give "20240309".
     * Locale.US keeps the digits ASCII whatever the device language.
     */
    private static String dayId(YunoLunar lunar) {
        return String.format(Locale.US, "%04d%02d%02d", lunar.solarYear, lunar.solarMonth, lunar.solarDay);
    }

    /**
     * The zodiac is looked up in English and in Chinese from the same year branch index, and the
     * lunar year is its ganZhi name with 年 appended.
     */
    public static ChineseDate toChineseDate(Context context, YunoLunar lunar) {
        ChineseDate date = new ChineseDate();
        date.id = dayId(lunar);
        date.zodiac_english = AlmanacText.getZodiacName(context, lunar.lunarYearZhiIndex, AlmanacNames.EN);
        date.zodiac_chinese = AlmanacText.getZodiacName(context, lunar.lunarYearZhiIndex, AlmanacNames.ZH);
        date.lunar_year = AlmanacNames.ganZhi(context, lunar.lunarYearFiveElements.ganZhiIndex) + "年";
        date.lunar_month = AlmanacNames.lunarMonth(context, lunar.lunarMonth);
        date.lunar_day = AlmanacNames.lunarDay(lunar.lunarDay);
        date.year = lunar.solarYear;
        date.month = lunar.solarMonth;
        date.day = lunar.solarDay;
        return date;
    }

    /**
     * The day's three ganZhi names are looked up once and reused: ba_zi joins them with spaces,
     * while gan_zhi tags them with 年, 月 and 日.
     */
    public static TongShengRoom toTongSheng(Context context, YunoLunar lunar) {
        TongShengRoom room = new TongShengRoom();
        room.id = dayId(lunar);
        String year = AlmanacNames.ganZhi(context, lunar.yearGanZhiIndex);
        String month = AlmanacNames.ganZhi(context, lunar.monthGanZhiIndex);
        String day = AlmanacNames.ganZhi(context, lunar.dayGanZhiIndex);
        room.ba_zi = year + " " + month + " " + day;
        room.gan_zhi = year + "年 " + month + "月 " + day + "日";
        room.sheng_xiao = AlmanacText.getZodiacName(context, lunar.lunarYearZhiIndex, AlmanacNames.ZH);
        room.yi1 = join(lunar.yiActivities);
        room.ji1 = join(lunar.jiActivities);
        room.ji_shen = join(lunar.goodGods);
        room.xiong_sha = join(lunar.badGods);
        room.cai_xi = AlmanacText.getGodDirectionText(context, lunar.wealthDirection, AlmanacNames.ZH) + " "
                + AlmanacText.getGodDirectionText(context, lunar.happinessDirection, AlmanacNames.ZH);
        // Reuses cai_xi, so it must stay after that assignment; the result is the wealth and
        // happiness directions followed by the prosperity direction.
        room.ji_shen_fang_wei = room.cai_xi + " " + AlmanacText.getGodDirectionText(context, lunar.prosperityDirection, AlmanacNames.ZH);
        room.zheng_chong = AlmanacText.getChongShaText(context, lunar.zodiacChongSha, AlmanacNames.ZH);
        room.sha_fang = AlmanacText.getCompassName(context, lunar.zodiacChongSha.getShaDirection(), AlmanacNames.ZH);
        room.wu_xing = AlmanacText.getElementName(context, lunar.dayFiveElements.element, AlmanacNames.ZH);
        room.xing_shen = AlmanacNames.deity(context, lunar.dayDeityIndex);
        // Only a solar term day gets a term name; on other days the field is null, not an empty
        // string.
        room.jie_qi_src = lunar.isSolarTermDay ? AlmanacNames.solarTerm(context, lunar.solarTermIndex) : null;
        List<String> hours = new ArrayList<>();
        List<String> luck = new ArrayList<>();
        // One entry per index of hourGanZhiIndices. hourGoodFlags is read at the same index, so it
        // needs at least as many entries or get throws. The index also picks the hour and branch
        // names.
        for (int hour = 0; hour < lunar.hourGanZhiIndices.size(); hour++) {
            hours.add(AlmanacText.getHourName(context, hour, AlmanacNames.ZH) + AlmanacNames.ganZhi(context, lunar.hourGanZhiIndices.get(hour)));
            luck.add(AlmanacText.getBranchName(context, hour, AlmanacNames.ZH) + AlmanacText.getFortuneText(context, lunar.hourGoodFlags.get(hour)));
        }
        room.shi_chen = TextUtils.join(" ", hours);
        room.shi_ji = TextUtils.join(" ", luck);
        return room;
    }

    /**
     * A null list and an empty list both give an empty string; items are joined by their toString
     * with single spaces.
     */
    private static String join(List<?> items) {
        return items == null ? "" : TextUtils.join(" ", items);
    }
}

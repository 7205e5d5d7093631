package lunar;

import android.content.Context;

import com.velrobex.almanac.base.model.yunolunar.YunoLunar;

import almanac.text.AlmanacText;
import app.localisation.FetusGodLocalisation;
import app.localisation.GanLocalisation;
import app.localisation.GongFangShouLocalisation;
import app.localisation.HoroscopeLocalisation;

/**
 * The names of the almanac's indices, in the order CalendarDataTask counts them. The lists are
 * read through AlmanacText and the app's localisation files; the almanac shows them in Chinese
 * (ZH), with the English zodiac and sign beside the Chinese animal.
 */
public final class AlmanacNames {

    /**
     * The language the almanac's names are read in.
     */
    public static final String ZH = "zh";
    public static final String EN = "en";
    /**
     * Kept as arrays for MonthlyChineseZodiac, which has no context to read the zodiac list with.
     */
    public static final String[] ZODIAC = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    public static final String[] ZODIAC_ENGLISH = {"Rat", "Ox", "Tiger", "Rabbit", "Dragon", "Snake", "Horse",
            "Goat", "Monkey", "Rooster", "Dog", "Pig"};
    /**
     * The western signs from Aries.
     */
    private static final HoroscopeLocalisation SIGNS = new HoroscopeLocalisation(0);
    /**
     * The twelve officers (建除十二神).
     */
    private static final GongFangShouLocalisation OFFICERS = new GongFangShouLocalisation(1);
    private static final GongFangShouLocalisation MANSION_GROUPS = new GongFangShouLocalisation(0);
    /**
     * The day and hour deities (值神) from 青龙.
     */
    private static final FetusGodLocalisation DEITIES = new FetusGodLocalisation(1);
    /**
     * The 24 solar terms from 小寒.
     */
    private static final GanLocalisation SOLAR_TERMS = new GanLocalisation(1);
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] TENS = {"初", "十", "廿", "三"};

    private AlmanacNames() {
    }

    /**
     * The pair of a cycle index, 0 being 甲子.
     */
    public static String ganZhi(Context context, int ganZhiIndex) {
        return AlmanacText.getStemName(context, ganZhiIndex % 10, ZH) + AlmanacText.getBranchName(context, ganZhiIndex % 12, ZH);
    }

    /**
     * "正月", "冬月", or "闰四月" for a leap month (a negative number).
     */
    public static String lunarMonth(Context context, int lunarMonth) {
        return (lunarMonth < 0 ? "闰" : "") + AlmanacText.getMonthDisplayName(context, Math.abs(lunarMonth), ZH);
    }

    /**
     * "初一" to "三十"; the 10th, 20th and 30th are 初十, 二十 and 三十.
     */
    public static String lunarDay(int lunarDay) {
        if (lunarDay == 20 || lunarDay == 30) {
            return DIGITS[lunarDay / 10] + "十";
        }
        return TENS[(lunarDay - 1) / 10] + DIGITS[lunarDay % 10];
    }

    /**
     * The lunar month and day of the almanac, e.g. "正月初一".
     */
    public static String lunarDate(Context context, YunoLunar lunar) {
        return lunarMonth(context, lunar.lunarMonth) + lunarDay(lunar.lunarDay);
    }

    /**
     * The lunar year's pair with its animal, e.g. "丙午年 (马)"; the year changes at the lunar new
     * year.
     */
    public static String lunarYear(Context context, YunoLunar lunar) {
        return ganZhi(context, lunar.lunarYearFiveElements.ganZhiIndex) + "年 ("
                + AlmanacText.getZodiacName(context, lunar.lunarYearZhiIndex, ZH) + ")";
    }

    /**
     * The day's animal (of the lunar year) and western sign, e.g. "马 Horse · Aquarius".
     */
    public static String zodiac(Context context, YunoLunar lunar) {
        return AlmanacText.getZodiacName(context, lunar.lunarYearZhiIndex, ZH) + " " + AlmanacText.getZodiacName(context, lunar.lunarYearZhiIndex, EN)
                + " · " + SIGNS.getName(context, lunar.westernZodiacIndex, EN);
    }

    /**
     * Whether the deity (0 to 11) is one of the six auspicious ones.
     */
    public static boolean isGoodDeity(int deityIndex) {
        return deityIndex == 0 || deityIndex == 1 || deityIndex == 4 || deityIndex == 5 || deityIndex == 7 || deityIndex == 10;
    }

    public static String deity(Context context, int deityIndex) {
        return DEITIES.getName(context, deityIndex, ZH);
    }

    public static String officer(Context context, int officerIndex) {
        return OFFICERS.getName(context, officerIndex, ZH);
    }

    public static String mansionGroup(Context context, int group) {
        return MANSION_GROUPS.getName(context, group, ZH);
    }

    public static String solarTerm(Context context, int termIndex) {
        return SOLAR_TERMS.getName(context, termIndex, ZH);
    }

    /**
     * The twelve two-hour periods' names, "子时" to "亥时", as AlmanacText's hour lists take them.
     */
    public static String[] hourNames(Context context) {
        String[] names = new String[12];
        for (int hour = 0; hour < 12; hour++) {
            names[hour] = AlmanacText.getHourName(context, hour, ZH);
        }
        return names;
    }
}

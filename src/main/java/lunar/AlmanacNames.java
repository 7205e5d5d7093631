package lunar;

import com.velrobex.almanac.base.model.yunolunar.GodDirection;
import com.velrobex.almanac.base.model.yunolunar.YunoLunar;
import com.velrobex.almanac.base.model.yunolunar.ZodiacChongSha;

/**
 * The names of the almanac's indices, in the order CalendarDataTask counts them: stems and
 * branches of the gan-zhi cycle, zodiac animals and signs, officers, mansions, deities, solar
 * terms and compass directions.
 */
public final class AlmanacNames {

    public static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    public static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    public static final String[] ZODIAC = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    public static final String[] ZODIAC_ENGLISH = {"Rat", "Ox", "Tiger", "Rabbit", "Dragon", "Snake", "Horse",
            "Goat", "Monkey", "Rooster", "Dog", "Pig"};
    /**
     * Western signs from Aries (21 March).
     */
    public static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
            "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    /**
     * The twelve officers (建除十二神).
     */
    public static final String[] OFFICERS = {"建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭"};
    /**
     * The 28 mansions; index 1 (角) and every seventh after it fall on a Thursday.
     */
    public static final String[] MANSIONS = {"轸", "角", "亢", "氐", "房", "心", "尾", "箕", "斗", "牛", "女", "虚",
            "危", "室", "壁", "奎", "娄", "胃", "昴", "毕", "觜", "参", "井", "鬼", "柳", "星", "张", "翼"};
    public static final String[] MANSION_GROUPS = {"东方青龙", "南方朱雀", "西方白虎", "北方玄武"};
    /**
     * The day and hour deities; 青龙, 明堂, 金匮, 天德, 玉堂 and 司命 are the auspicious (黄道) ones.
     */
    public static final String[] DEITIES = {"青龙", "明堂", "天刑", "朱雀", "金匮", "天德", "白虎", "玉堂", "天牢",
            "玄武", "司命", "勾陈"};
    /**
     * The 24 solar terms from 小寒.
     */
    public static final String[] SOLAR_TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏",
            "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    /**
     * Compass directions clockwise from north.
     */
    public static final String[] DIRECTIONS = {"正北", "东北", "正东", "东南", "正南", "西南", "正西", "西北"};
    /**
     * The gods of GodDirection: wealth, happiness, prosperity.
     */
    public static final String[] GODS = {"财神", "喜神", "福神"};
    /**
     * The na yin elements of FiveElements: metal, wood, water, fire, earth.
     */
    public static final String[] ELEMENTS = {"金", "木", "水", "火", "土"};
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] TENS = {"初", "十", "廿", "三"};

    private AlmanacNames() {
    }

    /**
     * The pair of a cycle index, 0 being 甲子.
     */
    public static String ganZhi(int ganZhiIndex) {
        return STEMS[ganZhiIndex % 10] + BRANCHES[ganZhiIndex % 12];
    }

    /**
     * "正月", "冬月", or "闰四月" for a leap month (a negative number).
     */
    public static String lunarMonth(int lunarMonth) {
        return (lunarMonth < 0 ? "闰" : "") + MONTHS[Math.abs(lunarMonth) - 1] + "月";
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
    public static String lunarDate(YunoLunar lunar) {
        return lunarMonth(lunar.lunarMonth) + lunarDay(lunar.lunarDay);
    }

    /**
     * The lunar year's pair with its animal, e.g. "丙午年 (马)"; the year changes at the lunar new
     * year.
     */
    public static String lunarYear(YunoLunar lunar) {
        return ganZhi(lunar.lunarYearFiveElements.ganZhiIndex) + "年 (" + ZODIAC[lunar.lunarYearZhiIndex] + ")";
    }

    /**
     * The day's animal (of the lunar year) and western sign, e.g. "马 Horse · Aquarius".
     */
    public static String zodiac(YunoLunar lunar) {
        return ZODIAC[lunar.lunarYearZhiIndex] + " " + ZODIAC_ENGLISH[lunar.lunarYearZhiIndex] + " · " + SIGNS[lunar.westernZodiacIndex];
    }

    /**
     * Whether the deity (0 to 11) is one of the six auspicious ones.
     */
    public static boolean isGoodDeity(int deityIndex) {
        return deityIndex == 0 || deityIndex == 1 || deityIndex == 4 || deityIndex == 5 || deityIndex == 7 || deityIndex == 10;
    }

    /**
     * "冲马(子午)煞南": the clashing animal, the two branches and the sha direction.
     */
    public static String clash(ZodiacChongSha chongSha) {
        return "冲" + ZODIAC[chongSha.getChongZodiac()] + "(" + BRANCHES[chongSha.getZhiIndex()]
                + BRANCHES[chongSha.getChongZodiac()] + ")煞" + DIRECTIONS[chongSha.getShaDirection()].replace("正", "");
    }

    public static String direction(GodDirection direction) {
        return GODS[direction.getGod()] + DIRECTIONS[direction.getCompassDirection()];
    }
}

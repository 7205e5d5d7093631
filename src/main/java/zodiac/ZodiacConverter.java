package zodiac;

import lunar.LunarCalendar;

/**
 * The Chinese zodiac of a lunar date, as an index into lunar.AlmanacNames.ZODIAC (0 rat ... 11 pig).
 */
public final class ZodiacConverter {

    private ZodiacConverter() {
    }

    /**
     * The animal of the date's lunar year: 4 CE, like every twelfth year from it, was a rat year.
     */
    public static int fromLunarDate(LunarCalendar.LunarDate lunarDate) {
        return Math.floorMod(lunarDate.year - 4, 12);
    }
}

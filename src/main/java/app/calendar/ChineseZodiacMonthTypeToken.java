package app.calendar;

import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiacMonth;

import java.util.ArrayList;

/**
 * Captures ArrayList<ChineseZodiacMonth> for Gson; the constructor argument is ignored.
 */
public class ChineseZodiacMonthTypeToken extends ih.a_2<ArrayList<ChineseZodiacMonth>> {

    public ChineseZodiacMonthTypeToken(ChineseZodiacMonthParser chineseZodiacMonthParser) {
    }
}

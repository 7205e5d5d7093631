/*
 * Gson TypeToken subclass that keeps the ArrayList<ChineseZodiacMonth> type at runtime so
 * ChineseZodiacMonthParser gets typed list elements.
 */
package app.calendar;

import com.google.gson.reflect.TypeToken;
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiacMonth;

import java.util.ArrayList;

public class ChineseZodiacMonthTypeToken extends TypeToken<ArrayList<ChineseZodiacMonth>> {

    public ChineseZodiacMonthTypeToken(ChineseZodiacMonthParser chineseZodiacMonthParser) {
    }
}

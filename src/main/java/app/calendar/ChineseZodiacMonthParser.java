/*
 * Parses a JSON array of Chinese zodiac months when called, using a fresh Gson and the matching
 * type token so the elements come back as ChineseZodiacMonth objects rather than generic maps.
 */
package app.calendar;

import com.google.gson.Gson;
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiacMonth;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ChineseZodiacMonthParser implements Callable<ArrayList<ChineseZodiacMonth>> {

    public final String json;

    public ChineseZodiacMonthParser(String json) {
        this.json = json;
    }

    @Override
    public ArrayList<ChineseZodiacMonth> call() throws Exception {
        Gson gson = new Gson();
        ArrayList<ChineseZodiacMonth> chineseZodiacMonthList = gson
                .fromJson(json, new ChineseZodiacMonthTypeToken(this).getType());
        return chineseZodiacMonthList;
    }
}

/*
 * Extracts one year's solar terms from JSON nested by century, decade and year, walking the levels
 * with org.json and then handing only the yunoSolarTerms array to the supplied Gson with
 * SolarTermListTypeToken. When any level or the array is missing, call returns an empty list;
 * malformed JSON, or a key whose value is not an object or array, throws JSONException.
 */
package app.calendar;

import com.google.gson.Gson;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SolarTermsParser implements Callable<ArrayList<SolarTerm>> {

    public final int year;
    public final String json;
    public final Gson gson;

    public SolarTermsParser(int year, String json, Gson gson) {
        this.year = year;
        this.json = json;
        this.gson = gson;
    }

    @Override
    public final ArrayList<SolarTerm> call() throws JSONException {
        ArrayList<SolarTerm> list = new ArrayList<>();
        int year = this.year;
        // Keys come from integer division: year 2024 gives century key "20xx", decade key "202x"
        // and year key "2024".
        String centuryKey = year / 100 + "xx";
        JSONObject yearsPerCenturyObj = new JSONObject(this.json);
        if (yearsPerCenturyObj.has(centuryKey)) {
            JSONObject yearsPerCentury = yearsPerCenturyObj.getJSONObject(centuryKey);
            String yearsPerDecadeKey = year / 10 + "x";
            if (yearsPerCentury.has(yearsPerDecadeKey)) {
                JSONObject yearsPerDecade = yearsPerCentury.getJSONObject(yearsPerDecadeKey);
                String yearKey = String.valueOf(year);
                if (yearsPerDecade.has(yearKey)) {
                    JSONObject astrologyObj = yearsPerDecade.getJSONObject(yearKey);
                    if (astrologyObj.has("yunoSolarTerms")) {
                        JSONArray jsonArray = astrologyObj.getJSONArray("yunoSolarTerms");
                        // The array is written back to a string so that Gson, not org.json, builds
                        // the typed SolarTerm objects.
                        String jsonArrayString = jsonArray.toString();
                        Type typeToken = new SolarTermListTypeToken().getType();
                        list = gson.fromJson(jsonArrayString, typeToken);
                    }
                }
            }
        }

        return list;

    }
}

/*
 * Deserializes one FestYear from a JSON string with a new Gson instance, doing the work only when
 * call runs.
 */
package app.calendar;

import com.google.gson.Gson;
import com.velrobex.calendardatamodel.model.FestYear;

import java.util.concurrent.Callable;

public class FestYearParser implements Callable<FestYear> {
    public final String json;

    public FestYearParser(String json) {
        this.json = json;
    }

    @Override
    public FestYear call() throws Exception {
        Gson gson = new Gson();
        return gson.fromJson(json, FestYear.class);
    }
}

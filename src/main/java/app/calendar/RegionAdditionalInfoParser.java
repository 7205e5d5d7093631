/*
 * Deserializes RegionAdditionalInfo from JSON with a Gson passed in by the caller, so parsing
 * happens only when call runs and that Gson's settings apply.
 */
package app.calendar;

import com.google.gson.Gson;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;

import java.util.concurrent.Callable;

public class RegionAdditionalInfoParser implements Callable<RegionAdditionalInfo> {

    public final Gson gson;
    public final String json;

    public RegionAdditionalInfoParser(Gson gson, String json) {
        this.gson = gson;
        this.json = json;
    }

    @Override
    public RegionAdditionalInfo call() throws Exception {
        return gson.fromJson(json, RegionAdditionalInfo.class);
    }
}

/*
 * Gson TypeToken subclass that keeps the List<Region> type so RegionListParser gets typed
 * elements.
 */
package app.calendar;

import com.google.gson.reflect.TypeToken;
import com.velrobex.calendardatamodel.model.Region;

import java.util.List;

public class RegionListTypeToken extends TypeToken<List<Region>> {

    public RegionListTypeToken(RegionListParser regionListParser) {
    }
}

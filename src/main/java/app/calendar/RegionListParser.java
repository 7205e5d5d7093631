/*
 * Parses a JSON array of regions with a new Gson and stores the list in RegionCache.
 */
package app.calendar;

import com.google.gson.Gson;
import com.velrobex.calendardatamodel.model.Region;

import java.util.List;
import java.util.concurrent.Callable;

public class RegionListParser implements Callable<List<Region>> {

    public final String json;

    public RegionListParser(String json) {
        this.json = json;
    }

    @Override
    public List<Region> call() throws Exception {
        Gson gson = new Gson();
        // The cache is overwritten on every call, so the last parse wins, and the returned list is
        // the same object now cached.
        RegionCache.regions = gson.fromJson(json, new RegionListTypeToken(this).getType());
        return RegionCache.regions;
    }
}

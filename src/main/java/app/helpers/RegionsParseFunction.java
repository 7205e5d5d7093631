package app.helpers;

import app.calendar.RegionListParser;

import com.velrobex.calendardatamodel.model.Region;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the regions JSON text to a single of the region list; RegionListParser also keeps the list
 * in RegionCache.
 */
public final class RegionsParseFunction implements Function<String, Single<List<Region>>> {

    public static final RegionsParseFunction INSTANCE = new RegionsParseFunction();

    @Override
    public Single<List<Region>> apply(String json) {
        return Single.fromCallable(new RegionListParser(json));
    }
}

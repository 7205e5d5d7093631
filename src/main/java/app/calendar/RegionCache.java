/*
 * Static holder for the region list last stored by RegionListParser; null until then.
 */
package app.calendar;

import com.velrobex.calendardatamodel.model.Region;

import java.util.List;

public class RegionCache {
    public static List<Region> regions;
}

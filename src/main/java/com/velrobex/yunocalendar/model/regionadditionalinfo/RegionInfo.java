/*
 * A plain mutable record of one region: an id, a name and its list of ZoneInfo entries, each field
 * marked @JsonField like those of RegionAdditionalInfo.
 */
package com.velrobex.yunocalendar.model.regionadditionalinfo;

import java.util.ArrayList;

import annotation.JsonField;

public class RegionInfo {

    @JsonField
    private String id;
    @JsonField
    private String name;
    @JsonField
    private ArrayList<ZoneInfo> zones;

    public RegionInfo(String id, String name, ArrayList<ZoneInfo> zones) {
        this.id = id;
        this.name = name;
        // Stores the caller's list itself, so later changes to that list show through getZones.
        this.zones = zones;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ZoneInfo> getZones() {
        return zones;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setZones(ArrayList<ZoneInfo> zones) {
        this.zones = zones;
    }
}

/*
 * A region-info record: a name plus a list of RegionInfo entries. It is read from JSON through
 * JsonUtils and written back to JSON with Gson, which emits the fields under their own names.
 */
package com.velrobex.yunocalendar.model.regionadditionalinfo;

import com.google.gson.Gson;

import java.util.ArrayList;

import json.JsonUtils;
import annotation.JsonField;

public class RegionAdditionalInfo {

    @JsonField
    private String name;
    @JsonField
    private ArrayList<RegionInfo> regions;

    public RegionAdditionalInfo(String name, ArrayList<RegionInfo> regions) {
        this.name = name;
        this.regions = regions;
    }

    /**
     * The cast assumes JsonUtils returns an instance of the class passed in; any other type throws
     * ClassCastException.
     */
    public static RegionAdditionalInfo fromJson(String additionalInfoJson) {
        return (RegionAdditionalInfo) JsonUtils.fromJson(additionalInfoJson, RegionAdditionalInfo.class);
    }

    public String getName() {
        return name;
    }

    public ArrayList<RegionInfo> getRegions() {
        return regions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegions(ArrayList<RegionInfo> regions) {
        this.regions = regions;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}

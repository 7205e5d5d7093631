/*
 * Ties a region id to a list of Label entries holding its names. The list reference is stored and
 * returned as given, so callers share it, and duplicates or nulls in it are not filtered.
 */
package com.velrobex.calendardatamodel.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Region {

    @Expose
    private String id;

    @Expose
    private List<Label> regionNames;

    public Region(String id, List<Label> regionNames) {
        this.id = id;
        this.regionNames = regionNames;
    }

    public String getId() {
        return id;
    }

    public List<Label> getRegionNames() {
        return regionNames;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRegionNames(List<Label> regionNames) {
        this.regionNames = regionNames;
    }
}

package com.velrobex.calendardatamodel.model;

import dh.Serialized;

import java.util.List;

public class Region {

    @Serialized
    private String id;

    @Serialized
    private List<Label> regionNames;

    /**
     * Keeps the caller's list itself, not a copy, so changes made through any reference show in
     * getRegionNames.
     */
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

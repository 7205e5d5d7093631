/*
 * Represents a selectable region by numeric id, a string resource for its display name and a text
 * key, and converts between regions and comma-separated key strings. Each static lookup scans the
 * list that ReminderHelper.getRegions returns on every call and returns the first match, so ids
 * and keys are expected to be unique within it. Display names need a Context because only the
 * resource id is stored.
 */
package com.velrobex.yunocalendar.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import json.JsonUtils;

import app.settings2.ReminderHelper;

public class Region {

    private int id;
    private int stringResourceId;
    private String regionKey;

    public Region(int id, int stringResourceId, String regionKey) {
        this.id = id;
        this.stringResourceId = stringResourceId;
        this.regionKey = regionKey;
    }

    public static Region fromJson(String data) {
        return (Region) JsonUtils.fromJson(data, Region.class);
    }

    public int getId() {
        return id;
    }

    /**
     * Resolves the name at call time through the given Context's resources.
     */
    public String getName(Context context) {
        return context.getString(stringResourceId);
    }

    public String getRegionKey() {
        return regionKey;
    }

    public int getStringResourceId() {
        return stringResourceId;
    }

    /**
     * Joins keys in list order with bare commas. A null list and an empty list both give an empty
     * string, and every element must be non-null because its key is read directly.
     */
    public static String regionArrayListToRegionKeys(List<Region> regionArrayList) {
        if (regionArrayList == null) return "";

        ArrayList<String> regionList = new ArrayList<>();
        for (int i = 0; i < regionArrayList.size(); i++) {
            regionList.add(regionArrayList.get(i).getRegionKey());
        }
        return TextUtils.join(",", regionList);
    }

    /**
     * Linear scan by id; returns null when no region has that id.
     */
    public static Region regionIdToRegion(int regionId) {
        ArrayList<Region> regionList = ReminderHelper.getRegions();
        for (int i = 0; i < regionList.size(); i++) {
            if (regionList.get(i).getId() == regionId) return regionList.get(i);
        }
        return null;
    }

    /**
     * Inverse of regionArrayListToRegionKeys: it splits on commas and trims spaces next to them,
     * so "a , b" gives keys a and b, but spaces before the first key or after the last stay.
     * Trailing empty pieces are dropped by split. A key with no matching region adds null, so the
     * list has one entry per key and callers must handle nulls.
     */
    public static ArrayList<Region> regionKeysToRegionArrayList(String regionKeys) {
        if (TextUtils.isEmpty(regionKeys)) return new ArrayList<>();

        List<String> regionKeysList = Arrays.asList(regionKeys.split("\\s*,\\s*"));
        ArrayList<Region> regionList = new ArrayList<>();
        for (int i = 0; i < regionKeysList.size(); i++) {
            regionList.add(Region.regionStringKeyToRegion(regionKeysList.get(i)));
        }
        return regionList;
    }

    /**
     * Keys compare ignoring case; returns null when none matches.
     */
    public static Region regionStringKeyToRegion(String regionStringKey) {
        ArrayList<Region> regionList = ReminderHelper.getRegions();
        for (int i = 0; i < regionList.size(); i++) {
            if (regionList.get(i).getRegionKey().equalsIgnoreCase(regionStringKey)) return regionList.get(i);
        }
        return null;
    }

    /**
     * Uses the same case-insensitive match but returns the display name, or an empty string rather
     * than null when no region has the key.
     */
    public static String regionStringKeyToString(Context context, String regionStringKey) {
        ArrayList<Region> regionList = ReminderHelper.getRegions();
        for (int i = 0; i < regionList.size(); i++) {
            if (regionList.get(i).getRegionKey().equalsIgnoreCase(regionStringKey)) return regionList.get(i).getName(context);
        }
        return "";
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRegionKey(String regionKey) {
        this.regionKey = regionKey;
    }

    public void setStringResourceId(int stringResourceId) {
        this.stringResourceId = stringResourceId;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Takes a Context, so it does not override Object.toString; it returns the same text as
     * getName.
     */
    public String toString(Context context) {
        return context.getString(stringResourceId);
    }
}

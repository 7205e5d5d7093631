/*
 * A per-install record holding a device id, a first-open time value, the first version number and
 * whether the terms were accepted. toJson writes it to a JSON string with Gson, and fromJson reads
 * it back through JsonUtils.fromJson.
 */
package com.velrobex.yunocalendar.model;

import com.google.gson.Gson;

import json.JsonUtils;

public class InstallationRecord {

    private String deviceId;
    private long firstOpenDate;
    private int firstVersionNumber;
    private boolean hasAcceptedTnC;

    public InstallationRecord(String deviceId, long firstOpenDate, int firstVersionNumber, boolean hasAcceptedTnC) {
        this.deviceId = deviceId;
        this.firstOpenDate = firstOpenDate;
        this.firstVersionNumber = firstVersionNumber;
        this.hasAcceptedTnC = hasAcceptedTnC;
    }

    public static InstallationRecord fromJson(String jsonString) {
        // The result of JsonUtils.fromJson is cast, so any non-null result that is not an
        // InstallationRecord fails here with ClassCastException.
        return (InstallationRecord) JsonUtils.fromJson(jsonString, InstallationRecord.class);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getFirstOpenDate() {
        return firstOpenDate;
    }

    public int getFirstVersionNumber() {
        return firstVersionNumber;
    }

    public boolean isHasAcceptedTnC() {
        return hasAcceptedTnC;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFirstOpenDate(long firstOpenDate) {
        this.firstOpenDate = firstOpenDate;
    }

    public void setFirstVersionNumber(int firstVersionNumber) {
        this.firstVersionNumber = firstVersionNumber;
    }

    public void setHasAcceptedTnC(boolean hasAcceptedTnC) {
        this.hasAcceptedTnC = hasAcceptedTnC;
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}

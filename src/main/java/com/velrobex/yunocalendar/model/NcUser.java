/*
 * Holds a user profile (identity, contact details, last login time and optional personal details)
 * as a plain bean that toJson writes with Gson and fromJson passes to JsonUtils. Only the
 * five-argument constructor stamps the login time, filling an epoch millisecond value and two
 * formatted strings from one clock reading. The other constructors and the setters leave those
 * fields as given or at their defaults. Fields are otherwise set and read independently, with no
 * checks between them.
 */
package com.velrobex.yunocalendar.model;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import json.JsonUtils;

public class NcUser {
    private String id;
    private String name;
    private String fcmUserDeviceId;
    private String email;
    private String profileImageUrl;
    /**
     * Milliseconds since the epoch from Date.getTime; 0 unless set by the five-argument
     * constructor, a setter or parsed JSON.
     */
    private long lastLogin;
    /**
     * Compact and readable renderings of lastLogin. Nothing keeps them in step with it after
     * construction, so calling setLastLogin alone leaves them unchanged.
     */
    private String lastLoginString;
    private String lastLoginStringFull;
    private String aboutMe;
    private String birthday;
    private String ageRange;
    private int gender;
    private String language;
    private String currentLocation;

    /**
     * Leaves every field null or zero.
     */
    public NcUser() {
    }

    /**
     * Casts the JsonUtils result; the JSON keys must match the field names that toJson writes.
     */
    public static NcUser fromJson(String json) {
        return (NcUser) JsonUtils.fromJson(json, NcUser.class);
    }

    /**
     * Only id and name are set; lastLogin stays 0 and both login strings stay null.
     */
    public NcUser(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public NcUser(String id, String name, String fcmUserDeviceId, String email, String user_profile_url) {
        this.id = id;
        this.name = name;
        this.fcmUserDeviceId = fcmUserDeviceId;
        this.email = email;
        this.profileImageUrl = user_profile_url;
        // One Date feeds all three values, so the millisecond field and both strings describe the
        // same instant.
        Date now = new Date();
        this.lastLogin = now.getTime();
        // Despite the variable name, this pattern gives the compact 12-digit form (year, month,
        // day, hour, minute, no seconds), which sorts as text in time order. Locale.ENGLISH keeps
        // the output independent of the device locale, and both formats use the default time zone.
        DateFormat longDateFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);
        // Readable form with an unpadded day, an English month abbreviation and seconds.
        DateFormat shortDateFormat = new SimpleDateFormat("d MMM yyyy HH:mm:ss", Locale.ENGLISH);
        this.lastLoginString = longDateFormat.format(now);
        this.lastLoginStringFull = shortDateFormat.format(now);
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public String getEmail() {
        return email;
    }

    public String getFcmUserDeviceId() {
        return fcmUserDeviceId;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public long getLastLogin() {
        return lastLogin;
    }

    public String getLastLoginString() {
        return lastLoginString;
    }

    public String getLastLoginStringFull() {
        return lastLoginStringFull;
    }

    public String getName() {
        return name;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFcmUserDeviceId(String fcmUserDeviceId) {
        this.fcmUserDeviceId = fcmUserDeviceId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastLogin(long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setLastLoginString(String lastLoginString) {
        this.lastLoginString = lastLoginString;
    }

    public void setLastLoginStringFull(String lastLoginStringFull) {
        this.lastLoginStringFull = lastLoginStringFull;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    /**
     * Gson writes each non-null field under its Java name.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}

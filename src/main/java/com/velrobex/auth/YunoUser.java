/*
 * Holds a user's profile and sign-in data as a mutable bean with one getter and one setter per
 * field. The six-argument constructor stamps the moment of construction as the last login, both as
 * epoch milliseconds and as two formatted strings taken from the same Date. The two-argument
 * constructor sets only the id and name.
 */
package com.velrobex.auth;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class YunoUser {
    private String id;
    private String name;
    private String ageRange;
    private String birthday;
    private int gender;
    private String pushNotificationDeviceId;
    private String email;
    private String profileImageUrl;
    private String language;
    /**
     * Epoch milliseconds; the six-argument constructor sets it from the same Date used for both
     * strings below, so all three agree.
     */
    private long lastLogin;
    /**
     * Pattern yyyyMMddHHmm gives twelve digits from year down to minute, so values written in the
     * same time zone sort as text in time order.
     */
    private String lastLoginString;
    /**
     * Pattern d MMM yyyy HH:mm:ss gives an unpadded day, an English month abbreviation, a
     * four-digit year and 24-hour time with seconds.
     */
    private String lastLoginStringFull;
    private String currentLocation;
    private String description;
    private String idToken;

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Sets only the millisecond value; lastLoginString and lastLoginStringFull keep their old text
     * unless they are set separately.
     */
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

    public void setPushNotificationDeviceId(String pushNotificationDeviceId) {
        this.pushNotificationDeviceId = pushNotificationDeviceId;
    }

    public YunoUser(String id, String name, String pushNotificationDeviceId, String email, String profileImageUrl, String idToken) {
        // Fields not passed in, such as ageRange, birthday, language and description, stay null,
        // and gender stays 0.
        this.id = id;
        this.name = name;
        this.pushNotificationDeviceId = pushNotificationDeviceId;
        this.email = email;
        this.profileImageUrl = profileImageUrl;
        Date date = new Date();
        this.lastLogin = date.getTime();
        // Locale.ENGLISH fixes month names and digits whatever the device language is; both
        // formatters still use the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);
        SimpleDateFormat simpleDateFormatFull = new SimpleDateFormat("d MMM yyyy HH:mm:ss", Locale.ENGLISH);
        this.lastLoginString = simpleDateFormat.format(date);
        this.lastLoginStringFull = simpleDateFormatFull.format(date);
        this.idToken = idToken;
    }

    /**
     * Leaves lastLogin at 0, gender at 0, and both login strings, the token and every other field
     * null.
     */
    public YunoUser(String id, String name) {
        this.id = id;
        this.name = name;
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

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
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

    public String getPushNotificationDeviceId() {
        return pushNotificationDeviceId;
    }
}

/*
 * Registration request body built on BaseRequestWithUuid, holding account fields that Gson writes
 * under the keys named in the annotations. The overloads differ in whether a birthday and a token
 * are given and in the birthday's type: a String is kept as is, while a Calendar or Date is turned
 * into "yyyy-MM-dd" text by the two private helpers. locale, language and timezone are set only
 * through their setters.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RegisterRequest extends BaseRequestWithUuid {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("birthday")
    private String birthday;
    @Expose
    @SerializedName("specialToken")
    private String specialToken;
    @Expose
    @SerializedName("platform")
    private String platform;
    @Expose
    @SerializedName("locale")
    private String locale;
    @Expose
    @SerializedName("language")
    private String language;
    @Expose
    @SerializedName("timezone")
    private String timezone;

    /**
     * birthday and specialToken stay null, so Gson by default leaves both keys out.
     */
    public RegisterRequest(String name, String email, String password, String platform) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.platform = platform;
    }

    public RegisterRequest(String name, String email, String password, String specialToken, String platform) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.specialToken = specialToken;
        this.platform = platform;
    }

    /**
     * The birthday String is stored unchanged, so its format is up to the caller.
     */
    public RegisterRequest(String name, String email, String password, String birthday, String specialToken, String platform) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.birthday = birthday;
        this.specialToken = specialToken;
        this.platform = platform;
    }

    /**
     * Unlike the String overloads, a null Calendar gives birthday the empty string, so the key is
     * still sent.
     */
    public RegisterRequest(String name, String email, String password, Calendar calBirthday, String platform) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.birthday = calendarToString(calBirthday);
        this.platform = platform;
    }

    public RegisterRequest(String name, String email, String password, Calendar calBirthday, String specialToken, String platform) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.birthday = calendarToString(calBirthday);
        this.specialToken = specialToken;
        this.platform = platform;
    }

    /**
     * A null Date likewise becomes the empty string rather than null.
     */
    public RegisterRequest(String name, String email, String password, Date dateBirthday, String platform) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.birthday = dateToString(dateBirthday);
        this.platform = platform;
    }

    public RegisterRequest(String name, String email, String password, Date dateBirthday, String specialToken, String platform) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.birthday = dateToString(dateBirthday);
        this.specialToken = specialToken;
        this.platform = platform;
    }

    /**
     * Returns the instant's calendar day as four-digit year, two-digit month and two-digit day
     * joined by hyphens, or the empty string for null. The formatter uses the default time zone
     * and locale, not the Calendar's own zone, so a Calendar set to another zone near midnight can
     * yield a neighbouring day.
     */
    private String calendarToString(Calendar calBirthday) {
        if (calBirthday != null) {
            // A new SimpleDateFormat per call means no formatter instance is shared between
            // threads.
            return new SimpleDateFormat("yyyy-MM-dd").format(calBirthday.getTime());
        } else {
            return "";
        }
    }

    /**
     * Same pattern and null rule as calendarToString, applied to a Date directly; the day is taken
     * in the default time zone.
     */
    private String dateToString(Date dateBirthday) {
        if (dateBirthday != null) {
            return new SimpleDateFormat("yyyy-MM-dd").format(dateBirthday);
        } else {
            return "";
        }
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSpecialToken() {
        return specialToken;
    }

    public String getPlatform() {
        return platform;
    }

    public String getLocale() {
        return locale;
    }

    public String getLanguage() {
        return language;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setSpecialToken(String specialToken) {
        this.specialToken = specialToken;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * locale, language and timezone are never set by a constructor, so they stay null until these
     * setters run.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}

/*
 * User account model parsed from the server's JSON. Each date is kept as the raw string the server
 * sent, under its snake_case key. It is parsed again on every call to its getter, and the getter
 * returns null when the string is null or empty. Birthday uses a yyyy-MM-dd pattern, and last
 * login and token expiry use yyyy-MM-dd HH:mm:ss. The created, updated and email-verified stamps
 * go through DateFormatHelper's one-argument parseDate. Only the birthday has a setter taking a
 * Date, which formats it back with the same pattern its getter parses.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import dateutils.DateFormatHelper;

public class UserProfile {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * The server's email verification stamp as text; it has no setter and is set only by Gson or
     * the long constructor.
     */
    @Expose
    @SerializedName("email_verified_at")
    private String strEmailVerifiedAt;

    @Expose
    @SerializedName("created_at")
    private String strCreatedAt;

    @Expose
    @SerializedName("updated_at")
    private String strUpdatedAt;

    @Expose
    @SerializedName("birthday")
    private String strBirthday;

    @Expose
    @SerializedName("last_login")
    private String strLastLogin;

    @Expose
    @SerializedName("show_ads")
    private boolean showAds;

    @Expose
    @SerializedName("is_premium")
    private boolean isPremium;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("profile_photo_url")
    private String profilePhotoUrl;

    @Expose
    @SerializedName("login_type")
    private String loginType;

    /**
     * Nested object parsed by Referral's own field mappings; null when the JSON has no referral
     * key.
     */
    @Expose
    @SerializedName("referral")
    private Referral referral;

    @Expose
    @SerializedName("token")
    private String token;

    /**
     * Expiry of token as text; getTokenExp parses it, and it can be set only through Gson or the
     * long constructor, since there is no setter.
     */
    @Expose
    @SerializedName("token_exp")
    private String strTokenExp;

    /**
     * The JSON key is first_time_login, while the field and accessor use the isFirstLogin name.
     */
    @Expose
    @SerializedName("first_time_login")
    private boolean isFirstLogin;


    public UserProfile() {

    }

    /**
     * Parses with yyyy-MM-dd on each call, so "1990-03-05" gives 5 March 1990; a null or empty
     * string returns null without calling the parser.
     */
    public Date getBirthday() {
        if (!TextUtils.isEmpty(strBirthday)) {
            return DateFormatHelper.parseDate(strBirthday, "yyyy-MM-dd");
        }
        return null;
    }

    /**
     * Uses the one-argument parseDate, unlike birthday, last login and token expiry, which pass
     * their pattern here.
     */
    public Date getCreatedAt() {
        if (!TextUtils.isEmpty(strCreatedAt)) {
            return DateFormatHelper.parseDate(strCreatedAt);
        }
        return null;
    }

    public String getEmail() {
        return email;
    }

    public Date getEmailVerifiedAt() {
        if (!TextUtils.isEmpty(strEmailVerifiedAt)) {
            return DateFormatHelper.parseDate(strEmailVerifiedAt);
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Needs text with both date and time, such as "2023-04-01 08:30:00", to match the given
     * pattern.
     */
    public Date getLastLogin() {
        if (!TextUtils.isEmpty(strLastLogin)) {
            return DateFormatHelper.parseDate(strLastLogin, "yyyy-MM-dd HH:mm:ss");
        }
        return null;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getName() {
        return name;
    }

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    public Referral getReferral() {
        return referral;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns null when the server sent no expiry, so callers must check for null before comparing
     * it with the current time.
     */
    public Date getTokenExp() {
        if (!TextUtils.isEmpty(strTokenExp)) {
            return DateFormatHelper.parseDate(strTokenExp, "yyyy-MM-dd HH:mm:ss");
        }
        return null;
    }

    public Date getUpdatedAt() {
        if (!TextUtils.isEmpty(strUpdatedAt)) {
            return DateFormatHelper.parseDate(strUpdatedAt);
        }
        return null;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public boolean isShowAds() {
        return showAds;
    }

    /**
     * Writes the Date as yyyy-MM-dd, so it parses back through getBirthday with the same pattern
     * and drops any time of day.
     */
    public void setBirthday(Date dateBirthday) {
        strBirthday = DateFormatHelper.formatDate(dateBirthday, "yyyy-MM-dd");
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public void setReferral(Referral referral) {
        this.referral = referral;
    }

    public void setShowAds(boolean showAds) {
        this.showAds = showAds;
    }

    /**
     * Stores the text as given without checking it; getBirthday later parses it with yyyy-MM-dd.
     */
    public void setStrBirthday(String strBirthday) {
        this.strBirthday = strBirthday;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Sets every JSON field except loginType, referral and isFirstLogin, which stay null, null and
     * false.
     */
    public UserProfile(int id, String name, String email, String strEmailVerifiedAt,
                       String strCreatedAt, String strUpdatedAt, String strBirthday,
                       String strLastLogin, boolean showAds, boolean isPremium, String language,
                       String profilePhotoUrl, String token, String strTokenExp) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.strEmailVerifiedAt = strEmailVerifiedAt;
        this.strCreatedAt = strCreatedAt;
        this.strUpdatedAt = strUpdatedAt;
        this.strBirthday = strBirthday;
        this.strLastLogin = strLastLogin;
        this.showAds = showAds;
        this.isPremium = isPremium;
        this.language = language;
        this.profilePhotoUrl = profilePhotoUrl;
        this.token = token;
        this.strTokenExp = strTokenExp;
    }
}

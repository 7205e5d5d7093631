/*
 * Holds the body of a third-party login, extending BaseRequestWithUuid with email, loginType,
 * platform, idToken and locale. Each field maps through Gson's @SerializedName to a JSON key of
 * the same name. The only constructor fills all five fields, and the setters can replace any of
 * them afterwards.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

public class ThirdPartyLoginRequest extends BaseRequestWithUuid {
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("loginType")
    private String loginType;
    @Expose
    @SerializedName("platform")
    private String platform;
    /**
     * This request carries an idToken and has no password field, unlike EmailPasswordLoginRequest.
     */
    @Expose
    @SerializedName("idToken")
    private String idToken;
    @Expose
    @SerializedName("locale")
    private String locale;

    /**
     * This is the only constructor and it takes every field, so a fresh instance has no field left
     * null unless null is passed in.
     */
    public ThirdPartyLoginRequest(String email, String loginType, String platform, String idToken, String locale) {
        this.email = email;
        this.loginType = loginType;
        this.platform = platform;
        this.idToken = idToken;
        this.locale = locale;
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getLocale() {
        return locale;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}

/*
 * Holds the body of an email-and-password login, extending BaseRequestWithUuid with six
 * Gson-mapped string fields whose JSON keys match their names. The two constructors differ only in
 * whether locale is filled. Neither constructor sets specialToken, so a caller that needs it must
 * call setSpecialToken after construction.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

public class EmailPasswordLoginRequest extends BaseRequestWithUuid {

    /**
     * No constructor assigns this field, so it is null unless setSpecialToken is called.
     */
    @SerializedName("specialToken")
    @Expose
    private String specialToken;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("loginType")
    @Expose
    private String loginType;
    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("locale")
    @Expose
    private String locale;

    /**
     * This constructor leaves locale and specialToken null, so both remain unset unless their
     * setters are called.
     */
    public EmailPasswordLoginRequest(String email, String password, String loginType, String platform) {
        this.email = email;
        this.password = password;
        this.loginType = loginType;
        this.platform = platform;
    }

    public String getEmail() {
        return email;
    }

    public String getLocale() {
        return locale;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getPassword() {
        return password;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSpecialToken() {
        return specialToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSpecialToken(String specialToken) {
        this.specialToken = specialToken;
    }

    /**
     * This constructor matches the four-argument form but also fills locale. The specialToken
     * field is still left null.
     */
    public EmailPasswordLoginRequest(String email, String password, String loginType, String platform, String locale) {
        this.email = email;
        this.password = password;
        this.loginType = loginType;
        this.platform = platform;
        this.locale = locale;
    }
}

/*
 * Holds the body of a logout request, extending BaseRequestWithUuid with an int logoutType and an
 * optional specialToken, both mapped to same-named JSON keys by Gson. The class defines three
 * constants as logoutType values.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.logout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

public class LogoutRequest extends BaseRequestWithUuid {

    /**
     * These are the logoutType values the class defines. The field itself is a plain int, so the
     * constructors and setter pass any value through unchanged.
     */
    public static final int LOGOUT_TYPE_THIS_DEVICE_ONLY = 1;
    public static final int LOGOUT_TYPE_ALL_DEVICES = 2;
    public static final int LOGOUT_TYPE_ALL_EXCEPT_THIS_DEVICE = 3;

    @SerializedName("logoutType")
    @Expose
    private int logoutType;

    @SerializedName("specialToken")
    @Expose
    private String specialToken;

    public int getLogoutType() {
        return logoutType;
    }
    public String getSpecialToken() {
        return specialToken;
    }

    public void setLogoutType(int logoutType) {
        this.logoutType = logoutType;
    }

    public void setSpecialToken(String specialToken) {
        this.specialToken = specialToken;
    }

    /**
     * This constructor leaves specialToken null.
     */
    public LogoutRequest(int logoutType) {
        this.logoutType = logoutType;
    }

    public LogoutRequest(String specialToken, int logoutType) {
        this.specialToken = specialToken;
        this.logoutType = logoutType;
    }
}

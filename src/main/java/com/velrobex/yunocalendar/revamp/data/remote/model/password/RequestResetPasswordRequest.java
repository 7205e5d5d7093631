/*
 * Request body for asking a password reset, carrying an email plus an optional token and an
 * optional flag, each mapped to a JSON key through Gson annotations.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestResetPasswordRequest {
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("specialToken")
    private String specialToken;
    @Expose
    @SerializedName("extensible")
    private Boolean extensible;


    /**
     * specialToken and extensible stay null here; Gson by default omits null fields, so only
     * "email" is sent.
     */
    public RequestResetPasswordRequest(String email) {
        this.email = email;

    }

    public RequestResetPasswordRequest(String email, String specialToken) {
        this.email = email;
        this.specialToken = specialToken;
    }

    /**
     * A null extensible is left out of the JSON just like an unset one, since Gson skips nulls by
     * default.
     */
    public RequestResetPasswordRequest(String email, String specialToken, Boolean extensible) {
        this.email = email;
        this.specialToken = specialToken;
        this.extensible = extensible;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getExtensible() {
        return extensible;
    }

    public String getSpecialToken() {
        return specialToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExtensible(Boolean extensible) {
        this.extensible = extensible;
    }

    public void setSpecialToken(String specialToken) {
        this.specialToken = specialToken;
    }
}

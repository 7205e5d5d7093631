/*
 * Holds the body of a verification-email request: an email plus an optional specialToken and
 * extensible flag, each mapped to a JSON key of the same name through Gson's @SerializedName.
 * Three constructors fill one, two or all three fields. Any field not passed stays null until its
 * setter is called.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.emailverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendVerificationEmailRequest {
    @Expose
    @SerializedName("email")  private String email;
    @Expose
    @SerializedName("specialToken")
    private String specialToken;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false. It stays null after the
     * one- and two-argument constructors.
     */
    @Expose
    @SerializedName("extensible")
    private Boolean extensible;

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

    /**
     * This constructor leaves specialToken and extensible null.
     */
    public SendVerificationEmailRequest(String email) {
        this.email = email;
    }

    public SendVerificationEmailRequest(String email, String specialToken) {
        this.email = email;
        this.specialToken = specialToken;
    }

    public SendVerificationEmailRequest(String email, String specialToken, Boolean extensible) {
        this.email = email;
        this.specialToken = specialToken;
        this.extensible = extensible;
    }
}

package com.velrobex.yunocalendar.revamp.data.remote.model.emailverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Confirms an e-mail address with the PIN that the server sent to it.
 */
public class VerifyEmailPinRequest {

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("pin")
    private String pin;

    public VerifyEmailPinRequest(String email, String pin) {
        this.email = email;
        this.pin = pin;
    }

    public String getEmail() {
        return email;
    }

    public String getPin() {
        return pin;
    }
}

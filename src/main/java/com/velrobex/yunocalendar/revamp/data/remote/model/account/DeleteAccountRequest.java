package com.velrobex.yunocalendar.revamp.data.remote.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Deletes the logged-in account; an account with a password must give it.
 */
public class DeleteAccountRequest extends BaseRequestWithUuid {

    @Expose
    @SerializedName("password")
    private String password;

    public DeleteAccountRequest(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}

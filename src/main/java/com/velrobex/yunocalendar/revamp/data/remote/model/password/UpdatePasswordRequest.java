/*
 * Body of the updatePassword call, sent through SettingsApiMapper; like the other calls of the
 * logged-in account, it extends BaseRequestWithUuid.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Changes the logged-in account's password; the current one must match.
 */
public class UpdatePasswordRequest extends BaseRequestWithUuid {

    @Expose
    @SerializedName("currentPassword")
    private String currentPassword;

    @Expose
    @SerializedName("newPassword")
    private String newPassword;

    /**
     * Both passwords are stored unchanged; nothing here checks that they differ or are non-empty.
     */
    public UpdatePasswordRequest(String currentPassword, String newPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }
}

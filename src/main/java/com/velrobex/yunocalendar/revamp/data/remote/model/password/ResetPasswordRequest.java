/*
 * Body of the resetPassword call, which RemoteDataSource sends through ReferralApiMapper. Unlike
 * the calls of the logged-in account, it does not extend BaseRequestWithUuid.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sets a new password with the reset code that the server e-mailed for the reset resetId.
 */
public class ResetPasswordRequest {

    @Expose
    @SerializedName("resetId")
    private String resetId;

    @Expose
    @SerializedName("resetToken")
    private String resetToken;

    @Expose
    @SerializedName("newPassword")
    private String newPassword;

    /**
     * All three values are stored as given; resetToken must be the code issued for this resetId.
     */
    public ResetPasswordRequest(String resetId, String resetToken, String newPassword) {
        this.resetId = resetId;
        this.resetToken = resetToken;
        this.newPassword = newPassword;
    }

    public String getResetId() {
        return resetId;
    }

    public String getResetToken() {
        return resetToken;
    }

    public String getNewPassword() {
        return newPassword;
    }
}

/*
 * Body of applyReferralCode, whose typed reply ApplyReferralCodeApiResponse carries the profile.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Applies another account's referral code to the logged-in account.
 */
public class ApplyReferralCodeRequest extends BaseRequestWithUuid {

    @Expose
    @SerializedName("referralCode")
    private String referralCode;

    /**
     * The code is stored exactly as given, without trimming.
     */
    public ApplyReferralCodeRequest(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getReferralCode() {
        return referralCode;
    }
}

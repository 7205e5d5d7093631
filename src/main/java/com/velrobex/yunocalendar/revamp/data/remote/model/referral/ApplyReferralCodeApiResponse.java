package com.velrobex.yunocalendar.revamp.data.remote.model.referral;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;

/**
 * The reply to a referral code: the profile with its updated referral.
 */
public class ApplyReferralCodeApiResponse extends ApiResponse<UserProfile> {
}

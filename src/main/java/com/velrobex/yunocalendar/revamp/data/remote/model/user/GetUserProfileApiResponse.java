package com.velrobex.yunocalendar.revamp.data.remote.model.user;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;

/**
 * The reply carrying the account's profile.
 */
public class GetUserProfileApiResponse extends ApiResponse<UserProfile> {
}

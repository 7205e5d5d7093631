package com.velrobex.yunocalendar.revamp.data.remote.model.login;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;

/**
 * The reply to a login: the profile with the new token.
 */
public class LoginApiResponse extends ApiResponse<UserProfile> {
}

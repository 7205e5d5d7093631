package com.velrobex.yunocalendar.revamp.data.remote.model.user;

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Asks for the profile of the logged-in account.
 */
public class GetUserProfileRequest extends BaseRequestWithUuid {
}

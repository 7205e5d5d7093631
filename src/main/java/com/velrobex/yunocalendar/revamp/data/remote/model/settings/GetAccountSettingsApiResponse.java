package com.velrobex.yunocalendar.revamp.data.remote.model.settings;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;

/**
 * The account's stored settings; no data when none were stored.
 */
public class GetAccountSettingsApiResponse extends ApiResponse<AccountSettings> {
}

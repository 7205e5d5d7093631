package com.velrobex.yunocalendar.revamp.data.remote.model.settings;

import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Asks for the settings stored with the logged-in account.
 */
public class GetAccountSettingsRequest extends BaseRequestWithUuid {
}

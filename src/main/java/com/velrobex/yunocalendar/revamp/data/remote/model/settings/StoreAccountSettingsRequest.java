/*
 * Body of storeAccountSettings, sent through SettingsApiMapper together with the fields from
 * BaseRequestWithUuid.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;

/**
 * Stores the app settings with the logged-in account.
 */
public class StoreAccountSettingsRequest extends BaseRequestWithUuid {

    /**
     * Gson writes the settings as one nested JSON object under the key settings, not as top-level
     * fields.
     */
    @Expose
    @SerializedName("settings")
    private AccountSettings settings;

    public StoreAccountSettingsRequest(AccountSettings settings) {
        this.settings = settings;
    }

    public AccountSettings getSettings() {
        return settings;
    }
}

/*
 * Flattens an UpdateUserProfile into the body of updateUserProfile, next to the fields from
 * BaseRequestWithUuid.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrobex.yunocalendar.revamp.data.remote.model.BaseRequestWithUuid;
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile;

/**
 * Sends the edited profile values of the logged-in account; null values are left out.
 */
public class UpdateUserProfileRequest extends BaseRequestWithUuid {

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("birthday")
    private final String birthday;

    @Expose
    @SerializedName("language")
    private final String language;

    /**
     * profile must not be null; its three values are copied once here, and the final fields keep
     * them for the life of the request.
     */
    public UpdateUserProfileRequest(UpdateUserProfile profile) {
        this.name = profile.getName();
        this.birthday = profile.getBirthday();
        this.language = profile.getLanguage();
    }
}

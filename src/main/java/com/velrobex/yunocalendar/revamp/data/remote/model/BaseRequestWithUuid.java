/*
 * Base for request bodies that carry a uuid, which can be copied from a RequiredRequestBody and
 * written out as JSON together with the rest of the request.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseRequestWithUuid {
    @Expose
    @SerializedName("uuid")
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setRequiredRequestBody(ApiRequestBody.RequiredRequestBody requiredRequestBody) {
        uuid = requiredRequestBody.getUuid();
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Gson writes the runtime class, so a subclass's fields are written along with uuid.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}

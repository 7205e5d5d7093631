package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What every request of this installation carries: its uuid and, once logged in, the API token.
 */
public class ApiRequestBody {

    private final RequiredRequestBody requiredRequestBody;

    public ApiRequestBody(RequiredRequestBody requiredRequestBody) {
        this.requiredRequestBody = requiredRequestBody;
    }

    public RequiredRequestBody getRequiredRequestBody() {
        return requiredRequestBody;
    }

    /**
     * The uuid stays for the installation; the token changes with each login.
     */
    public static class RequiredRequestBody {
        @Expose
        @SerializedName("uuid")
        private final String uuid;

        @Expose
        @SerializedName("token")
        private String token;

        public RequiredRequestBody(String uuid, String token) {
            this.uuid = uuid;
            this.token = token;
        }

        public String getUuid() {
            return uuid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}

/*
 * Holds the Bearer Authorization value sent to the API together with the raw token it was built
 * from.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Header to be used when sending information to API server
 */
public class ApiHeader {
            @Expose
            @SerializedName("Authorization")
            private String authorization;

            /**
             * transient keeps the raw token out of Gson output, so only the Authorization key is
             * serialized.
             */
            private transient String token;

            public ApiHeader(String apiToken) {
                        this.authorization = "Bearer " + apiToken;
                        this.token = apiToken;
            }

            public String getAuthorization() {
                        return authorization;
            }

            public String getToken() {
                        return token;
            }

            /**
             * Sets both fields together so the Bearer value keeps matching the token.
             */
            public void setApiToken(String apiToken){
                        this.authorization = "Bearer " + apiToken;
                        this.token = apiToken;
            }
}

package com.velrobex.yunocalendar.revamp.data.remote.model;

import dh.a_2;
import dh.c_2;

/**
 * Header to be used when sending information to API server
 */
public class ApiHeader {
            @a_2
            @c_2("Authorization")
            private String authorization;

            private transient String token;

            public ApiHeader(String apiToken) {
                        // authorization and token must stay in step, so both are set together.
                        // token is transient and so skipped by Java serialization.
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
             * With a null token the header becomes "Bearer null".
             */
            public void setApiToken(String apiToken){
                        this.authorization = "Bearer " + apiToken;
                        this.token = apiToken;
            }
}

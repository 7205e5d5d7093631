/*
 * Builds an API endpoint string by joining a stored prefix and path with a server and version
 * chosen per call.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

/**
 * Class containing server info such as which server, which API version
 */
public class ApiEndpointHelper {

            public String apiPrefix;

            public String apiPath;

            public ApiEndpointHelper(String apiPrefix, String apiPath){
                        this.apiPrefix = apiPrefix;
                        this.apiPath = apiPath;
            }

            /**
             * Parts are joined with single slashes in the order prefix, server, path, version:
             * prefix p, server s, path api, version v2 gives p/s/api/v2. No slash is trimmed, and
             * a null part appears as the text null.
             */
            public String getApiEndpoint(String targetServer, String apiVersion){
                        return new StringBuilder().append(apiPrefix).append("/")
                                    .append(targetServer).append("/")
                                    .append(apiPath).append("/")
                                    .append(apiVersion).toString();
            }

            public void setApiPrefix(String apiPrefix){
                        this.apiPrefix = apiPrefix;
            }

            public void setApiPath(String apiPath) {
                        this.apiPath = apiPath;
            }

            public String getApiPrefix() {
                        return apiPrefix;
            }


            public String getApiPath() {
                        return apiPath;
            }
}

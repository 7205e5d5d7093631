/*
 * javax.inject Provider that builds a new ApiHeader from a token obtained from another Provider.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import javax.inject.Provider;

public final class ApiHeader_Factory implements Provider {
            private final Provider<String> apiTokenProvider;

            public ApiHeader_Factory(Provider<String> apiTokenProvider) {
                        this.apiTokenProvider = apiTokenProvider;
            }

            public static ApiHeader_Factory create(Provider<String> apiTokenProvider) {
                        return new ApiHeader_Factory(apiTokenProvider);
            }

            public static ApiHeader newInstance(String apiToken) {
                        return new ApiHeader(apiToken);
            }

            @Override
            public ApiHeader get() {
                        // The token provider is asked on each get, so each header carries whatever
                        // token it yields at that moment.
                        return newInstance(apiTokenProvider.get());
            }
}

/*
 * javax.inject Provider that builds a RequiredRequestBody from a uuid string and a token string,
 * each supplied by its own Provider.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import javax.inject.Provider;

public final class ApiRequestBody_RequiredRequestBody_Factory implements Provider {
            private final Provider<String> uuidProvider;

            private final Provider<String> tokenProvider;

            public ApiRequestBody_RequiredRequestBody_Factory(
                        Provider<String> uuidProvider, Provider<String> tokenProvider) {
                        this.uuidProvider = uuidProvider;
                        this.tokenProvider = tokenProvider;
            }

            public static ApiRequestBody_RequiredRequestBody_Factory create(
                        Provider<String> uuidProvider, Provider<String> tokenProvider) {
                        return new ApiRequestBody_RequiredRequestBody_Factory(uuidProvider, tokenProvider);
            }

            /**
             * Both arguments are Strings, so swapping uuid and token would still compile but build
             * the wrong body.
             */
            public static ApiRequestBody.RequiredRequestBody newInstance(String uuid, String token) {
                        return new ApiRequestBody.RequiredRequestBody(uuid, token);
            }

            @Override
            public ApiRequestBody.RequiredRequestBody get() {
                        // The uuid provider is called before the token provider on every get, and
                        // a new body is built each time.
                        return newInstance(uuidProvider.get(), tokenProvider.get());
            }
}

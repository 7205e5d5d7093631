/*
 * javax.inject Provider that wraps a RequiredRequestBody from another Provider in a new
 * ApiRequestBody; newInstance does the same for a caller that already holds one.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import javax.inject.Provider;

public final class ApiRequestBody_Factory implements Provider {
            private final Provider<ApiRequestBody.RequiredRequestBody> requiredRequestBodyProvider;

            public ApiRequestBody_Factory(
                        Provider<ApiRequestBody.RequiredRequestBody> requiredRequestBodyProvider) {
                        this.requiredRequestBodyProvider = requiredRequestBodyProvider;
            }

            public static ApiRequestBody_Factory create(Provider<ApiRequestBody.RequiredRequestBody> requiredRequestBodyProvider) {
                        return new ApiRequestBody_Factory(requiredRequestBodyProvider);
            }

            public static ApiRequestBody newInstance(ApiRequestBody.RequiredRequestBody requiredRequestBody) {
                        return new ApiRequestBody(requiredRequestBody);
            }

            @Override
            public ApiRequestBody get() {
                        // Each call asks the inner provider again, so whether the
                        // RequiredRequestBody is new or reused depends on that provider.
                        return newInstance(requiredRequestBodyProvider.get());
            }
}

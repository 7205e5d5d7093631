/*
 * Stand-in for Google Mobile Ads' RequestConfiguration (play-services-ads, not served here).
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** Settings applied to every request; the stand-in keeps the test device ids only. */
public class RequestConfiguration {

    private final List<String> testDeviceIds;

    RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public List<String> getTestDeviceIds() {
        return testDeviceIds;
    }

    /** Builds a RequestConfiguration. */
    public static final class Builder {
        private final List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds.clear();
            if (ids != null) {
                testDeviceIds.addAll(ids);
            }
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(new ArrayList<>(testDeviceIds));
        }
    }
}

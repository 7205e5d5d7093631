/*
 * Sets the per-request HttpTimeout limits: 10000 ms for the whole request and for socket
 * inactivity, and 5000 ms for connecting.
 */
package network;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.ktor.client.plugins.HttpTimeout;

public final class RequestTimeoutConfigurer extends Lambda implements Function1 {
    public static final RequestTimeoutConfigurer INSTANCE = new RequestTimeoutConfigurer();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        HttpTimeout.HttpTimeoutCapabilityConfiguration config = (HttpTimeout.HttpTimeoutCapabilityConfiguration) obj;
        // One boxed Long of 10000 ms, i.e. 10 seconds, serves both the request and socket limits.
        Long l = 10000L;
        config.setRequestTimeoutMillis(l);
        config.setConnectTimeoutMillis(5000L);
        config.setSocketTimeoutMillis(l);
        return Unit.INSTANCE;
    }

    public RequestTimeoutConfigurer() {
        super(1);
    }
}

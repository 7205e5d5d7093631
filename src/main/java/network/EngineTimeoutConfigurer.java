/*
 * Sets the OkHttp engine's timeouts through two separate config blocks. PluginInstaller applies
 * the shared INSTANCE through the client config's engine call.
 */
package network;

import io.ktor.client.engine.okhttp.OkHttpConfig;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EngineTimeoutConfigurer extends Lambda implements Function1 {
    public static final EngineTimeoutConfigurer INSTANCE = new EngineTimeoutConfigurer();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        OkHttpConfig config = (OkHttpConfig) obj;
        // 5000 ms gives a 5-second connect limit. The next block sets a 10000 ms, or 10-second,
        // read limit.
        config.config(builder -> { builder.connectTimeout(5000, TimeUnit.MILLISECONDS); return Unit.INSTANCE; });
        config.config(builder -> { builder.readTimeout(10000, TimeUnit.MILLISECONDS); return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }

    public EngineTimeoutConfigurer() {
        super(1);
    }
}

/*
 * Registers a JsonConverter for application/json, built with the lenient Gson setup from
 * ClientFeatureConfigurer. The same run adds EngineTimeoutConfigurer to the held client config, so
 * both settings are applied only when invoke runs on the ContentNegotiation config.
 */
package network;

import converter.JsonConverter;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;
import io.ktor.http.ContentType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PluginInstaller extends Lambda implements Function1 {
    /**
     * The client config that receives the engine timeout block.
     */
    public final HttpClientConfig<OkHttpConfig> feature;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ContentNegotiation.Config config = (ContentNegotiation.Config) obj;
        // The last argument is a converter-config block that changes nothing.
        config.register(ContentType.Application.INSTANCE.getJson(), new JsonConverter(ClientFeatureConfigurer.INSTANCE), converter -> Unit.INSTANCE);
        // Combine the existing engine block with the timeout block
        HttpClientConfig<OkHttpConfig> clientConfig = this.feature;
        clientConfig.engine(EngineTimeoutConfigurer.INSTANCE);
        return Unit.INSTANCE;
    }

    public PluginInstaller(HttpClientConfig<OkHttpConfig> feature) {
        super(1);
        this.feature = feature;
    }
}

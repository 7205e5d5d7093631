/*
 * Sets a Gson builder to lenient parsing. PluginInstaller hands the shared INSTANCE to
 * JsonConverter for the JSON content type, and invoke returns Unit.
 */
package network;

import com.google.gson.GsonBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClientFeatureConfigurer extends Lambda implements Function1 {
    public static final ClientFeatureConfigurer INSTANCE = new ClientFeatureConfigurer();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        GsonBuilder config = (GsonBuilder) obj;
        // Lenient mode lets Gson accept loosely formed JSON instead of failing.
        config.setLenient();
        return Unit.INSTANCE;
    }

    public ClientFeatureConfigurer() {
        super(1);
    }
}

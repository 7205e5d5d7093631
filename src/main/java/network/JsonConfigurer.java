/*
 * Configures a kotlinx.serialization JsonBuilder through the shared INSTANCE. The only setting it
 * changes is unknown-key handling.
 */
package network;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonConfigurer extends Lambda implements Function1 {
    public static final JsonConfigurer INSTANCE = new JsonConfigurer();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        JsonBuilder config = (JsonBuilder) obj;
        // Incoming fields with no matching property are skipped instead of failing decoding.
        config.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    public JsonConfigurer() {
        super(1);
    }
}

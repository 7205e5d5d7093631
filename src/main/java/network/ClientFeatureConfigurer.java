package network;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * This holds no state, so one shared INSTANCE is reused; each call only sets j to true on the
 * given config.
 */
public final class ClientFeatureConfigurer extends Lambda implements Function1 {
    public static final ClientFeatureConfigurer INSTANCE = new ClientFeatureConfigurer();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ch.c_2 config = (ch.c_2) obj;
        config.j = true;
        return Unit.INSTANCE;
    }

    public ClientFeatureConfigurer() {
        super(1);
    }
}

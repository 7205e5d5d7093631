package network;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EngineTimeoutConfigurer extends Lambda implements Function1 {
    public static final EngineTimeoutConfigurer INSTANCE = new EngineTimeoutConfigurer();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // This overwrites a with 5000 and b with 10000 on every call, so applying it repeatedly
        // gives the same config.
        rs.c_2 config = (rs.c_2) obj;
        config.a = 5000;
        config.b = 10000;
        return Unit.INSTANCE;
    }

    public EngineTimeoutConfigurer() {
        super(1);
    }
}

package network;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PluginInstaller extends Lambda implements Function1 {
    public final ns.g_2<rs.c_2> feature;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ts.c_2.a_2 config = (ts.c_2.a_2) obj;
        // Each install replaces config.a with a new wrapper around the shared
        // ClientFeatureConfigurer.
        config.a = new ts.a_2(ClientFeatureConfigurer.INSTANCE);
        // Combine the existing engine block with the timeout block
        ns.g_2<rs.c_2> clientConfig = this.feature;
        KProperty[] properties = ns.g_2.i;
        // Reading the current block first keeps the earlier engine settings; storing only
        // EngineTimeoutConfigurer would drop them.
        Function1 previousBlock = (Function1) clientConfig.d.g(clientConfig, properties[0]);
        ns.f_2 combinedBlock = new ns.f_2(previousBlock, (Function1) EngineTimeoutConfigurer.INSTANCE);
        clientConfig.d.k(clientConfig, properties[0], combinedBlock);
        return Unit.INSTANCE;
    }

    public PluginInstaller(ns.g_2<rs.c_2> feature) {
        super(1);
        this.feature = feature;
    }
}

package serialization.modules;

import java.util.List;

import kotlinx.serialization.KSerializer;

import nv.c_2;

import xu.p_2;

public abstract class SerializersModuleCollector {
    /**
     * The marker parameter is unused, and the subclass shown here passes null.
     */
    public SerializersModuleCollector(gv.f_2 marker) {}

    // Default-argument bridge: bit 2 of the mask substitutes an empty list
    public static KSerializer getContextualSerializer$default(SerializersModuleCollector collector, c_2 kClass, List typeArgumentsSerializers, int mask, Object ignored) {
        return collector.getContextualSerializer(kClass, (mask & 2) != 0 ? p_2.a : null);
    }

    public abstract <T> KSerializer<T> getContextualSerializer(c_2<T> kClass, List<? extends KSerializer<?>> typeArgumentsSerializers);

    /**
     * Takes the value itself, so implementations can choose the serializer by its runtime class.
     */
    public abstract <T> yv.d_2<T> getPolymorphicSerializer(c_2<? super T> baseClass, T value);

    public abstract <T> yv.a_2<? extends T> getPolymorphicDeserializer(c_2<? super T> baseClass, String serializedClassName);

    public abstract void dumpTo(ew.e_2 collector);
}

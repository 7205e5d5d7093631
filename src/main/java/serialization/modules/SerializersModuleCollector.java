/*
 * Abstract contract for a serializers module: contextual, polymorphic-serialize and
 * polymorphic-deserialize lookups by KClass, and dumpTo to report the module's contents to a
 * collector. The static $default method lets callers leave out the type-argument list.
 */
package serialization.modules;

import java.util.List;

import kotlinx.serialization.KSerializer;

import kotlin.reflect.KClass;

import xu.p_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;

public abstract class SerializersModuleCollector {
    /**
     * The marker is ignored, and PolymorphicModule passes null for it.
     */
    public SerializersModuleCollector(DefaultConstructorMarker marker) {}

    // Default-argument bridge: bit 2 of the mask substitutes an empty list
    public static KSerializer getContextualSerializer$default(SerializersModuleCollector collector, KClass kClass, List typeArgumentsSerializers, int mask, Object ignored) {
        return collector.getContextualSerializer(kClass, (mask & 2) != 0 ? p_2.a : null);
    }

    public abstract <T> KSerializer<T> getContextualSerializer(KClass<T> kClass, List<? extends KSerializer<?>> typeArgumentsSerializers);

    /**
     * In PolymorphicModule a null result means nothing matched rather than an error.
     */
    public abstract <T> SerializationStrategy<T> getPolymorphicSerializer(KClass<? super T> baseClass, T value);

    /**
     * In PolymorphicModule this tries a serializer registered by name first, then the base class's
     * default function.
     */
    public abstract <T> DeserializationStrategy<? extends T> getPolymorphicDeserializer(KClass<? super T> baseClass, String serializedClassName);

    public abstract void dumpTo(ew.e_2 collector);
}

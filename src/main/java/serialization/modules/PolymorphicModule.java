/*
 * Looks up kotlinx.serialization serializers in four maps keyed by KClass. There is a contextual
 * provider per class, a concrete serializer per polymorphic base class and per serialized class
 * name, and a default-deserializer function per base class. Each lookup returns null when nothing
 * matches instead of throwing. dumpTo walks three of the same maps and reports their entries to a
 * collector, so the maps are the only state the methods share.
 */
package serialization.modules;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import gv.e0_2;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;

public final class PolymorphicModule extends SerializersModuleCollector {
    /**
     * Contextual lookup: one provider per class, asked to build a serializer from the
     * type-argument serializers.
     */
    public final Map<KClass<?>, SerializerProvider> classProviders;
    /**
     * For each base class, maps a concrete runtime class to the serializer used when writing a
     * value.
     */
    public final Map<KClass<?>, Map<KClass<?>, KSerializer<?>>> polymorphicSerializers;
    /**
     * For each base class, maps a serialized class name to the serializer used when reading.
     */
    public final Map<KClass<?>, Map<String, KSerializer<?>>> namedSerializers;
    /**
     * For each base class, a fallback function from class name to deserializer, used for names
     * missing from namedSerializers.
     */
    public final Map<KClass<?>, Function1<String, DeserializationStrategy<?>>> defaultDeserializers;

    public PolymorphicModule(
        Map<KClass<?>, ? extends SerializerProvider> classProviders,
        Map<KClass<?>, ? extends Map<KClass<?>, ? extends KSerializer<?>>> polymorphicSerializers,
        Map<KClass<?>, ? extends Map<String, ? extends KSerializer<?>>> namedSerializers,
        Map<KClass<?>, ? extends Function1<? super String, ? extends DeserializationStrategy<?>>> defaultDeserializers
    ) {
        // The casts below only change the declared generic types. The maps passed in are stored as
        // they are, so later changes to them by the caller show up in this module.
        super(null);
        this.classProviders = (Map<KClass<?>, SerializerProvider>) classProviders;
        this.polymorphicSerializers = (Map<KClass<?>, Map<KClass<?>, KSerializer<?>>>) (Map) polymorphicSerializers;
        this.namedSerializers = (Map<KClass<?>, Map<String, KSerializer<?>>>) (Map) namedSerializers;
        this.defaultDeserializers = (Map<KClass<?>, Function1<String, DeserializationStrategy<?>>>) (Map) defaultDeserializers;
    }

    @Override
    public <T> KSerializer<T> getContextualSerializer(KClass<T> kClass, List<? extends KSerializer<?>> typeArgumentsSerializers) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
        // Only a provider registered for exactly this KClass is used, because the map lookup makes
        // no superclass search. A class with no provider gives null.
        SerializerProvider provider = classProviders.get(kClass);
        KSerializer<?> serializer = provider == null ? null : provider.createSerializer(typeArgumentsSerializers);
        return (KSerializer<T>) (serializer instanceof KSerializer ? serializer : null);
    }

    @Override
    public <T> SerializationStrategy<T> getPolymorphicSerializer(KClass<? super T> baseClass, T value) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        // A value that fails the isInstance check against the base class yields null before any
        // map is read.
        if (!zs.c_2.i(baseClass).isInstance(value)) {
            return null;
        }
        Map<KClass<?>, KSerializer<?>> serializers = polymorphicSerializers.get(baseClass);
        // The key is the value's runtime class, so only a serializer registered for that exact
        // class matches. A subclass of a registered class finds nothing.
        KSerializer<?> serializer = serializers == null ? null : serializers.get(Reflection.getOrCreateKotlinClass(value.getClass()));
        // A registered entry that is not a SerializationStrategy is treated as absent.
        return (SerializationStrategy<T>) (serializer instanceof SerializationStrategy ? serializer : null);
    }


    @Override
    public <T> DeserializationStrategy<? extends T> getPolymorphicDeserializer(KClass<? super T> baseClass,
                                                                String serializedClassName) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        Map<String, KSerializer<?>> serializers = namedSerializers.get(baseClass);
        // A base class with no map and a name not registered under it both give null here and fall
        // through to the default.
        KSerializer<?> serializer = serializers == null ? null : serializers.get(serializedClassName);
        // instanceof also rejects null, so this branch is taken only when a named serializer
        // exists.
        if (serializer instanceof KSerializer) {
            return (DeserializationStrategy<? extends T>) serializer;
        }

        // The default is consulted only when the name has no serializer. For example, with names A
        // and B registered under a base class plus a default function, an unknown name C is handed
        // to that function.
        Object default_ = defaultDeserializers.get(baseClass);
        // Only a one-argument function is used as the default deserializer provider
        Function1<String, ? extends DeserializationStrategy<?>> defaultDeserializer = (Function1<String, ? extends DeserializationStrategy<?>>) (e0_2.d(default_, 1) ? default_ : null);

        // With no usable default function the result is null; otherwise it is what the function
        // returns for the name.
        return (DeserializationStrategy<? extends T>) (defaultDeserializer == null ? null : defaultDeserializer.A(serializedClassName));
    }

    @Override
    public void dumpTo(ew.e_2 collector) {
        // The collector is cast without a check, so anything other than a dw.l_2 throws
        // ClassCastException.
        dw.l_2 collector_local = (dw.l_2) collector;

        for (Map.Entry<KClass<?>, SerializerProvider> entry : classProviders.entrySet()) {
            KClass<?> kClass = entry.getKey();
            SerializerProvider provider = entry.getValue();
            // Only the two marker provider kinds are reported, each with a null serializer and
            // through a different collector method. Any other provider is skipped.
            if (provider instanceof SerializerProvider.NullSerializerProvider) {
                collector_local.b(kClass, null);
            } else if (provider instanceof SerializerProvider.ThrowingSerializerProvider) {
                collector_local.a(kClass, null);
            }
        }

        // Each pair of base class and concrete class is reported once, together with its
        // serializer.
        for (Map.Entry<KClass<?>, Map<KClass<?>, KSerializer<?>>> entry : polymorphicSerializers.entrySet()) {
            KClass<?> baseClass = entry.getKey();
            for (Map.Entry<KClass<?>, KSerializer<?>> entry2 : entry.getValue().entrySet()) {
                KClass<?> concreteClass = entry2.getKey();
                KSerializer<?> serializer = entry2.getValue();

                collector_local.c(baseClass, concreteClass, serializer);
            }
        }

        // Each default-deserializer function is passed on with its base class.
        for (Map.Entry<KClass<?>, Function1<String, DeserializationStrategy<?>>> entry : defaultDeserializers.entrySet()) {
            KClass<?> baseClass = entry.getKey();
            Function1<String, DeserializationStrategy<?>> provider = entry.getValue();
            collector_local.d(baseClass, provider);
        }
    }
}

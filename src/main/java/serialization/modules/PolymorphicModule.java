package serialization.modules;

import fv.l_2;

import gv.a0_2;
import gv.e0_2;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import nv.c_2;

/**
 * Lookup tables keyed by class. The maps are stored as given, not copied, so later changes made by
 * the caller show up in lookups.
 */
public final class PolymorphicModule extends SerializersModuleCollector {
    public final Map<c_2<?>, SerializerProvider> classProviders;
    public final Map<c_2<?>, Map<c_2<?>, KSerializer<?>>> polymorphicSerializers;
    public final Map<c_2<?>, Map<String, KSerializer<?>>> namedSerializers;
    public final Map<c_2<?>, l_2<String, yv.a_2<?>>> defaultDeserializers;

    public PolymorphicModule(
        Map<c_2<?>, ? extends SerializerProvider> classProviders,
        Map<c_2<?>, ? extends Map<c_2<?>, ? extends KSerializer<?>>> polymorphicSerializers,
        Map<c_2<?>, ? extends Map<String, ? extends KSerializer<?>>> namedSerializers,
        Map<c_2<?>, ? extends l_2<? super String, ? extends yv.a_2<?>>> defaultDeserializers
    ) {
        super(null);
        // These unchecked casts only adjust the wildcard types. No entry is checked, so a value of
        // the wrong type fails later at the lookup site.
        this.classProviders = (Map<c_2<?>, SerializerProvider>) classProviders;
        this.polymorphicSerializers = (Map<c_2<?>, Map<c_2<?>, KSerializer<?>>>) (Map) polymorphicSerializers;
        this.namedSerializers = (Map<c_2<?>, Map<String, KSerializer<?>>>) (Map) namedSerializers;
        this.defaultDeserializers = (Map<c_2<?>, l_2<String, yv.a_2<?>>>) (Map) defaultDeserializers;
    }

    @Override
    public <T> KSerializer<T> getContextualSerializer(c_2<T> kClass, List<? extends KSerializer<?>> typeArgumentsSerializers) {
        sg.b_2.g(kClass, "kClass");
        sg.b_2.g(typeArgumentsSerializers, "typeArgumentsSerializers");
        // A class with no provider gives null rather than an exception. A
        // ThrowingSerializerProvider still throws here.
        SerializerProvider provider = classProviders.get(kClass);
        KSerializer<?> serializer = provider == null ? null : provider.createSerializer(typeArgumentsSerializers);
        return (KSerializer<T>) (serializer instanceof KSerializer ? serializer : null);
    }

    @Override
    public <T> yv.d_2<T> getPolymorphicSerializer(c_2<? super T> baseClass, T value) {
        sg.b_2.g(baseClass, "baseClass");
        // If the value fails the instance check against the base class, no serializer is returned.
        if (!zs.c_2.i(baseClass).isInstance(value)) {
            return null;
        }
        Map<c_2<?>, KSerializer<?>> serializers = polymorphicSerializers.get(baseClass);
        // The key comes from the value's runtime class, not from its declared type.
        KSerializer<?> serializer = serializers == null ? null : serializers.get(a0_2.a(value.getClass()));
        // A registered entry that is not a yv.d_2 is treated as absent.
        return (yv.d_2<T>) (serializer instanceof yv.d_2 ? serializer : null);
    }


    @Override
    public <T> yv.a_2<? extends T> getPolymorphicDeserializer(c_2<? super T> baseClass,
                                                                String serializedClassName) {
        sg.b_2.g(baseClass, "baseClass");
        Map<String, KSerializer<?>> serializers = namedSerializers.get(baseClass);
        KSerializer<?> serializer = serializers == null ? null : serializers.get(serializedClassName);
        // A serializer registered under the name wins. The default provider is asked only when the
        // name has no entry.
        if (serializer instanceof KSerializer) {
            return (yv.a_2<? extends T>) serializer;
        }

        Object default_ = defaultDeserializers.get(baseClass);
        // Only a one-argument function is used as the default deserializer provider
        l_2<String, ? extends yv.a_2<?>> defaultDeserializer = (l_2<String, ? extends yv.a_2<?>>) (e0_2.d(default_, 1) ? default_ : null);

        // Whatever the default provider returns is passed on without checks.
        return (yv.a_2<? extends T>) (defaultDeserializer == null ? null : defaultDeserializer.A(serializedClassName));
    }

    @Override
    public void dumpTo(ew.e_2 collector) {
        // Expects a dw.l_2; any other collector throws ClassCastException.
        dw.l_2 collector_local = (dw.l_2) collector;

        for (Map.Entry<c_2<?>, SerializerProvider> entry : classProviders.entrySet()) {
            c_2<?> kClass = entry.getKey();
            SerializerProvider provider = entry.getValue();
            // Only the two built-in provider kinds are reported, each with a null argument. Other
            // provider subclasses are not reported.
            if (provider instanceof SerializerProvider.NullSerializerProvider) {
                collector_local.b(kClass, null);
            } else if (provider instanceof SerializerProvider.ThrowingSerializerProvider) {
                collector_local.a(kClass, null);
            }
        }

        // Every base and concrete class pair is reported. namedSerializers is not passed to the
        // collector.
        for (Map.Entry<c_2<?>, Map<c_2<?>, KSerializer<?>>> entry : polymorphicSerializers.entrySet()) {
            c_2<?> baseClass = entry.getKey();
            for (Map.Entry<c_2<?>, KSerializer<?>> entry2 : entry.getValue().entrySet()) {
                c_2<?> concreteClass = entry2.getKey();
                KSerializer<?> serializer = entry2.getValue();

                collector_local.c(baseClass, concreteClass, serializer);
            }
        }

        for (Map.Entry<c_2<?>, l_2<String, yv.a_2<?>>> entry : defaultDeserializers.entrySet()) {
            c_2<?> baseClass = entry.getKey();
            l_2<String, yv.a_2<?>> provider = entry.getValue();
            collector_local.d(baseClass, provider);
        }
    }
}

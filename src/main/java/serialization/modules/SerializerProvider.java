/*
 * Abstract source of a serializer built from type-argument serializers. It has two fixed kinds:
 * one that throws on every call, and one that always returns null and equals any other instance of
 * its kind.
 */
package serialization.modules;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

public abstract class SerializerProvider {
    public abstract KSerializer<?> createSerializer(List<? extends KSerializer<?>> typeArgumentsSerializers);


    public static final class ThrowingSerializerProvider extends SerializerProvider {
        @Override
        public KSerializer<?> createSerializer(List<? extends KSerializer<?>> typeArgumentsSerializers) {
            // throw null raises a NullPointerException on every call, so a contextual lookup that
            // reaches this provider fails instead of returning.
            throw null;
        }
    }

    public static final class NullSerializerProvider extends SerializerProvider {
        @Override
        public KSerializer<?> createSerializer(List<? extends KSerializer<?>> typeArgumentsSerializers) {
            return null;
        }

        @Override
        public boolean equals(Object other) {
            // Only another NullSerializerProvider can be equal, and then the result comes from
            // Intrinsics.areEqual(null, null).
            if (other instanceof NullSerializerProvider) {
                return Intrinsics.areEqual((Object) null, null);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Zero for every instance, which matches every instance being equal to every other.
            return 0;
        }
    }
}

/*
 * A one-argument Kotlin function object that ignores the list of type-argument serializers it
 * receives and returns the serializer fixed at construction.
 */
package serialization.modules;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ConstantSerializerLambda extends Lambda implements Function1<List<? extends KSerializer<?>>, KSerializer<Object>> {
    public final KSerializer<Object> serializer;

    public ConstantSerializerLambda(KSerializer<Object> serializer) {
        super(1);
        this.serializer = serializer;
    }

    @Override
    public KSerializer<Object> A(List<? extends KSerializer<?>> list) {
        // The list must still be non-null, because Intrinsics throws on null before the stored
        // serializer is returned.
        Intrinsics.checkNotNullParameter(list, "it");
        return serializer;
    }
}

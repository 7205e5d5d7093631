package serialization.modules;

import fv.l_2;

import gv.m_2;

import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * A one-argument function that ignores the type-argument list. It always returns the serializer
 * fixed at construction.
 */
public final class ConstantSerializerLambda extends m_2 implements l_2<List<? extends KSerializer<?>>, KSerializer<Object>> {
    public final KSerializer<Object> serializer;

    public ConstantSerializerLambda(KSerializer<Object> serializer) {
        super(1);
        this.serializer = serializer;
    }

    @Override
    public KSerializer<Object> A(List<? extends KSerializer<?>> list) {
        sg.b_2.g(list, "it");
        return serializer;
    }
}

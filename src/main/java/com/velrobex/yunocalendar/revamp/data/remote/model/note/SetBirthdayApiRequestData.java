/*
 * Holds a list of Birthday values as a request body under the key "birthdays", readable both by
 * Gson through the field annotations and by kotlinx.serialization through the nested $serializer.
 * Encoding runs serialize, which opens a structure and lets write$Self put the list in as element
 * 0. Decoding reads element 0 in one step or through an index loop, records what it saw in a bit
 * mask, and passes that mask to the marker constructor, which rejects input lacking "birthdays".
 * Companion hands out the one $serializer instance, whose descriptor is built once in its static
 * block.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.note;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class SetBirthdayApiRequestData {
    @Expose
    @SerializedName("birthdays")
    private final List<Birthday> birthdayList;

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Stateless serializer kept as the single INSTANCE; its descriptor has exactly one required
     * element, index 0, named "birthdays".
     */
    public static final class $serializer implements GeneratedSerializer<SetBirthdayApiRequestData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per descriptor element in index order; element 0 is a list whose
            // items use Birthday's own serializer.
            return new KSerializer[]{new ArrayListSerializer<>(Birthday.Companion.serializer())};
        }

        @Override
        public SetBirthdayApiRequestData deserialize(Decoder decoder) {
            // obj collects the decoded list and i is a bit mask of the elements seen, where bit 0
            // stands for "birthdays".
            Object obj;
            int i;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // A format that reports sequential decoding promises all elements in index order, so
            // element 0 is read once and marked present with no loop.
            if (beginStructure.decodeSequentially()) {
                obj = beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer<>(Birthday.Companion.serializer()), (Object) null);
                i = 1;
            } else {
                obj = null;
                i = 0;
                boolean z = true;
                while (z) {
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the structure; 0 is the only
                    // known index, so any other index throws.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        // The list read so far, if any, goes in as previousValue, so the decoder
                        // decides what a repeated key does.
                        obj = beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer<>(Birthday.Companion.serializer()), obj);
                        i |= 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Runs after the loop ends; an unknown field throws before reaching it.
            beginStructure.endStructure(descriptor2);
            // Example: input without a "birthdays" key leaves i = 0, and the constructor then
            // throws.
            return new SetBirthdayApiRequestData(i, (List) obj, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, SetBirthdayApiRequestData setBirthdayApiRequestData) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            SetBirthdayApiRequestData.write$Self(setBirthdayApiRequestData, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The instance exists before the descriptor because the descriptor takes it; the 1 is
            // the element count.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData", $serializer, 1);
            // false marks the element as not optional, which is why a missing key fails in the
            // marker constructor.
            pluginGeneratedSerialDescriptor.addElement("birthdays", false);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<SetBirthdayApiRequestData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public SetBirthdayApiRequestData(int i, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // With i = 1, 1 & 1 = 1 and the list is stored; with i = 0 the result is 0 and the field
        // is reported missing against the expected mask 1.
        if (1 == (i & 1)) {
            this.birthdayList = list;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this line only ends the branch so the
            // final field counts as assigned.
            throw null;
        }
    }

    public static final void write$Self(SetBirthdayApiRequestData setBirthdayApiRequestData, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(Birthday.Companion.serializer()), setBirthdayApiRequestData.birthdayList);
    }

    public final List<Birthday> getBirthdayList() {
        return this.birthdayList;
    }

    /**
     * Constructor for app code; the list is stored as given, with no copy and no null check.
     */
    public SetBirthdayApiRequestData(List<Birthday> list) {
        this.birthdayList = list;
    }

    public static void getBirthdayList$annotations() {
    }
}

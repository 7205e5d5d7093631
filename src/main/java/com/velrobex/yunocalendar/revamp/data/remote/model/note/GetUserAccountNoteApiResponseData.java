/*
 * Carries a note-only sync payload: a long lastNoteSync and a list of UserAccountNote that travels
 * under the JSON key "notes". Gson maps the fields through @SerializedName, and
 * kotlinx.serialization maps them through the nested $serializer, whose descriptor uses the same
 * two keys. Decoding sets bit 1 for lastNoteSync and bit 2 for the list in seenMask. The marker
 * constructor refuses to build the object unless both bits are set. Encoding runs write$Self
 * inside a begin/end structure pair.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.note;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class GetUserAccountNoteApiResponseData {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * This always returns the shared $serializer.INSTANCE.
         */
        public final KSerializer<GetUserAccountNoteApiResponseData> serializer() {
            return GetUserAccountNoteApiResponseData.$serializer.INSTANCE;
        }
    }

    @Expose
    @SerializedName("lastNoteSync")
    private final long lastNoteSync;

    /**
     * The wire name is "notes" for both Gson and the kotlinx descriptor, although the Java field
     * is userAccountNoteList.
     */
    @Expose
    @SerializedName("notes")
    private final List<UserAccountNote> userAccountNoteList;

    /** Constructor used by the serializer; seenMask flags which of the two fields were read. */
    public GetUserAccountNoteApiResponseData(int seenMask, long lastNoteSync, List userAccountNoteList,
            SerializationConstructorMarker serializationConstructorMarker) {
        // The value 3 means both elements were read. For example, a payload with only
        // "lastNoteSync" gives seenMask 1, and 1 & 3 = 1 differs from 3, so decoding fails with a
        // missing-field exception.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lastNoteSync = lastNoteSync;
        this.userAccountNoteList = userAccountNoteList;
    }

    /**
     * Writes lastNoteSync at index 0 and the list at index 1, matching the descriptor order. The
     * list is written even when null, since neither element is optional.
     */
    public static final void write$Self(GetUserAccountNoteApiResponseData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.lastNoteSync);
        output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(UserAccountNote.Companion.serializer()), self.userAccountNoteList);
    }

    public final long getLastNoteSync() {
        return this.lastNoteSync;
    }

    public final List<UserAccountNote> getUserAccountNoteList() {
        return this.userAccountNoteList;
    }

    /**
     * This constructor performs no presence check and stores whatever list it is given, including
     * null.
     */
    public GetUserAccountNoteApiResponseData(final long lastNoteSync, final List<UserAccountNote> userAccountNoteList) {
        this.lastNoteSync = lastNoteSync;
        this.userAccountNoteList = userAccountNoteList;
    }

    public static void getLastNoteSync$annotations() {
    }

    public static void getUserAccountNoteList$annotations() {
    }

    public static final class $serializer implements GeneratedSerializer<GetUserAccountNoteApiResponseData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Index 0 is "lastNoteSync" and index 1 is "notes". Both are marked required with
            // false, which is why the constructor checks against mask 3.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velrobex.yunocalendar.revamp.data.remote.model.note.GetUserAccountNoteApiResponseData", INSTANCE, 2);
            serialDescriptor.addElement("lastNoteSync", false);
            serialDescriptor.addElement("notes", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The serializers follow descriptor order: a long first, then a list of
            // UserAccountNote.
            return new KSerializer[] { LongSerializer.INSTANCE, new ArrayListSerializer<>(UserAccountNote.Companion.serializer()) };
        }

        @Override
        public GetUserAccountNoteApiResponseData deserialize(final Decoder decoder) {
            long lastNoteSync;
            int seenMask;
            List<? extends UserAccountNote> userAccountNoteList;
            SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // In sequential mode both elements come in index order, so seenMask is set to 3
            // directly.
            if (compositeDecoder.decodeSequentially()) {
                lastNoteSync = compositeDecoder.decodeLongElement(descriptor, 0);
                userAccountNoteList = compositeDecoder.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(UserAccountNote.Companion.serializer()), null);
                seenMask = 3;
            } else {
                // lastNoteSync and the list start as placeholders. A missing element leaves its
                // bit clear, so the constructor rejects the result instead of keeping 0 or null.
                int readMore = 1;
                lastNoteSync = 0L;
                seenMask = 0;
                userAccountNoteList = null;
                while (readMore != 0) {
                    final int index = compositeDecoder.decodeElementIndex(descriptor);
                    // -1 marks the end of the encoded elements
                    if (index == -1) {
                        readMore = 0;
                    } else if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0 or 1 is rejected with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        // The list read so far is passed as the previous value. A repeated "notes"
                        // key replaces it, and the bit stays set.
                        userAccountNoteList = compositeDecoder.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(UserAccountNote.Companion.serializer()), userAccountNoteList);
                        seenMask |= 0x2;
                    } else {
                        lastNoteSync = compositeDecoder.decodeLongElement(descriptor, 0);
                        seenMask |= 0x1;
                    }
                }
            }
            // The structure is closed before construction, so a missing-field failure is raised
            // only after the input has been fully read.
            compositeDecoder.endStructure(descriptor);
            return new GetUserAccountNoteApiResponseData(seenMask, lastNoteSync, userAccountNoteList, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(final Encoder encoder, final GetUserAccountNoteApiResponseData getUserAccountNoteApiResponseData) {
            SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            GetUserAccountNoteApiResponseData.write$Self(getUserAccountNoteApiResponseData, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this returns the shared empty serializer array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

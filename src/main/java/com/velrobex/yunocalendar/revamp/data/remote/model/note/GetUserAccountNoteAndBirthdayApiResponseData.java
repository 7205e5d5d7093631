/*
 * Carries a sync payload of two long values, lastNoteSync and lastBirthdaySync, plus a list of
 * UserAccountNote and a list of Birthday. Gson reads it through the @SerializedName keys, and
 * kotlinx.serialization reads it through the nested $serializer. Both paths use the same JSON
 * keys, so userAccountNoteList travels as "notes" and birthdayList as "birthdays". On decode,
 * $serializer reads elements into locals and sets one bit per element seen in seenMask. It then
 * passes everything to the marker constructor, which rejects the object unless all four bits are
 * set. On encode, serialize wraps write$Self between beginStructure and endStructure.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.note;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class GetUserAccountNoteAndBirthdayApiResponseData {

    /**
     * The Companion instance is the static access point for this class's KSerializer.
     */
    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * This always returns the single shared $serializer.INSTANCE rather than building a new
         * serializer.
         */
        public final KSerializer<GetUserAccountNoteAndBirthdayApiResponseData> serializer() {
            return GetUserAccountNoteAndBirthdayApiResponseData.$serializer.INSTANCE;
        }
    }

    @Expose
    @SerializedName("lastNoteSync")
    private final long lastNoteSync;

    @Expose
    @SerializedName("lastBirthdaySync")
    private final long lastBirthdaySync;

    /**
     * The Java name differs from the wire name. Both Gson and the descriptor use "notes", so
     * renaming the key means changing both places.
     */
    @Expose
    @SerializedName("notes")
    private final List<UserAccountNote> userAccountNoteList;

    @Expose
    @SerializedName("birthdays")
    private final List<Birthday> birthdayList;

    /** Constructor used by the serializer; seenMask flags which of the four fields were read. */
    public GetUserAccountNoteAndBirthdayApiResponseData(int seenMask, long lastNoteSync, long lastBirthdaySync,
            List userAccountNoteList, List birthdayList, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2, 4 and 8 stand for the elements at indices 0 to 3, so 15 means all four were
        // read. For example, if "birthdays" was absent, seenMask is 1|2|4 = 7, and 7 & 15 = 7
        // differs from 15, so the missing-field exception is raised.
        if (15 != (seenMask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. The throw null only tells the Java
            // compiler that control cannot reach the assignments below.
            throw null;
        }
        this.lastNoteSync = lastNoteSync;
        this.lastBirthdaySync = lastBirthdaySync;
        this.userAccountNoteList = userAccountNoteList;
        this.birthdayList = birthdayList;
    }

    /**
     * Writes the elements in descriptor index order 0 to 3, and the index passed with each value
     * must match its addElement position. Every element is written, including null lists, because
     * none is marked optional.
     */
    public static final void write$Self(GetUserAccountNoteAndBirthdayApiResponseData self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.lastNoteSync);
        output.encodeLongElement(serialDesc, 1, self.lastBirthdaySync);
        output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(UserAccountNote.Companion.serializer()), self.userAccountNoteList);
        output.encodeSerializableElement(serialDesc, 3, new ArrayListSerializer<>(Birthday.Companion.serializer()), self.birthdayList);
    }

    public final List<Birthday> getBirthdayList() {
        return this.birthdayList;
    }

    public final long getLastBirthdaySync() {
        return this.lastBirthdaySync;
    }

    public final long getLastNoteSync() {
        return this.lastNoteSync;
    }

    public final List<UserAccountNote> getUserAccountNoteList() {
        return this.userAccountNoteList;
    }

    /**
     * Unlike the serializer constructor, this one performs no check, so null lists are accepted as
     * given.
     */
    public GetUserAccountNoteAndBirthdayApiResponseData(final long lastNoteSync, final long lastBirthdaySync, final List<UserAccountNote> userAccountNoteList, final List<Birthday> birthdayList) {
        this.lastNoteSync = lastNoteSync;
        this.lastBirthdaySync = lastBirthdaySync;
        this.userAccountNoteList = userAccountNoteList;
        this.birthdayList = birthdayList;
    }

    public static void getBirthdayList$annotations() {
    }

    public static void getLastBirthdaySync$annotations() {
    }

    public static void getLastNoteSync$annotations() {
    }

    public static void getUserAccountNoteList$annotations() {
    }

    /**
     * A single stateless instance reads and writes this class in any kotlinx format. Its
     * descriptor fixes element names and indices shared by deserialize and write$Self.
     */
    public static final class $serializer implements GeneratedSerializer<GetUserAccountNoteAndBirthdayApiResponseData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Elements are numbered by insertion order, so "lastNoteSync" is 0 and "birthdays" is
            // 3. Each false flag marks the element as required, which matches the 15 mask checked
            // in the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velrobex.yunocalendar.revamp.data.remote.model.note.GetUserAccountNoteAndBirthdayApiResponseData", INSTANCE, 4);
            serialDescriptor.addElement("lastNoteSync", false);
            serialDescriptor.addElement("lastBirthdaySync", false);
            serialDescriptor.addElement("notes", false);
            serialDescriptor.addElement("birthdays", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array slots must line up with descriptor indices: two longs at 0 and 1, then the
            // note list and the birthday list.
            KSerializer[] kSerializerArray = new KSerializer[4];
            KSerializer<?> longSerializer = LongSerializer.INSTANCE;
            kSerializerArray[0] = longSerializer;
            kSerializerArray[1] = longSerializer;
            kSerializerArray[2] = new ArrayListSerializer<>(UserAccountNote.Companion.serializer());
            kSerializerArray[3] = new ArrayListSerializer<>(Birthday.Companion.serializer());
            return kSerializerArray;
        }

        @Override
        public GetUserAccountNoteAndBirthdayApiResponseData deserialize(final Decoder decoder) {
            List<? extends Birthday> birthdayList;
            int seenMask;
            long lastBirthdaySync;
            long lastNoteSync;
            List<? extends UserAccountNote> userAccountNoteList;
            SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // When the decoder reports sequential mode, every element arrives in index order.
            // seenMask is then set straight to 15 without checking each one.
            if (compositeDecoder.decodeSequentially()) {
                lastNoteSync = compositeDecoder.decodeLongElement(descriptor, 0);
                lastBirthdaySync = compositeDecoder.decodeLongElement(descriptor, 1);
                userAccountNoteList = compositeDecoder.decodeSerializableElement(descriptor, 2, new ArrayListSerializer<>(UserAccountNote.Companion.serializer()), null);
                birthdayList = compositeDecoder.decodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(Birthday.Companion.serializer()), null);
                seenMask = 15;
            } else {
                // The zero and null starting values only give the locals a definite value. An
                // element that never arrives leaves its bit clear, so the constructor rejects the
                // result before any placeholder is kept.
                int readMore = 1;
                lastBirthdaySync = 0L;
                lastNoteSync = 0L;
                birthdayList = null;
                userAccountNoteList = null;
                seenMask = 0;
                while (readMore != 0) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    // -1 marks the end of the encoded elements
                    if (index == -1) {
                        readMore = 0;
                        continue;
                    }
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Any index other than -1 or 0 to 3 aborts decoding with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                // The list read so far is passed as the previous value. If
                                // "birthdays" appears twice, the later read replaces the variable,
                                // and OR-ing the bit again leaves seenMask unchanged.
                                birthdayList = compositeDecoder.decodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(Birthday.Companion.serializer()), birthdayList);
                                seenMask |= 8;
                                continue;
                            }
                            userAccountNoteList = compositeDecoder.decodeSerializableElement(descriptor, 2, new ArrayListSerializer<>(UserAccountNote.Companion.serializer()), userAccountNoteList);
                            seenMask |= 4;
                            continue;
                        }
                        lastBirthdaySync = compositeDecoder.decodeLongElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    lastNoteSync = compositeDecoder.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                }
            }
            // endStructure must close the structure opened by beginStructure before the object is
            // built. The required-field check happens afterwards, in the constructor.
            compositeDecoder.endStructure(descriptor);
            return new GetUserAccountNoteAndBirthdayApiResponseData(seenMask, lastNoteSync, lastBirthdaySync, userAccountNoteList, birthdayList, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(final Encoder encoder, final GetUserAccountNoteAndBirthdayApiResponseData getUserAccountNoteAndBirthdayApiResponseData) {
            // Encoding follows the same pattern as decoding: open a structure for the descriptor,
            // let write$Self emit the elements, then close it.
            SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            GetUserAccountNoteAndBirthdayApiResponseData.write$Self(getUserAccountNoteAndBirthdayApiResponseData, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so after the default call this returns the shared
            // empty serializer array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

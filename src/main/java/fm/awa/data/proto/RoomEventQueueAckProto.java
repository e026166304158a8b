/*
 * Defines Wire protobuf message classes for an acknowledgement that wraps one optional AddIndex
 * message, which in turn carries three int32 counters, a repeated list of request/track id pairs
 * and a RejectedReason enum. Each message pairs an immutable value class with a Builder and a
 * ProtoAdapter. Decode feeds fields into a Builder tag by tag and then calls build. Encode writes
 * the fields in tag order, followed by the preserved unknown bytes, and newBuilder copies a
 * message back into a Builder for editing. Every field is listed by hand in the constructor,
 * Builder, newBuilder, equals, hashCode, toString and each adapter method, so adding or changing a
 * field means updating all of them together.
 */
package fm.awa.data.proto;

import okio.ByteString;


import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import format.ToStringHelper;

import id.ListHashing;

import java.io.IOException;
import java.util.List;

/**
 * Immutable once built; an absent addIndex is held as null rather than as a default instance.
 */
public final class RoomEventQueueAckProto extends Message<RoomEventQueueAckProto, RoomEventQueueAckProto.Builder> {
    public static final ProtoAdapter<RoomEventQueueAckProto> ADAPTER = new ProtoAdapter_RoomEventQueueAckProto();
    private static final long serialVersionUID = 0;

    /**
     * The adapter string names the nested class after a $ and its static field after a #, so it
     * must be kept in step if either is renamed.
     */
    @WireField(
        adapter = "fm.awa.data.proto.RoomEventQueueAckProto$AddIndex#ADAPTER",
        tag = 1
    )
    public final AddIndex addIndex;

    /**
     * Builds a message that carries no unknown fields.
     */
    public RoomEventQueueAckProto(AddIndex addIndex2) {
        this(addIndex2, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of fields this class does not model, kept so that re-encoding
     * passes them through unchanged.
     */
    public RoomEventQueueAckProto(AddIndex addIndex2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.addIndex = addIndex2;
    }

    @Override
    public Builder newBuilder() {
        // Copies the addIndex reference, which is itself immutable, and the unknown fields, so
        // that build() on an untouched builder gives an equal message.
        Builder builder = new Builder();
        builder.addIndex = this.addIndex;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomEventQueueAckProto)) {
            return false;
        }
        RoomEventQueueAckProto o = (RoomEventQueueAckProto) other;
        // Unknown fields take part in equality, so two messages with the same addIndex but
        // different unknown bytes are not equal; Internal.equals treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.addIndex, o.addIndex)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message in which 0 means not yet computed; a
        // hash that really is 0 is simply recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Example: with unknown-field hash u and addIndex hash a the result is u*37 + a, wrapping
        // silently on overflow; a null addIndex contributes 0.
        int hashCode = unknownFields().hashCode() * 37;
        AddIndex addIndex2 = this.addIndex;
        int result2 = hashCode + (addIndex2 != null ? addIndex2.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading separator, and absent fields are left out
        // entirely.
        if (this.addIndex != null) {
            builder.append(", addIndex=");
            builder.append(this.addIndex);
        }
        return ToStringHelper.wrap(builder, 0, 2, "RoomEventQueueAckProto{", '}');
    }

    public static final class ProtoAdapter_RoomEventQueueAckProto extends ProtoAdapter<RoomEventQueueAckProto> {
        public ProtoAdapter_RoomEventQueueAckProto() {
            // Length-delimited is the wire encoding of any embedded message; the third argument is
            // the type URL Wire uses when this message is packed into an Any.
            super(FieldEncoding.LENGTH_DELIMITED, RoomEventQueueAckProto.class, "type.googleapis.com/proto.RoomEventQueueAckProto");
        }

        @Override
        public int encodedSize(RoomEventQueueAckProto value) {
            // Must add up exactly the bytes encode writes; encodedSizeWithTag gives 0 for a null
            // addIndex, which matches encode writing nothing for it.
            return AddIndex.ADAPTER.encodedSizeWithTag(1, value.addIndex) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomEventQueueAckProto value) throws IOException {
            AddIndex.ADAPTER.encodeWithTag(writer, 1, value.addIndex);
            // Unknown fields go last, after the known tag, in the raw form in which they were
            // read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomEventQueueAckProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this
            // message's bounds and return whatever readUnknownField collected.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 means this message's bytes are used up.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (tag != 1) {
                    // Any tag other than 1 is kept as an unknown field, neither dropped nor
                    // rejected.
                    reader.readUnknownField(tag);
                } else {
                    // If tag 1 appears more than once, each decoded AddIndex replaces the previous
                    // one in the builder.
                    builder.addIndex(AddIndex.ADAPTER.decode(reader));
                }
            }
        }

        @Override
        public RoomEventQueueAckProto redact(RoomEventQueueAckProto value) {
            // Redaction works on a copy and leaves value unchanged; the nested message goes
            // through its own adapter, and unknown fields are dropped because their content cannot
            // be inspected.
            Builder builder = value.newBuilder();
            AddIndex addIndex = builder.addIndex;
            if (addIndex != null) {
                builder.addIndex = AddIndex.ADAPTER.redact(addIndex);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RoomEventQueueAckProto, Builder> {
        /**
         * Public and mutable; build() reads it as it stands, and null means the field is absent.
         */
        public AddIndex addIndex;

        public Builder addIndex(AddIndex addIndex2) {
            this.addIndex = addIndex2;
            return this;
        }

        @Override
        public RoomEventQueueAckProto build() {
            // buildUnknownFields returns what addUnknownFields gathered, whether from newBuilder
            // or from decode.
            return new RoomEventQueueAckProto(this.addIndex, buildUnknownFields());
        }
    }

    /**
     * Payload of the ack: the counts total, accepted and rejected, the accepted request/track
     * pairs, and a rejection reason. Each scalar field is nullable, so an absent field can be told
     * apart from zero.
     */
    public static final class AddIndex extends Message<AddIndex, AddIndex.Builder> {
        public static final ProtoAdapter<AddIndex> ADAPTER = new ProtoAdapter_AddIndex();
        /**
         * DEFAULT_ACCEPTED and DEFAULT_REJECTED are chained from DEFAULT_TOTAL, so all three are
         * the same Integer 0; DEFAULT_REJECTEDREASON is the constant with number 0.
         */
        public static final Integer DEFAULT_TOTAL = 0;
        public static final Integer DEFAULT_ACCEPTED = DEFAULT_TOTAL;
        public static final RejectedReason DEFAULT_REJECTEDREASON = RejectedReason.UNKNOWN;
        public static final Integer DEFAULT_REJECTED = DEFAULT_ACCEPTED;
        private static final long serialVersionUID = 0;

        /**
         * Fields are declared out of tag order; the tag numbers, not the order of declaration, fix
         * the wire layout, and encode writes tags 1 to 5 in ascending order.
         */
        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 2
        )
        public final Integer accepted;

        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 3
        )
        public final Integer rejected;

        /**
         * With the REPEATED label, each element travels as its own tag 4 entry; on a built message
         * the list is never null and may be empty.
         */
        @WireField(
            adapter = "fm.awa.data.proto.RoomEventQueueAckProto$AddIndex$RequestQueueAcceptedTrack#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 4
        )
        public final List<RequestQueueAcceptedTrack> requestQueueAcceptedTracks;

        @WireField(
            adapter = "fm.awa.data.proto.RoomEventQueueAckProto$AddIndex$RejectedReason#ADAPTER",
            tag = 5
        )
        public final RejectedReason rejectedReason;

        @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
        )
        public final Integer total;

        /**
         * The numbers 0 to 2 are the wire values that getValue returns for encoding.
         */
        public enum RejectedReason implements WireEnum {
            UNKNOWN(0),
            DELETED(1),
            NG_WITH_GIFTING(2);
            
            public static final ProtoAdapter<RejectedReason> ADAPTER = new ProtoAdapter_RejectedReason();
            private final int value;

            /**
             * EnumAdapter calls fromValue while decoding a varint; when it gets null back it
             * throws EnumConstantNotFoundException, which ProtoAdapter_AddIndex.decode catches.
             */
            public static final class ProtoAdapter_RejectedReason extends EnumAdapter<RejectedReason> {
                public ProtoAdapter_RejectedReason() {
                    super(RejectedReason.class);
                }

                @Override
                public RejectedReason fromValue(int value) {
                    return RejectedReason.fromValue(value);
                }
            }

            private RejectedReason(int value2) {
                this.value = value2;
            }

            @Override
            public int getValue() {
                return this.value;
            }

            /**
             * Returns null for any number other than 0, 1 or 2 (for example 3 or -1), so callers
             * must handle null.
             */
            public static RejectedReason fromValue(int value2) {
                if (value2 == 0) {
                    return UNKNOWN;
                }
                if (value2 == 1) {
                    return DELETED;
                }
                if (value2 != 2) {
                    return null;
                }
                return NG_WITH_GIFTING;
            }
        }

        /**
         * One accepted request, identified by its requestId and trackId strings, either of which
         * is null when absent.
         */
        public static final class RequestQueueAcceptedTrack extends Message<RequestQueueAcceptedTrack, RequestQueueAcceptedTrack.Builder> {
            public static final ProtoAdapter<RequestQueueAcceptedTrack> ADAPTER = new ProtoAdapter_RequestQueueAcceptedTrack();
            public static final String DEFAULT_REQUESTID = "";
            public static final String DEFAULT_TRACKID = "";
            private static final long serialVersionUID = 0;

            @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 1
            )
            public final String requestId;

            @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 2
            )
            public final String trackId;

            public RequestQueueAcceptedTrack(String requestId2, String trackId2) {
                this(requestId2, trackId2, ByteString.EMPTY);
            }

            public RequestQueueAcceptedTrack(String requestId2, String trackId2, ByteString unknownFields) {
                // Strings are stored as given, including null.
                super(ADAPTER, unknownFields);
                this.requestId = requestId2;
                this.trackId = trackId2;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.requestId = this.requestId;
                builder.trackId = this.trackId;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof RequestQueueAcceptedTrack)) {
                    return false;
                }
                RequestQueueAcceptedTrack o = (RequestQueueAcceptedTrack) other;
                // Unknown fields count toward equality here as well; each string is compared
                // null-safely.
                if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.requestId, o.requestId) && Internal.equals(this.trackId, o.trackId)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                int result = this.hashCode;
                if (result != 0) {
                    return result;
                }
                // Example: with unknown-field hash u, requestId hash r and trackId hash t the
                // result is (u*37 + r)*37 + t; a null string counts as 0, so with both null it is
                // u*37*37.
                int hashCode = unknownFields().hashCode() * 37;
                String str = this.requestId;
                int i = 0;
                int result2 = ((hashCode + (str != null ? str.hashCode() : 0)) * 37) + (this.trackId != null ? this.trackId.hashCode() : i);
                this.hashCode = result2;
                return result2;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (this.requestId != null) {
                    builder.append(", requestId=");
                    // Internal.sanitize escapes the string, so that its own punctuation cannot be
                    // confused with the separators of this output.
                    builder.append(Internal.sanitize(this.requestId));
                }
                if (this.trackId != null) {
                    builder.append(", trackId=");
                    builder.append(Internal.sanitize(this.trackId));
                }
                return ToStringHelper.wrap(builder, 0, 2, "RequestQueueAcceptedTrack{", '}');
            }

            public static final class ProtoAdapter_RequestQueueAcceptedTrack extends ProtoAdapter<RequestQueueAcceptedTrack> {
                public ProtoAdapter_RequestQueueAcceptedTrack() {
                    super(FieldEncoding.LENGTH_DELIMITED, RequestQueueAcceptedTrack.class, "type.googleapis.com/proto.RoomEventQueueAckProto.AddIndex.RequestQueueAcceptedTrack");
                }

                @Override
                public int encodedSize(RequestQueueAcceptedTrack value) {
                    // A null string adds 0 bytes, matching encode, which skips it.
                    int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, value.requestId);
                    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                    return encodedSizeWithTag + protoAdapter.encodedSizeWithTag(2, value.trackId) + value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, RequestQueueAcceptedTrack value) throws IOException {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.requestId);
                    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                    protoAdapter.encodeWithTag(writer, 2, value.trackId);
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public RequestQueueAcceptedTrack decode(ProtoReader reader) throws IOException {
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    while (true) {
                        int nextTag = reader.nextTag();
                        int tag = nextTag;
                        if (nextTag == -1) {
                            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                            return builder.build();
                        } else if (tag == 1) {
                            // Repeated occurrences of tag 1 or 2 overwrite each other, so the last
                            // value read wins.
                            builder.requestId(ProtoAdapter.STRING.decode(reader));
                        } else if (tag != 2) {
                            reader.readUnknownField(tag);
                        } else {
                            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
                            builder.trackId(protoAdapter.decode(reader));
                        }
                    }
                }

                @Override
                public RequestQueueAcceptedTrack redact(RequestQueueAcceptedTrack value) {
                    // Only unknown fields are cleared; neither string field is annotated as
                    // redacted, so both ids survive.
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }

            public static final class Builder extends Message.Builder<RequestQueueAcceptedTrack, Builder> {
                public String requestId;
                public String trackId;

                public Builder requestId(String requestId2) {
                    this.requestId = requestId2;
                    return this;
                }

                public Builder trackId(String trackId2) {
                    this.trackId = trackId2;
                    return this;
                }

                @Override
                public RequestQueueAcceptedTrack build() {
                    // Passes the current strings and gathered unknown fields to the full
                    // constructor without checks, so either string may be null.
                    return new RequestQueueAcceptedTrack(this.requestId, this.trackId, buildUnknownFields());
                }
            }
        }

        /**
         * Builds a message that carries no unknown fields.
         */
        public AddIndex(Integer total2, Integer accepted2, Integer rejected2, List<RequestQueueAcceptedTrack> requestQueueAcceptedTracks2, RejectedReason rejectedReason2) {
            this(total2, accepted2, rejected2, requestQueueAcceptedTracks2, rejectedReason2, ByteString.EMPTY);
        }

        public AddIndex(Integer total2, Integer accepted2, Integer rejected2, List<RequestQueueAcceptedTrack> requestQueueAcceptedTracks2, RejectedReason rejectedReason2, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.total = total2;
            this.accepted = accepted2;
            this.rejected = rejected2;
            // immutableCopyOf rejects a null list or a null element and stores an unmodifiable
            // copy, so later changes to the caller's or the builder's list do not reach the
            // message.
            this.requestQueueAcceptedTracks = Internal.immutableCopyOf("requestQueueAcceptedTracks", requestQueueAcceptedTracks2);
            this.rejectedReason = rejectedReason2;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.total = this.total;
            builder.accepted = this.accepted;
            builder.rejected = this.rejected;
            // Internal.copyOf gives a mutable copy, so adding to the builder's list cannot touch
            // this message's immutable list.
            builder.requestQueueAcceptedTracks = Internal.copyOf(this.requestQueueAcceptedTracks);
            builder.rejectedReason = this.rejectedReason;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof AddIndex)) {
                return false;
            }
            AddIndex o = (AddIndex) other;
            // The list is compared with plain equals because the constructor never stores null;
            // List.equals compares position by position, so element order matters.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.total, o.total) && Internal.equals(this.accepted, o.accepted) && Internal.equals(this.rejected, o.rejected) && this.requestQueueAcceptedTracks.equals(o.requestQueueAcceptedTracks) && Internal.equals(this.rejectedReason, o.rejectedReason)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // With unknown hash u and total, accepted and rejected hashes t, a and r, the value
            // handed to ListHashing.combine is (((u*37 + t)*37 + a)*37 + r)*37, and the
            // rejectedReason hash is added to what combine returns.
            int hashCode = unknownFields().hashCode() * 37;
            Integer num = this.total;
            int result2 = hashCode + (num != null ? num.hashCode() : 0);
            int hashCode2 = result2 * 37;
            Integer num2 = this.accepted;
            int result3 = hashCode2 + (num2 != null ? num2.hashCode() : 0);
            int hashCode3 = result3 * 37;
            Integer num3 = this.rejected;
            int result4 = ListHashing.combine(this.requestQueueAcceptedTracks, (hashCode3 + (num3 != null ? num3.hashCode() : 0)) * 37, 37);
            // An enum's hashCode is its identity hash, so this result can differ from one JVM run
            // to the next and is only meaningful within one process.
            RejectedReason rejectedReason2 = this.rejectedReason;
            int result5 = result4 + (rejectedReason2 != null ? rejectedReason2.hashCode() : 0);
            this.hashCode = result5;
            return result5;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.total != null) {
                builder.append(", total=");
                builder.append(this.total);
            }
            if (this.accepted != null) {
                builder.append(", accepted=");
                builder.append(this.accepted);
            }
            if (this.rejected != null) {
                builder.append(", rejected=");
                builder.append(this.rejected);
            }
            // An empty list is left out, the same way as an absent scalar.
            if (!this.requestQueueAcceptedTracks.isEmpty()) {
                builder.append(", requestQueueAcceptedTracks=");
                builder.append(this.requestQueueAcceptedTracks);
            }
            if (this.rejectedReason != null) {
                builder.append(", rejectedReason=");
                builder.append(this.rejectedReason);
            }
            return ToStringHelper.wrap(builder, 0, 2, "AddIndex{", '}');
        }

        public static final class ProtoAdapter_AddIndex extends ProtoAdapter<AddIndex> {
            public ProtoAdapter_AddIndex() {
                super(FieldEncoding.LENGTH_DELIMITED, AddIndex.class, "type.googleapis.com/proto.RoomEventQueueAckProto.AddIndex");
            }

            @Override
            public int encodedSize(AddIndex value) {
                // Must match encode field for field; asRepeated sums one tagged entry per list
                // element, and an empty list or a null scalar adds 0.
                return ProtoAdapter.INT32.encodedSizeWithTag(1, value.total) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.accepted) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.rejected) + RequestQueueAcceptedTrack.ADAPTER.asRepeated().encodedSizeWithTag(4, value.requestQueueAcceptedTracks) + RejectedReason.ADAPTER.encodedSizeWithTag(5, value.rejectedReason) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, AddIndex value) throws IOException {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total);
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.accepted);
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rejected);
                // Each element goes out as a separate length-delimited tag 4 entry; being a
                // message type, the list is never packed.
                RequestQueueAcceptedTrack.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.requestQueueAcceptedTracks);
                RejectedReason.ADAPTER.encodeWithTag(writer, 5, value.rejectedReason);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public AddIndex decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (tag == 1) {
                        // Later occurrences of tags 1 to 3 overwrite earlier ones.
                        builder.total(ProtoAdapter.INT32.decode(reader));
                    } else if (tag == 2) {
                        builder.accepted(ProtoAdapter.INT32.decode(reader));
                    } else if (tag == 3) {
                        builder.rejected(ProtoAdapter.INT32.decode(reader));
                    } else if (tag == 4) {
                        // Each tag 4 entry appends one element, which relies on the builder's list
                        // being non-null and mutable.
                        builder.requestQueueAcceptedTracks.add(RequestQueueAcceptedTrack.ADAPTER.decode(reader));
                    } else if (tag != 5) {
                        reader.readUnknownField(tag);
                    } else {
                        // An enum number with no constant, such as 7, makes fromValue return null
                        // and the adapter throw. The catch stores (5, VARINT, 7) as an unknown
                        // field so the number survives re-encoding, while rejectedReason keeps
                        // whatever value it had before.
                        try {
                            builder.rejectedReason(RejectedReason.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                    }
                }
            }

            @Override
            public AddIndex redact(AddIndex value) {
                Builder builder = value.newBuilder();
                // redactElements replaces each list element with its redacted form, which here
                // only strips that element's unknown fields; the counts and the reason are kept.
                Internal.redactElements(builder.requestQueueAcceptedTracks, RequestQueueAcceptedTrack.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<AddIndex, Builder> {
            public Integer accepted;

            public Integer rejected;

            /**
             * Starts as an empty mutable list, so decode can append entries without a null check.
             */
            public List<RequestQueueAcceptedTrack> requestQueueAcceptedTracks = Internal.newMutableList();

            public RejectedReason rejectedReason;

            public Integer total;

            public Builder total(Integer total2) {
                this.total = total2;
                return this;
            }

            public Builder accepted(Integer accepted2) {
                this.accepted = accepted2;
                return this;
            }

            public Builder rejected(Integer rejected2) {
                this.rejected = rejected2;
                return this;
            }

            public Builder requestQueueAcceptedTracks(List<RequestQueueAcceptedTrack> requestQueueAcceptedTracks2) {
                // Null elements are rejected, but the caller's list itself is stored, so the
                // caller's later changes show up in this builder until build() copies it.
                Internal.checkElementsNotNull(requestQueueAcceptedTracks2);
                this.requestQueueAcceptedTracks = requestQueueAcceptedTracks2;
                return this;
            }

            public Builder rejectedReason(RejectedReason rejectedReason2) {
                this.rejectedReason = rejectedReason2;
                return this;
            }

            @Override
            public AddIndex build() {
                // Each build() copies the list, so reusing the builder afterwards leaves messages
                // already built unchanged.
                return new AddIndex(this.total, this.accepted, this.rejected, this.requestQueueAcceptedTracks, this.rejectedReason, buildUnknownFields());
            }
        }
    }
}

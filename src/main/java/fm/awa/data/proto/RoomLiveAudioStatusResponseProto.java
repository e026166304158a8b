/*
 * Defines a Wire protobuf message for a room's live audio status response: a string id (tag 1), a
 * repeated list of nested Broadcaster records (tag 2) and an on-air flag (tag 3). Values are
 * assembled in a Builder, frozen by build() into an immutable message, and turned to and from
 * bytes by the nested ProtoAdapter classes. Decoding fills a fresh Builder field by field, and
 * newBuilder goes back the other way for edits. Tags the code does not know are kept as
 * unknown-field bytes, so they take part in equals and hashCode and are written out again on
 * encode.
 */
package fm.awa.data.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;


public final class RoomLiveAudioStatusResponseProto extends Message<RoomLiveAudioStatusResponseProto, RoomLiveAudioStatusResponseProto.Builder> {
    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Single adapter shared by the message's encode, decode, size and redact calls; it is also
     * passed to the superclass in the constructor.
     */
    public static final ProtoAdapter<RoomLiveAudioStatusResponseProto> ADAPTER = new ProtoAdapter_RoomLiveAudioStatusResponseProto();
    /**
     * Neither decode nor build applies these DEFAULT_ values: a field missing from the input stays
     * null on the message.
     */
    public static final Boolean DEFAULT_ISONAIR = Boolean.FALSE;
    /**
     * Repeated field: each tag-2 record on the wire becomes one list element, in the order it
     * arrives.
     */
    @WireField(adapter = "fm.awa.data.proto.RoomLiveAudioStatusResponseProto$Broadcaster#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<Broadcaster> broadcasters;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean isOnAir;

    public static final class Builder extends Message.Builder<RoomLiveAudioStatusResponseProto, RoomLiveAudioStatusResponseProto.Builder> {
        public List<Broadcaster> broadcasters;
        public String id;
        public Boolean isOnAir;

        /**
         * Starts the list empty and mutable so that decode can append broadcasters one at a time
         * with add().
         */
        public Builder() {
            List<Broadcaster> newMutableList;
            newMutableList = Internal.newMutableList();
            this.broadcasters = newMutableList;
        }

        /**
         * Replaces the whole list rather than appending to it; a null element makes
         * checkElementsNotNull throw before anything is stored.
         */
        public Builder broadcasters(List<Broadcaster> broadcasters) {
            Internal.checkElementsNotNull(broadcasters);
            this.broadcasters = broadcasters;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder isOnAir(Boolean isOnAir) {
            this.isOnAir = isOnAir;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public RoomLiveAudioStatusResponseProto build() {
            // Unknown fields gathered on the builder travel into the message, so bytes with
            // unrecognised tags survive a decode, rebuild and encode.
            return new RoomLiveAudioStatusResponseProto(this.id, this.broadcasters, this.isOnAir, super.buildUnknownFields());
        }
    }

    public static final class Broadcaster extends Message<Broadcaster, Broadcaster.Builder> {
        public static final String DEFAULT_USERID = "";
        private static final long serialVersionUID = 0;
        public static final ProtoAdapter<Broadcaster> ADAPTER = new ProtoAdapter_Broadcaster();
        public static final Integer DEFAULT_AGORAUSERID = 0;
        public static final Long DEFAULT_UPLOADEDAT = 0L;
        /**
         * Sent as an unsigned 32-bit varint but held in a signed Integer, so a wire value above
         * 2147483647 reads back as a negative number.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
        public final Integer agoraUserId;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
        public final Long uploadedAt;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String userId;

        public static final class Builder extends Message.Builder<Broadcaster, Broadcaster.Builder> {
            public Integer agoraUserId;
            public Long uploadedAt;
            public String userId;

            public Builder agoraUserId(Integer agoraUserId) {
                this.agoraUserId = agoraUserId;
                return this;
            }

            public Builder uploadedAt(Long uploadedAt) {
                this.uploadedAt = uploadedAt;
                return this;
            }

            public Builder userId(String userId) {
                this.userId = userId;
                return this;
            }

            @Override // com.squareup.wire.Message.Builder
            public Broadcaster build() {
                return new Broadcaster(this.userId, this.agoraUserId, this.uploadedAt, super.buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Broadcaster extends ProtoAdapter<Broadcaster> {
            public ProtoAdapter_Broadcaster() {
                super(FieldEncoding.LENGTH_DELIMITED, Broadcaster.class, "type.googleapis.com/proto.RoomLiveAudioStatusResponseProto.Broadcaster");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Broadcaster decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
                // once the loop ends, so the reader can close this nested message.
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    // -1 means the reader has reached the end of this message's bytes; it is not a
                    // field tag.
                    if (nextTag == -1) {
                        break;
                    } else if (nextTag == 1) {
                        // If tag 1 appears more than once, each call overwrites the previous
                        // value, so the last one wins; tags 2 and 3 behave the same way.
                        builder.userId(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 2) {
                        builder.agoraUserId(ProtoAdapter.UINT32.decode(protoReader));
                    } else if (nextTag != 3) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        builder.uploadedAt(ProtoAdapter.INT64.decode(protoReader));
                    }
                }
                builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return builder.build();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Broadcaster broadcaster) throws IOException {
                // Fields are written in tag order, then the unknown bytes; a null field is left
                // out of the output rather than written as a default.
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, broadcaster.userId);
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, broadcaster.agoraUserId);
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, broadcaster.uploadedAt);
                protoWriter.writeBytes(broadcaster.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Broadcaster broadcaster) {
                // Must add up exactly the bytes that encode writes, field by field plus the raw
                // unknown bytes, because the reader and writer rely on this length.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, broadcaster.userId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, broadcaster.agoraUserId) + ProtoAdapter.INT64.encodedSizeWithTag(3, broadcaster.uploadedAt) + broadcaster.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Broadcaster redact(Broadcaster broadcaster) {
                Builder newBuilder = broadcaster.newBuilder();
                // Broadcaster has no fields marked for redaction, so redacting only drops its
                // unknown fields and keeps all three values.
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        /**
         * Convenience form for messages built in code, with no unknown fields.
         */
        public Broadcaster(String userId, Integer agoraUserId, Long uploadedAt) {
            this(userId, agoraUserId, uploadedAt, ByteString.EMPTY);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Broadcaster)) {
                return false;
            }
            Broadcaster broadcaster = (Broadcaster) obj;
            // Unknown fields are compared first, so two Broadcasters with equal known values but
            // different unrecognised bytes are not equal.
            return unknownFields().equals(broadcaster.unknownFields()) && Internal.equals(this.userId, broadcaster.userId) && Internal.equals(this.agoraUserId, broadcaster.agoraUserId) && Internal.equals(this.uploadedAt, broadcaster.uploadedAt);
        }

        @Override
        public int hashCode() {
            // The inherited hashCode field caches the result; a hash that works out to exactly 0
            // is computed again on every call.
            int cached = this.hashCode;
            if (cached != 0) {
                return cached;
            }
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for a null field: ((u*37 + userId)*37 + agoraUserId)*37 + uploadedAt.
            int hashCode = (((unknownFields().hashCode() * 37) + (this.userId != null ? this.userId.hashCode() : 0)) * 37) + (this.agoraUserId != null ? this.agoraUserId.hashCode() : 0);
            int result = (hashCode * 37) + (this.uploadedAt != null ? this.uploadedAt.hashCode() : 0);
            this.hashCode = result;
            return result;
        }

        @Override // com.squareup.wire.Message
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.userId = this.userId;
            builder.agoraUserId = this.agoraUserId;
            builder.uploadedAt = this.uploadedAt;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override // com.squareup.wire.Message
        public String toString() {
            StringBuilder sb = new StringBuilder();
            if (this.userId != null) {
                sb.append(", userId=");
                sb.append(Internal.sanitize(this.userId));
            }
            if (this.agoraUserId != null) {
                sb.append(", agoraUserId=");
                sb.append(this.agoraUserId);
            }
            if (this.uploadedAt != null) {
                sb.append(", uploadedAt=");
                sb.append(this.uploadedAt);
            }
            // Each present field adds a leading ", ", so swapping the first two characters for the
            // prefix leaves a clean list; with no fields set the builder is empty and the result
            // is just Broadcaster{}.
            StringBuilder replace = sb.replace(0, 2, "Broadcaster{");
            replace.append('}');
            return replace.toString();
        }

        public Broadcaster(String userId, Integer agoraUserId, Long uploadedAt, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.userId = userId;
            this.agoraUserId = agoraUserId;
            this.uploadedAt = uploadedAt;
        }
    }

    public static final class ProtoAdapter_RoomLiveAudioStatusResponseProto extends ProtoAdapter<RoomLiveAudioStatusResponseProto> {
        public ProtoAdapter_RoomLiveAudioStatusResponseProto() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomLiveAudioStatusResponseProto.class, "type.googleapis.com/proto.RoomLiveAudioStatusResponseProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RoomLiveAudioStatusResponseProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    // Adds to the list made in the Builder constructor, so repeated tag-2 records
                    // pile up instead of replacing each other.
                    builder.broadcasters.add(Broadcaster.ADAPTER.decode(protoReader));
                } else if (nextTag != 3) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.isOnAir(ProtoAdapter.BOOL.decode(protoReader));
                }
            }
            builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, RoomLiveAudioStatusResponseProto roomLiveAudioStatusResponseProto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, roomLiveAudioStatusResponseProto.id);
            // asRepeated writes each Broadcaster as its own tag-2 length-delimited record, which
            // matches how decode reads them back one at a time.
            Broadcaster.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, roomLiveAudioStatusResponseProto.broadcasters);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 3, roomLiveAudioStatusResponseProto.isOnAir);
            protoWriter.writeBytes(roomLiveAudioStatusResponseProto.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(RoomLiveAudioStatusResponseProto roomLiveAudioStatusResponseProto) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, roomLiveAudioStatusResponseProto.id) + Broadcaster.ADAPTER.asRepeated().encodedSizeWithTag(2, roomLiveAudioStatusResponseProto.broadcasters) + ProtoAdapter.BOOL.encodedSizeWithTag(3, roomLiveAudioStatusResponseProto.isOnAir) + roomLiveAudioStatusResponseProto.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RoomLiveAudioStatusResponseProto redact(RoomLiveAudioStatusResponseProto roomLiveAudioStatusResponseProto) {
            Builder newBuilder = roomLiveAudioStatusResponseProto.newBuilder();
            // Each Broadcaster in the builder's list is passed through Broadcaster.ADAPTER's
            // redact, so nested unknown fields are dropped as well as this message's own.
            Internal.redactElements(newBuilder.broadcasters, Broadcaster.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public RoomLiveAudioStatusResponseProto(String id, List<Broadcaster> broadcasters, Boolean isOnAir) {
        this(id, broadcasters, isOnAir, ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomLiveAudioStatusResponseProto)) {
            return false;
        }
        RoomLiveAudioStatusResponseProto roomLiveAudioStatusResponseProto = (RoomLiveAudioStatusResponseProto) obj;
        // broadcasters is compared without a null check because the constructor always stores the
        // result of immutableCopyOf in it; the comparison is order-sensitive.
        return unknownFields().equals(roomLiveAudioStatusResponseProto.unknownFields()) && Internal.equals(this.id, roomLiveAudioStatusResponseProto.id) && this.broadcasters.equals(roomLiveAudioStatusResponseProto.broadcasters) && Internal.equals(this.isOnAir, roomLiveAudioStatusResponseProto.isOnAir);
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int hashCode = unknownFields().hashCode() * 37;
        String id = this.id;
        int isOnAirHash = 0;
        // Same 37-multiplier chain in field order id, broadcasters, isOnAir; for example isOnAir
        // TRUE adds Boolean's hash 1231 and FALSE adds 1237.
        int partial = (((hashCode + (id != null ? id.hashCode() : 0)) * 37) + this.broadcasters.hashCode()) * 37;
        Boolean isOnAir = this.isOnAir;
        if (isOnAir != null) {
            isOnAirHash = isOnAir.hashCode();
        }
        int result = partial + isOnAirHash;
        this.hashCode = result;
        return result;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        // The builder gets a list from Internal.copyOf rather than the message's own immutable
        // list.
        builder.broadcasters = Internal.copyOf(this.broadcasters);
        builder.isOnAir = this.isOnAir;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.id != null) {
            sb.append(", id=");
            sb.append(Internal.sanitize(this.id));
        }
        // An empty list is left out of the text in the same way that null scalar fields are.
        if (!this.broadcasters.isEmpty()) {
            sb.append(", broadcasters=");
            sb.append(this.broadcasters);
        }
        if (this.isOnAir != null) {
            sb.append(", isOnAir=");
            sb.append(this.isOnAir);
        }
        StringBuilder replace = sb.replace(0, 2, "RoomLiveAudioStatusResponseProto{");
        replace.append('}');
        return replace.toString();
    }

    public RoomLiveAudioStatusResponseProto(String id, List<Broadcaster> broadcasters, Boolean isOnAir, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        // The list is stored as an immutable copy, so later changes to the caller's list or to a
        // builder's list do not reach this message.
        this.broadcasters = Internal.immutableCopyOf("broadcasters", broadcasters);
        this.isOnAir = isOnAir;
    }
}

/*
 * Defines a Wire protobuf request message that carries a room id (tag 1), an unsigned 32-bit user
 * number (tag 2) and a RoomLiveAudioStatus enum value (tag 3). It is built with the Builder, made
 * immutable by build() and encoded or decoded by the nested ProtoAdapter. Unknown tags, and enum
 * numbers that RoomLiveAudioStatus cannot map, are kept as unknown-field bytes, so re-encoding
 * writes them out again.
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


public final class RoomLiveAudioStatusUpdateRequestProto extends Message<RoomLiveAudioStatusUpdateRequestProto, RoomLiveAudioStatusUpdateRequestProto.Builder> {
    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<RoomLiveAudioStatusUpdateRequestProto> ADAPTER = new ProtoAdapter_RoomLiveAudioStatusUpdateRequestProto();
    /**
     * These DEFAULT_ constants are not applied when decoding or building: a field that is never
     * set stays null.
     */
    public static final Integer DEFAULT_AGORAUSERID = 0;
    public static final RoomLiveAudioStatus DEFAULT_STATUS = RoomLiveAudioStatus.ROOM_LIVE_AUDIO_STATUS_UNKNOWN;
    /**
     * An unsigned wire value above 2147483647 ends up as a negative Integer in Java.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer agoraUserId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "fm.awa.data.proto.RoomLiveAudioStatus#ADAPTER", tag = 3)
    public final RoomLiveAudioStatus status;

    public static final class Builder extends Message.Builder<RoomLiveAudioStatusUpdateRequestProto, RoomLiveAudioStatusUpdateRequestProto.Builder> {
        public Integer agoraUserId;
        public String id;
        public RoomLiveAudioStatus status;

        public Builder agoraUserId(Integer agoraUserId) {
            this.agoraUserId = agoraUserId;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder status(RoomLiveAudioStatus status) {
            this.status = status;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public RoomLiveAudioStatusUpdateRequestProto build() {
            return new RoomLiveAudioStatusUpdateRequestProto(this.id, this.agoraUserId, this.status, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RoomLiveAudioStatusUpdateRequestProto extends ProtoAdapter<RoomLiveAudioStatusUpdateRequestProto> {
        public ProtoAdapter_RoomLiveAudioStatusUpdateRequestProto() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomLiveAudioStatusUpdateRequestProto.class, "type.googleapis.com/proto.RoomLiveAudioStatusUpdateRequestProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RoomLiveAudioStatusUpdateRequestProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // Loops until nextTag returns -1, which marks the end of this message; a repeated
                // scalar tag overwrites the earlier value.
                if (nextTag != -1) {
                    if (nextTag == 1) {
                        builder.id(ProtoAdapter.STRING.decode(protoReader));
                    } else if (nextTag == 2) {
                        builder.agoraUserId(ProtoAdapter.UINT32.decode(protoReader));
                    } else if (nextTag != 3) {
                        protoReader.readUnknownField(nextTag);
                    } else {
                        // An enum number with no RoomLiveAudioStatus constant throws instead of
                        // returning; the catch stores that raw number as an unknown varint under
                        // tag 3, so status keeps whatever value it had before, which is null if
                        // there was none.
                        try {
                            builder.status(RoomLiveAudioStatus.ADAPTER.decode(protoReader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                        }
                    }
                } else {
                    // Unknown fields are collected only after the loop, using the token from
                    // beginMessage, and then attached before build.
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, RoomLiveAudioStatusUpdateRequestProto roomLiveAudioStatusUpdateRequestProto) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, roomLiveAudioStatusUpdateRequestProto.id);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, roomLiveAudioStatusUpdateRequestProto.agoraUserId);
            // A null status is not written; if an unmapped number was kept, it goes out with the
            // unknown bytes written after it.
            RoomLiveAudioStatus.ADAPTER.encodeWithTag(protoWriter, 3, roomLiveAudioStatusUpdateRequestProto.status);
            protoWriter.writeBytes(roomLiveAudioStatusUpdateRequestProto.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(RoomLiveAudioStatusUpdateRequestProto roomLiveAudioStatusUpdateRequestProto) {
            // The total must equal the bytes encode writes, including the unknown bytes at the
            // end.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, roomLiveAudioStatusUpdateRequestProto.id) + ProtoAdapter.UINT32.encodedSizeWithTag(2, roomLiveAudioStatusUpdateRequestProto.agoraUserId) + RoomLiveAudioStatus.ADAPTER.encodedSizeWithTag(3, roomLiveAudioStatusUpdateRequestProto.status) + roomLiveAudioStatusUpdateRequestProto.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RoomLiveAudioStatusUpdateRequestProto redact(RoomLiveAudioStatusUpdateRequestProto roomLiveAudioStatusUpdateRequestProto) {
            Builder newBuilder = roomLiveAudioStatusUpdateRequestProto.newBuilder();
            // No field here is marked as redacted, so redacting only removes unknown fields,
            // including any unmapped status number.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public RoomLiveAudioStatusUpdateRequestProto(String id, Integer agoraUserId, RoomLiveAudioStatus status) {
        this(id, agoraUserId, status, ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomLiveAudioStatusUpdateRequestProto)) {
            return false;
        }
        RoomLiveAudioStatusUpdateRequestProto roomLiveAudioStatusUpdateRequestProto = (RoomLiveAudioStatusUpdateRequestProto) obj;
        // Two requests that differ only in kept unknown bytes, such as an unmapped status number,
        // are not equal.
        return unknownFields().equals(roomLiveAudioStatusUpdateRequestProto.unknownFields()) && Internal.equals(this.id, roomLiveAudioStatusUpdateRequestProto.id) && Internal.equals(this.agoraUserId, roomLiveAudioStatusUpdateRequestProto.agoraUserId) && Internal.equals(this.status, roomLiveAudioStatusUpdateRequestProto.status);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field; a hash that works out to exactly 0
        // is computed again on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int hashCode = unknownFields().hashCode() * 37;
        String id = this.id;
        int statusHash = 0;
        // Folds in fields in tag order, multiplying by 37 at each step: ((u*37 + id)*37 +
        // agoraUserId)*37 + status, with 0 for a null field.
        int idPart = (hashCode + (id != null ? id.hashCode() : 0)) * 37;
        Integer agoraUserId = this.agoraUserId;
        int agoraUserIdPart = (idPart + (agoraUserId != null ? agoraUserId.hashCode() : 0)) * 37;
        RoomLiveAudioStatus status = this.status;
        if (status != null) {
            statusHash = status.hashCode();
        }
        int result = agoraUserIdPart + statusHash;
        this.hashCode = result;
        return result;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.agoraUserId = this.agoraUserId;
        builder.status = this.status;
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
        if (this.agoraUserId != null) {
            sb.append(", agoraUserId=");
            sb.append(this.agoraUserId);
        }
        if (this.status != null) {
            sb.append(", status=");
            sb.append(this.status);
        }
        // Overwrites the leading ", " left by the first field that is present; with every field
        // null the result is just the type name followed by {}.
        StringBuilder replace = sb.replace(0, 2, "RoomLiveAudioStatusUpdateRequestProto{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Holds the unknown fields on the Message base so that encode, equals and hashCode can all
     * reach them.
     */
    public RoomLiveAudioStatusUpdateRequestProto(String id, Integer agoraUserId, RoomLiveAudioStatus status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.agoraUserId = agoraUserId;
        this.status = status;
    }
}

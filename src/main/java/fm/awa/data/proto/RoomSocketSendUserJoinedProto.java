/*
 * Defines an immutable Wire protobuf message with one optional string, roomId, at tag 1, plus a
 * Builder and a nested ProtoAdapter. The adapter's decode collects tag 1 into a Builder, keeps any
 * other tag as raw unknown bytes, and builds the result. Its encode writes roomId only when it is
 * non-null and then writes the kept bytes. The hash is computed on first use and cached, which
 * relies on the fields never changing.
 */
package fm.awa.data.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RoomSocketSendUserJoinedProto extends Message<RoomSocketSendUserJoinedProto, RoomSocketSendUserJoinedProto.Builder> {
    /**
     * Shared by every instance through super(ADAPTER, ...); all sizing, writing and reading of
     * this type goes through it.
     */
    public static final ProtoAdapter<RoomSocketSendUserJoinedProto> ADAPTER = new ProtoAdapter_RoomSocketSendUserJoinedProto();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_ROOMID = "";
    /**
     * A null roomId is left out of the encoding and of toString, and counts as 0 in hashCode.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String roomId;

    public RoomSocketSendUserJoinedProto(String roomId) {
        this(roomId, ByteString.EMPTY);
    }

    /**
     * The one-argument constructor passes ByteString.EMPTY. Bytes given here are written back
     * after roomId when the instance is encoded.
     */
    public RoomSocketSendUserJoinedProto(String roomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
    }

    @Override
    public Builder newBuilder() {
        // Copies roomId and the unknown bytes, so the copy can rebuild an equal instance or be
        // changed without affecting this one.
        Builder builder = new Builder();
        builder.roomId = this.roomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomSocketSendUserJoinedProto)) {
            return false;
        }
        RoomSocketSendUserJoinedProto o = (RoomSocketSendUserJoinedProto) other;
        // Both roomId and the retained unknown bytes must match for two instances to be equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.roomId, o.roomId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The result is unknownFields.hashCode() * 37 plus roomId's hash, or plus 0 when it is
            // null. It is stored in the inherited cache field, where 0 means not yet computed.
            int unknownHash = (37 * 0) + unknownFields().hashCode();
            int base = unknownHash * 37;
            int roomIdHash = 0;
            String roomId = this.roomId;
            if (roomId != null) {
                roomIdHash = roomId.hashCode();
            }
            result = base + roomIdHash;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.roomId != null) {
            builder.append(", roomId=");
            builder.append(Internal.sanitize(this.roomId));
        }
        // Replaces the leading ", " with the class prefix. With roomId null the buffer is empty
        // and the output is RoomSocketSendUserJoinedProto{}.
        StringBuilder replace = builder.replace(0, 2, "RoomSocketSendUserJoinedProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<RoomSocketSendUserJoinedProto, Builder> {
        public String roomId;

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        @Override
        public RoomSocketSendUserJoinedProto build() {
            return new RoomSocketSendUserJoinedProto(this.roomId, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RoomSocketSendUserJoinedProto extends ProtoAdapter<RoomSocketSendUserJoinedProto> {
        public ProtoAdapter_RoomSocketSendUserJoinedProto() {
            // Length-delimited encoding plus the type URL this adapter reports for the message.
            super(FieldEncoding.LENGTH_DELIMITED, RoomSocketSendUserJoinedProto.class, "type.googleapis.com/proto.RoomSocketSendUserJoinedProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(RoomSocketSendUserJoinedProto value) {
            int result = 0;
            if (value.roomId != null) {
                // For roomId "abc" this is 1 key byte, 1 length byte and 3 UTF-8 bytes, 5 in all,
                // to which the unknown bytes' size is added. It must match what encode writes.
                result = 0 + ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId);
            }
            return result + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, RoomSocketSendUserJoinedProto value) throws IOException {
            if (value.roomId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
            }
            // Appending the retained bytes last means tags from decode are passed on unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RoomSocketSendUserJoinedProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is later handed to endMessageAndGetUnknownFields;
            // nextTag returns -1 when the message ends.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                } else if (tag != 1) {
                    // The value is skipped but recorded by the reader, and it comes back through
                    // endMessageAndGetUnknownFields.
                    reader.readUnknownField(tag);
                } else {
                    // A second tag 1 overwrites the first, so the last roomId read wins.
                    builder.roomId(ProtoAdapter.STRING.decode(reader));
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RoomSocketSendUserJoinedProto redact(RoomSocketSendUserJoinedProto value) {
            // roomId is kept, since nothing here is marked for redaction; only the unknown bytes
            // are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

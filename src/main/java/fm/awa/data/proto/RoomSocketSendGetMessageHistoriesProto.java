/*
 * Defines an immutable protobuf message, built on the Wire library, with a single optional string
 * field at tag 1, plus a Builder and a nested ProtoAdapter. Decoding reads tags into a Builder,
 * keeps any tags it does not model as raw unknown bytes, and then calls build. Encoding writes
 * roomId if it is present and then writes back the kept unknown bytes. Because an instance never
 * changes after construction, its hash can be computed lazily and cached.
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

public final class RoomSocketSendGetMessageHistoriesProto extends Message<RoomSocketSendGetMessageHistoriesProto, RoomSocketSendGetMessageHistoriesProto.Builder> {
    /**
     * Created once when the class loads and passed to every instance through super(ADAPTER, ...),
     * so all serialization of this type goes through the nested adapter below.
     */
    public static final ProtoAdapter<RoomSocketSendGetMessageHistoriesProto> ADAPTER = new ProtoAdapter_RoomSocketSendGetMessageHistoriesProto();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_ROOMID = "";
    /**
     * Null means the field is absent: encode and encodedSize skip it, toString leaves it out, and
     * hashCode counts it as 0.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String roomId;

    public RoomSocketSendGetMessageHistoriesProto(String roomId) {
        this(roomId, ByteString.EMPTY);
    }

    /**
     * The one-argument constructor passes ByteString.EMPTY here. unknownFields holds the raw bytes
     * of tags this class does not model, so they can be written out again unchanged.
     */
    public RoomSocketSendGetMessageHistoriesProto(String roomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
    }

    @Override
    public Builder newBuilder() {
        // Copies roomId and the retained unknown bytes, so calling build() on an untouched builder
        // returns an instance equal to this one.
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
        if (!(other instanceof RoomSocketSendGetMessageHistoriesProto)) {
            return false;
        }
        RoomSocketSendGetMessageHistoriesProto o = (RoomSocketSendGetMessageHistoriesProto) other;
        // Unknown bytes count toward equality, so two instances with the same roomId but different
        // retained unknown fields compare unequal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.roomId, o.roomId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // value whose real hash is 0 is simply recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            // The result is unknownFields.hashCode() * 37 plus roomId's hash; the 37 * 0 term adds
            // nothing.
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
        // Each present field is appended after a leading ", ", and replacing the first two
        // characters turns that separator into the class prefix. When roomId is null the buffer is
        // empty, replace clamps its end to the length, and the result is
        // RoomSocketSendGetMessageHistoriesProto{}.
        StringBuilder replace = builder.replace(0, 2, "RoomSocketSendGetMessageHistoriesProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<RoomSocketSendGetMessageHistoriesProto, Builder> {
        public String roomId;

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        @Override
        public RoomSocketSendGetMessageHistoriesProto build() {
            return new RoomSocketSendGetMessageHistoriesProto(this.roomId, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RoomSocketSendGetMessageHistoriesProto extends ProtoAdapter<RoomSocketSendGetMessageHistoriesProto> {
        public ProtoAdapter_RoomSocketSendGetMessageHistoriesProto() {
            // The message is handled as a length-prefixed byte run when nested. The third argument
            // is the type URL this adapter reports for the message.
            super(FieldEncoding.LENGTH_DELIMITED, RoomSocketSendGetMessageHistoriesProto.class, "type.googleapis.com/proto.RoomSocketSendGetMessageHistoriesProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(RoomSocketSendGetMessageHistoriesProto value) {
            // This must match the bytes encode writes. For roomId "r1" that is one key byte for
            // tag 1, one length byte and two UTF-8 bytes, 4 in all, plus the size of the unknown
            // bytes.
            int result = 0;
            if (value.roomId != null) {
                result = 0 + ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId);
            }
            return result + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, RoomSocketSendGetMessageHistoriesProto value) throws IOException {
            if (value.roomId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
            }
            // Unknown bytes go after the known field, so anything kept by decode is sent on again.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RoomSocketSendGetMessageHistoriesProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessageAndGetUnknownFields once the
            // loop ends. nextTag returns -1 when the message runs out.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                } else if (tag != 1) {
                    // The reader skips this tag's value but records it, and the recorded bytes are
                    // returned as the unknown fields below.
                    reader.readUnknownField(tag);
                } else {
                    // If tag 1 appears more than once, each value overwrites the last, so the
                    // final roomId read wins.
                    builder.roomId(ProtoAdapter.STRING.decode(reader));
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RoomSocketSendGetMessageHistoriesProto redact(RoomSocketSendGetMessageHistoriesProto value) {
            // Only the unknown fields are dropped and roomId is kept as it is, since its WireField
            // annotation marks nothing for redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

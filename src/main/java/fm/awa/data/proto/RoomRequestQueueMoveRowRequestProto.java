/*
 * Holds a message of two optional strings, lastId and requestId, and converts it to and from the
 * protobuf wire format. Instances come from the constructors or from Builder, and newBuilder()
 * copies an instance back into a Builder for edits. The nested adapter is shared through ADAPTER
 * and given to the superclass. Its encode writes tag 1, tag 2, then any preserved unknown bytes,
 * and its decode fills a Builder tag by tag before building. The only state that changes after
 * construction is the cached hash code.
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


public final class RoomRequestQueueMoveRowRequestProto extends Message<RoomRequestQueueMoveRowRequestProto, RoomRequestQueueMoveRowRequestProto.Builder> {
    /**
     * The constructor passes this shared instance to Message, which uses it when this message is
     * encoded.
     */
    public static final ProtoAdapter<RoomRequestQueueMoveRowRequestProto> ADAPTER = new ProtoAdapter_RoomRequestQueueMoveRowRequestProto();
    public static final String DEFAULT_LASTID = "";
    public static final String DEFAULT_REQUESTID = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 on the wire. A null value counts as absent, so it adds nothing to the encoded size or
     * the output.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String lastId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String requestId;

    /**
     * Builds a message that carries no unknown fields.
     */
    public RoomRequestQueueMoveRowRequestProto(String lastId2, String requestId2) {
        this(lastId2, requestId2, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not read, so they survive a
     * decode-then-encode round trip.
     */
    public RoomRequestQueueMoveRowRequestProto(String lastId2, String requestId2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lastId = lastId2;
        this.requestId = requestId2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lastId = this.lastId;
        builder.requestId = this.requestId;
        // Copying the unknown fields too means that calling build() on an untouched builder gives
        // a message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomRequestQueueMoveRowRequestProto)) {
            return false;
        }
        RoomRequestQueueMoveRowRequestProto o = (RoomRequestQueueMoveRowRequestProto) other;
        // Unknown fields count toward equality, so two messages with the same ids but different
        // unknown bytes are not equal. Internal.equals treats two nulls as equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.lastId, o.lastId) || !Internal.equals(this.requestId, o.requestId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose hash works out to exactly 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            int result2 = (unknownFields().hashCode() * 37) + (this.lastId != null ? this.lastId.hashCode() : 0);
            result = (result2 * 37) + (this.requestId != null ? this.requestId.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        // Each present field is appended with a leading ", ". replace(0, 2, ...) then turns the
        // first separator into the class name and brace. With both fields null the builder is
        // empty, so replace clamps its end to 0 and the result is just the name followed by "{}".
        StringBuilder builder = new StringBuilder();
        if (this.lastId != null) {
            builder.append(", lastId=").append(Internal.sanitize(this.lastId));
        }
        if (this.requestId != null) {
            builder.append(", requestId=").append(Internal.sanitize(this.requestId));
        }
        return builder.replace(0, 2, "RoomRequestQueueMoveRowRequestProto{").append('}').toString();
    }

    /**
     * A mutable builder with public fields. Neither field is required, so build() accepts nulls.
     */
    public static final class Builder extends Message.Builder<RoomRequestQueueMoveRowRequestProto, Builder> {
        public String lastId;
        public String requestId;

        public Builder lastId(String lastId2) {
            this.lastId = lastId2;
            return this;
        }

        public Builder requestId(String requestId2) {
            this.requestId = requestId2;
            return this;
        }

        public RoomRequestQueueMoveRowRequestProto build() {
            return new RoomRequestQueueMoveRowRequestProto(this.lastId, this.requestId, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RoomRequestQueueMoveRowRequestProto extends ProtoAdapter<RoomRequestQueueMoveRowRequestProto> {
        public ProtoAdapter_RoomRequestQueueMoveRowRequestProto() {
            // LENGTH_DELIMITED because the message is written as a length-prefixed byte run when
            // it is nested. The URL identifies the type when it is packed into an Any.
            super(FieldEncoding.LENGTH_DELIMITED, RoomRequestQueueMoveRowRequestProto.class, "type.googleapis.com/proto.RoomRequestQueueMoveRowRequestProto");
        }

        public int encodedSize(RoomRequestQueueMoveRowRequestProto value) {
            // This must match encode byte for byte: the same two tagged strings plus the raw
            // unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.lastId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.requestId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RoomRequestQueueMoveRowRequestProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lastId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.requestId);
            writer.writeBytes(value.unknownFields());
        }

        public RoomRequestQueueMoveRowRequestProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed back to endMessageAndGetUnknownFields so the reader can
            // close this message and return its unknown bytes.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int nextTag2 = nextTag;
                // -1 signals the end of this message, so the builder is only completed here.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag2 == 1) {
                    // If tag 1 appears twice, the later value overwrites the earlier one.
                    builder.lastId(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag2 != 2) {
                    // Unrecognised tags are read and kept by the reader rather than causing a
                    // failure, so they reappear in unknownFields.
                    reader.readUnknownField(nextTag2);
                } else {
                    builder.requestId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public RoomRequestQueueMoveRowRequestProto redact(RoomRequestQueueMoveRowRequestProto value) {
            // No field is marked for redaction, so both ids stay and only the unknown fields are
            // dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Carries two optional strings, lastId under tag 1 and requestId under tag 2, and serializes them
 * in the protobuf wire format. Instances come from the constructors or from Builder.build(), and
 * newBuilder() copies an instance back into an editable builder together with its unknown fields.
 * ADAPTER, the nested adapter, is passed to the superclass and does the byte work. encodedSize and
 * encode walk the fields in the same order, while decode loops over incoming tags, filling a
 * builder until the reader reports the end. Unknown tags are kept and re-emitted rather than lost.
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


public final class RoomRequestQueueRemoveRowResponseProto extends Message<RoomRequestQueueRemoveRowResponseProto, RoomRequestQueueRemoveRowResponseProto.Builder> {
    /**
     * This instance is shared, and each message receives it through the super call in the
     * constructor.
     */
    public static final ProtoAdapter<RoomRequestQueueRemoveRowResponseProto> ADAPTER = new ProtoAdapter_RoomRequestQueueRemoveRowResponseProto();
    public static final String DEFAULT_LASTID = "";
    public static final String DEFAULT_REQUESTID = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag 1. When null it is omitted from the encoded output and contributes 0 to the size.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String lastId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String requestId;

    /**
     * Delegates with ByteString.EMPTY, giving a message without unknown fields.
     */
    public RoomRequestQueueRemoveRowResponseProto(String lastId2, String requestId2) {
        this(lastId2, requestId2, ByteString.EMPTY);
    }

    /**
     * Keeping the unknown bytes lets a decoded message be re-encoded without losing tags this
     * class does not read.
     */
    public RoomRequestQueueRemoveRowResponseProto(String lastId2, String requestId2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lastId = lastId2;
        this.requestId = requestId2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lastId = this.lastId;
        builder.requestId = this.requestId;
        // Because the unknown fields are copied as well, rebuilding without changes yields an
        // equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomRequestQueueRemoveRowResponseProto)) {
            return false;
        }
        RoomRequestQueueRemoveRowResponseProto o = (RoomRequestQueueRemoveRowResponseProto) other;
        // Messages differ if their unknown bytes differ, even when both ids match. Internal.equals
        // counts two nulls as equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.lastId, o.lastId) || !Internal.equals(this.requestId, o.requestId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 marks it as uncomputed. A
        // message whose hash is truly 0 recomputes it every time.
        int result = this.hashCode;
        if (result == 0) {
            // The result is built as ((unknown hash * 37) + lastId hash) * 37 + requestId hash,
            // with 0 standing in for a null id.
            int result2 = (unknownFields().hashCode() * 37) + (this.lastId != null ? this.lastId.hashCode() : 0);
            result = (result2 * 37) + (this.requestId != null ? this.requestId.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        // Each non-null id is appended after a ", " separator, and replace(0, 2, ...) then
        // overwrites the first separator with the class name and "{". If both ids are null, the
        // empty buffer makes replace clamp its end to 0, giving the name followed by "{}".
        StringBuilder builder = new StringBuilder();
        if (this.lastId != null) {
            builder.append(", lastId=").append(Internal.sanitize(this.lastId));
        }
        if (this.requestId != null) {
            builder.append(", requestId=").append(Internal.sanitize(this.requestId));
        }
        return builder.replace(0, 2, "RoomRequestQueueRemoveRowResponseProto{").append('}').toString();
    }

    /**
     * The builder's public fields and chaining setters place no requirement on either value, so
     * build() accepts nulls.
     */
    public static final class Builder extends Message.Builder<RoomRequestQueueRemoveRowResponseProto, Builder> {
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

        /**
         * buildUnknownFields packages the bytes added through addUnknownFields, such as those
         * captured during decode.
         */
        public RoomRequestQueueRemoveRowResponseProto build() {
            return new RoomRequestQueueRemoveRowResponseProto(this.lastId, this.requestId, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RoomRequestQueueRemoveRowResponseProto extends ProtoAdapter<RoomRequestQueueRemoveRowResponseProto> {
        /**
         * Length-delimited encoding suits a message embedded in another. The URL identifies this
         * type when it is wrapped in an Any.
         */
        public ProtoAdapter_RoomRequestQueueRemoveRowResponseProto() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomRequestQueueRemoveRowResponseProto.class, "type.googleapis.com/proto.RoomRequestQueueRemoveRowResponseProto");
        }

        /**
         * Kept in step with encode so that the size reported equals the bytes actually written.
         */
        public int encodedSize(RoomRequestQueueRemoveRowResponseProto value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.lastId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.requestId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RoomRequestQueueRemoveRowResponseProto value) throws IOException {
            // Known fields go first, in tag order, and the unknown bytes follow unchanged.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lastId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.requestId);
            writer.writeBytes(value.unknownFields());
        }

        public RoomRequestQueueRemoveRowResponseProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is required by endMessageAndGetUnknownFields to close
            // this message and collect its unknown bytes.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int nextTag2 = nextTag;
                // -1 means no tags are left in this message, so the builder is finished here.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag2 == 1) {
                    // Should tag 1 occur more than once, each read overwrites the last, keeping
                    // the final value.
                    builder.lastId(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag2 != 2) {
                    // Tags other than 1 and 2 are read and stored by the reader, which lets
                    // unfamiliar fields pass through without error.
                    reader.readUnknownField(nextTag2);
                } else {
                    builder.requestId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public RoomRequestQueueRemoveRowResponseProto redact(RoomRequestQueueRemoveRowResponseProto value) {
            // Since neither id is marked for redaction, only the unknown fields are removed and
            // both ids remain.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Represents a message with two optional string fields, lastId (tag 1) and requestId (tag 2), and
 * converts it to and from protobuf bytes. Callers either use a constructor directly or set values
 * on Builder and call build(), which passes along any unknown fields gathered during decoding. The
 * static ADAPTER is wired into each instance through the superclass constructor. Its decode loop
 * reads tags until the end of the message, and its encode writes the known fields before the
 * preserved unknown bytes. Fields are final, and only the inherited hash cache is written after
 * construction.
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


public final class RoomRequestQueueRemoveRowRequestProto extends Message<RoomRequestQueueRemoveRowRequestProto, RoomRequestQueueRemoveRowRequestProto.Builder> {
    /**
     * A single adapter is shared by all instances, and the constructor hands it to Message for
     * encoding.
     */
    public static final ProtoAdapter<RoomRequestQueueRemoveRowRequestProto> ADAPTER = new ProtoAdapter_RoomRequestQueueRemoveRowRequestProto();
    public static final String DEFAULT_LASTID = "";
    public static final String DEFAULT_REQUESTID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String lastId;
    /**
     * Tag 2 on the wire. A null value is treated as absent and is neither written nor counted in
     * the size.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String requestId;

    /**
     * Uses ByteString.EMPTY, so the message carries no unknown fields.
     */
    public RoomRequestQueueRemoveRowRequestProto(String lastId2, String requestId2) {
        this(lastId2, requestId2, ByteString.EMPTY);
    }

    /**
     * The unknown bytes are kept so that fields this class does not know are written back out
     * unchanged on re-encode.
     */
    public RoomRequestQueueRemoveRowRequestProto(String lastId2, String requestId2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lastId = lastId2;
        this.requestId = requestId2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lastId = this.lastId;
        builder.requestId = this.requestId;
        // The builder also receives the unknown fields, so an unchanged builder rebuilds an equal
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomRequestQueueRemoveRowRequestProto)) {
            return false;
        }
        RoomRequestQueueRemoveRowRequestProto o = (RoomRequestQueueRemoveRowRequestProto) other;
        // Equality also compares the unknown bytes. Internal.equals lets a null id match only
        // another null.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.lastId, o.lastId) || !Internal.equals(this.requestId, o.requestId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is computed lazily and stored in the inherited field. The value 0 means "not
        // cached", so a real hash of 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            // Combines the unknown-field hash, lastId and requestId with a multiplier of 37, using
            // 0 for a null id.
            int result2 = (unknownFields().hashCode() * 37) + (this.lastId != null ? this.lastId.hashCode() : 0);
            result = (result2 * 37) + (this.requestId != null ? this.requestId.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        // Fields are appended as ", name=value", and replace(0, 2, ...) then swaps the first ", "
        // for the class name and "{". If both ids are null the buffer is empty, the replace end
        // clamps to 0, and the output is the name followed by "{}".
        StringBuilder builder = new StringBuilder();
        if (this.lastId != null) {
            builder.append(", lastId=").append(Internal.sanitize(this.lastId));
        }
        if (this.requestId != null) {
            builder.append(", requestId=").append(Internal.sanitize(this.requestId));
        }
        return builder.replace(0, 2, "RoomRequestQueueRemoveRowRequestProto{").append('}').toString();
    }

    /**
     * Setters return the builder for chaining. No field is required, so build() never rejects
     * missing values.
     */
    public static final class Builder extends Message.Builder<RoomRequestQueueRemoveRowRequestProto, Builder> {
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
         * buildUnknownFields returns whatever addUnknownFields collected, including bytes gathered
         * while decoding.
         */
        public RoomRequestQueueRemoveRowRequestProto build() {
            return new RoomRequestQueueRemoveRowRequestProto(this.lastId, this.requestId, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RoomRequestQueueRemoveRowRequestProto extends ProtoAdapter<RoomRequestQueueRemoveRowRequestProto> {
        public ProtoAdapter_RoomRequestQueueRemoveRowRequestProto() {
            // Length-delimited encoding fits a nested message. The URL names this type inside an
            // Any.
            super(FieldEncoding.LENGTH_DELIMITED, RoomRequestQueueRemoveRowRequestProto.class, "type.googleapis.com/proto.RoomRequestQueueRemoveRowRequestProto");
        }

        /**
         * Must agree exactly with encode: the sizes of both tagged strings plus the unknown byte
         * count.
         */
        public int encodedSize(RoomRequestQueueRemoveRowRequestProto value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.lastId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.requestId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RoomRequestQueueRemoveRowRequestProto value) throws IOException {
            // Output order is tag 1, then tag 2, then the unknown bytes copied as they were.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lastId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.requestId);
            writer.writeBytes(value.unknownFields());
        }

        public RoomRequestQueueRemoveRowRequestProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessageAndGetUnknownFields needs in order to
            // finish this message and return its unknown bytes.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int nextTag2 = nextTag;
                // The reader returns -1 once the message is exhausted, and only then is the result
                // built.
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag2 == 1) {
                    // A repeated tag 1 simply overwrites the earlier value, so the last one wins.
                    builder.lastId(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag2 != 2) {
                    // Any other tag is consumed and retained as an unknown field instead of
                    // raising an error.
                    reader.readUnknownField(nextTag2);
                } else {
                    builder.requestId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public RoomRequestQueueRemoveRowRequestProto redact(RoomRequestQueueRemoveRowRequestProto value) {
            // Neither id is marked for redaction, so redact keeps both and only clears the unknown
            // fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

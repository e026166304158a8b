/*
 * Defines an immutable Wire protobuf message with an optional string at tag 1 and two optional
 * floats, x at tag 2 and y at tag 3, plus a Builder and a nested ProtoAdapter. Decoding walks the
 * tags, feeds each known one into a Builder, and keeps every other tag as unknown bytes. Encoding
 * writes the present fields in tag order and then the kept unknown bytes. The instance never
 * changes after construction, which is what lets the lazily computed hash be cached.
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

public final class RoomSocketSendMessageProto extends Message<RoomSocketSendMessageProto, RoomSocketSendMessageProto.Builder> {
    public static final ProtoAdapter<RoomSocketSendMessageProto> ADAPTER = new ProtoAdapter_RoomSocketSendMessageProto();
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_MESSAGE = "";
    /**
     * DEFAULT_Y points to the same boxed zero as DEFAULT_X; Float is immutable, so sharing the
     * object has no effect on either.
     */
    public static final Float DEFAULT_X = Float.valueOf(0.0f);
    public static final Float DEFAULT_Y = DEFAULT_X;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String message;
    /**
     * x and y are boxed so that null can mean "absent", which is different from 0.0f.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", tag = 2)
    public final Float x;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", tag = 3)
    public final Float y;

    public RoomSocketSendMessageProto(String message, Float x, Float y) {
        this(message, x, y, ByteString.EMPTY);
    }

    /**
     * No field is checked for null, so any combination of absent fields is accepted.
     */
    public RoomSocketSendMessageProto(String message, Float x, Float y, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.message = message;
        this.x = x;
        this.y = y;
    }

    @Override
    public Builder newBuilder() {
        // Copies all three fields and the unknown bytes, so an untouched builder rebuilds an equal
        // instance.
        Builder builder = new Builder();
        builder.message = this.message;
        builder.x = this.x;
        builder.y = this.y;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomSocketSendMessageProto)) {
            return false;
        }
        RoomSocketSendMessageProto o = (RoomSocketSendMessageProto) other;
        // For non-null values Internal.equals falls back to Float.equals, which compares bit
        // patterns. So NaN equals NaN, but 0.0f and -0.0f are unequal, which differs from ==.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.message, o.message) || !Internal.equals(this.x, o.x) || !Internal.equals(this.y, o.y)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The running value is multiplied by 37 before each next field's hash is added, in the
            // order unknown fields, message, x, y. A null field adds 0.
            int unknownHash = (37 * 0) + unknownFields().hashCode();
            int base = unknownHash * 37;
            String message = this.message;
            int withMessage = base + (message != null ? message.hashCode() : 0);
            int messageBase = withMessage * 37;
            Float x = this.x;
            int yHash = 0;
            // withX already includes the multiplication by 37 that comes before y's hash is added.
            int withX = (messageBase + (x != null ? x.hashCode() : 0)) * 37;
            Float y = this.y;
            if (y != null) {
                yHash = y.hashCode();
            }
            result = withX + yHash;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.message != null) {
            builder.append(", message=");
            builder.append(Internal.sanitize(this.message));
        }
        if (this.x != null) {
            builder.append(", x=");
            builder.append(this.x);
        }
        if (this.y != null) {
            builder.append(", y=");
            builder.append(this.y);
        }
        // Removes the first ", " separator and puts the class prefix in its place. With all fields
        // null the buffer is empty and the result is RoomSocketSendMessageProto{}.
        StringBuilder replace = builder.replace(0, 2, "RoomSocketSendMessageProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<RoomSocketSendMessageProto, Builder> {
        public String message;
        public Float x;
        public Float y;

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder x(Float x) {
            this.x = x;
            return this;
        }

        public Builder y(Float y) {
            this.y = y;
            return this;
        }

        @Override
        public RoomSocketSendMessageProto build() {
            return new RoomSocketSendMessageProto(this.message, this.x, this.y, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_RoomSocketSendMessageProto extends ProtoAdapter<RoomSocketSendMessageProto> {
        public ProtoAdapter_RoomSocketSendMessageProto() {
            // Length-delimited encoding plus the type URL this adapter reports for the message.
            super(FieldEncoding.LENGTH_DELIMITED, RoomSocketSendMessageProto.class, "type.googleapis.com/proto.RoomSocketSendMessageProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(RoomSocketSendMessageProto value) {
            int result = 0;
            if (value.message != null) {
                result = 0 + ProtoAdapter.STRING.encodedSizeWithTag(1, value.message);
            }
            // Only message is null-checked here; x and y go straight to the FLOAT adapter, which
            // sizes a null as 0. A float is fixed at 32 bits, so x = 1.5f costs one key byte plus
            // four data bytes, 5 in all. 0.0f costs the same 5 bytes, because nothing here skips
            // default values.
            return result + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.x) + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.y) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, RoomSocketSendMessageProto value) throws IOException {
            if (value.message != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message);
            }
            // Fields are written in ascending tag order and follow the same null rules as
            // encodedSize, so the size and the bytes written stay in step.
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.x);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.y);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RoomSocketSendMessageProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this read to the final endMessageAndGetUnknownFields call. nextTag
            // returns -1 at the end of the message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                }
                if (tag == 1) {
                    builder.message(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 2) {
                    if (tag != 3) {
                        reader.readUnknownField(tag);
                    } else {
                        builder.y(ProtoAdapter.FLOAT.decode(reader));
                    }
                } else {
                    builder.x(ProtoAdapter.FLOAT.decode(reader));
                }
            }
            // Skipped tags are added to the builder here, so encode can write them out again.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RoomSocketSendMessageProto redact(RoomSocketSendMessageProto value) {
            // Keeps message, x and y, and drops only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

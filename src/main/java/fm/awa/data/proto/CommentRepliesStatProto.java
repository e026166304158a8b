/*
 * Defines an immutable protobuf message that carries a single optional 32-bit total for comment
 * replies, with a Builder and a Wire ProtoAdapter for encoding and decoding it. The decoder fills
 * the Builder field by field and keeps unrecognised tags as unknown fields, which are written back
 * on encode and counted in equality.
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


public final class CommentRepliesStatProto extends Message<CommentRepliesStatProto, CommentRepliesStatProto.Builder> {
    public static final ProtoAdapter<CommentRepliesStatProto> ADAPTER = new ProtoAdapter_CommentRepliesStatProto();
    /**
     * Not applied anywhere in the code shown; build() leaves total null when it is never set.
     */
    public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Null means the field is absent on the wire, as distinct from a total of 0 that was actually
     * sent.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer total;

    public CommentRepliesStatProto(Integer total) {
        this(total, ByteString.EMPTY);
    }

    public CommentRepliesStatProto(Integer total, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.total = total;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.total = this.total;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CommentRepliesStatProto)) {
            return false;
        }
        CommentRepliesStatProto o = (CommentRepliesStatProto) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.total, o.total)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Caches the hash in the inherited field, with 0 meaning not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i = 0;
        result = unknownFields().hashCode() * 37;
        if (this.total != null) {
            i = this.total.hashCode();
        }
        // With unknown-field hash h and total 5, the result is h*37 + 5; a null total adds 0.
        result += i;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.total != null) {
            builder.append(", total=");
            builder.append(this.total);
        }
        // The first ", " is replaced by the prefix, giving "CommentRepliesStatProto{total=5}", or
        // "CommentRepliesStatProto{}" when total is null.
        StringBuilder replace = builder.replace(0, 2, "CommentRepliesStatProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CommentRepliesStatProto, Builder> {
        public Integer total;

        public Builder total(Integer total) {
            this.total = total;
            return this;
        }

        public CommentRepliesStatProto build() {
            return new CommentRepliesStatProto(this.total, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_CommentRepliesStatProto extends ProtoAdapter<CommentRepliesStatProto> {
        public ProtoAdapter_CommentRepliesStatProto() {
            super(FieldEncoding.LENGTH_DELIMITED, CommentRepliesStatProto.class, "type.googleapis.com/proto.CommentRepliesStatProto");
        }

        public int encodedSize(CommentRepliesStatProto value) {
            // For total 5 this is one tag byte (field 1, varint type) plus one value byte, so 2
            // bytes; a null total contributes 0, and negative INT32 values take 10 value bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.total) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CommentRepliesStatProto value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total);
            writer.writeBytes(value.unknownFields());
        }

        public CommentRepliesStatProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // If tag 1 appears more than once, the last value wins.
                            builder.total(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            reader.readUnknownField(tag);
                            break;
                    }
                } else {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        public CommentRepliesStatProto redact(CommentRepliesStatProto value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so only the unknown fields are stripped and total is
            // kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

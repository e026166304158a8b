/*
 * Defines the immutable Wire protobuf message that pairs a notification row header under tag 1
 * with a body under tag 2, either of which may be null. The Builder collects the two parts and
 * build() freezes them together with any unknown fields. The static ADAPTER encodes, decodes and
 * redacts by handing each part to the header's or the body's own adapter, so changes to those
 * messages change this message's bytes and size.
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


public final class NotificationRowLangProto extends Message<NotificationRowLangProto, NotificationRowLangProto.Builder> {
    public static final ProtoAdapter<NotificationRowLangProto> ADAPTER;
    private static final long serialVersionUID = 0;
    /**
     * Body is declared first but carries tag 2, so it is written after the header; encode, decode
     * and the constructor follow tag order.
     */
    @WireField(adapter = "fm.awa.data.proto.NotificationRowBodyProto#ADAPTER", tag = 2)
    public final NotificationRowBodyProto body;
    @WireField(adapter = "fm.awa.data.proto.NotificationRowHeaderProto#ADAPTER", tag = 1)
    public final NotificationRowHeaderProto header;

    public static final class Builder extends com.squareup.wire.Message.Builder<NotificationRowLangProto, Builder> {
        public NotificationRowBodyProto body;
        public NotificationRowHeaderProto header;

        public Builder body(NotificationRowBodyProto body) {
            this.body = body;
            return this;
        }

        public Builder header(NotificationRowHeaderProto header) {
            this.header = header;
            return this;
        }

        @Override
        public NotificationRowLangProto build() {
            // Header is passed before body to match the constructor's tag-ordered parameters.
            return new NotificationRowLangProto(this.header, this.body, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_NotificationRowLangProto extends ProtoAdapter<NotificationRowLangProto> {
        public ProtoAdapter_NotificationRowLangProto() {
            super(FieldEncoding.LENGTH_DELIMITED, NotificationRowLangProto.class, "type.googleapis.com/proto.NotificationRowLangProto");
        }

        @Override
        public int encodedSize(NotificationRowLangProto value) {
            // Each nested adapter counts its own key byte, length prefix and content, and returns
            // 0 for a null part; the raw unknown bytes are added last, in the same order encode
            // uses. Example: a header holding only text "ab" is 4 bytes long, so tag 1 costs 1 key
            // byte + 1 length byte + 4 = 6.
            return NotificationRowHeaderProto.ADAPTER.encodedSizeWithTag(1, value.header) + NotificationRowBodyProto.ADAPTER.encodedSizeWithTag(2, value.body) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NotificationRowLangProto value) throws IOException {
            NotificationRowHeaderProto.ADAPTER.encodeWithTag(writer, 1, value.header);
            NotificationRowBodyProto.ADAPTER.encodeWithTag(writer, 2, value.body);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NotificationRowLangProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    // Decoding ends inside the loop once nextTag reports -1, and attaches the
                    // unknown fields collected between beginMessage and that point.
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.header(NotificationRowHeaderProto.ADAPTER.decode(reader));
                } else if (nextTag != 2) {
                    reader.readUnknownField(nextTag);
                } else {
                    builder.body(NotificationRowBodyProto.ADAPTER.decode(reader));
                }
            }
        }

        @Override
        public NotificationRowLangProto redact(NotificationRowLangProto value) {
            // Redaction recurses into both parts so that each applies its own rules (the header in
            // turn redacts its icon and link), and then clears the unknown fields at this level.
            Builder builder = value.newBuilder();
            if (builder.header != null) {
                builder.header = NotificationRowHeaderProto.ADAPTER.redact(builder.header);
            }
            if (builder.body != null) {
                builder.body = NotificationRowBodyProto.ADAPTER.redact(builder.body);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        // ADAPTER must exist before construction, since the constructor passes it to Message.
        ProtoAdapter<NotificationRowLangProto> protoAdapter = new ProtoAdapter_NotificationRowLangProto();
        ADAPTER = protoAdapter;
    }

    /**
     * Convenience constructor for messages built in code, which carry no unknown fields.
     */
    public NotificationRowLangProto(NotificationRowHeaderProto header, NotificationRowBodyProto body2) {
        this(header, body2, ByteString.EMPTY);
    }

    public NotificationRowLangProto(NotificationRowHeaderProto header2, NotificationRowBodyProto body2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.header = header2;
        this.body = body2;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.header = this.header;
        builder.body = this.body;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof NotificationRowLangProto)) {
            return false;
        }
        NotificationRowLangProto o = (NotificationRowLangProto) other;
        // Messages are equal only when the unknown fields and both parts match, with null equal to
        // null; the parts are compared through their own equals, which in turn include their
        // unknown fields.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.header, o.header) && Internal.equals(this.body, o.body)) {
            z = true;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached as in the header message, with 0 meaning "not computed". The result
        // is u*37^2 + headerHash*37 + bodyHash, where u is the unknown-field hash and a null part
        // counts as 0.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int result = unknownFields().hashCode();
        int i = 0;
        if (this.header != null) {
            i = this.header.hashCode();
        }
        result = ((result * 37) + i) * 37;
        i = 0;
        if (this.body != null) {
            i = this.body.hashCode();
        }
        result += i;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // The parts print through their own toString, so nested messages appear in full; a message
        // with neither part set prints as "NotificationRowLangProto{}".
        StringBuilder builder = new StringBuilder();
        if (this.header != null) {
            builder.append(", header=");
            builder.append(this.header);
        }
        if (this.body != null) {
            builder.append(", body=");
            builder.append(this.body);
        }
        StringBuilder replace = builder.replace(0, 2, "NotificationRowLangProto{");
        replace.append('}');
        return replace.toString();
    }
}

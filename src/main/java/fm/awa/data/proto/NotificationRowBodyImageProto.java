/*
 * Holds an image reference as an immutable Wire message with a string type, a string id and an
 * int64 version under tags 1 to 3. Builder collects the values, and build passes them with any
 * buffered unknown fields to the constructor; newBuilder copies them back. The nested adapter
 * writes the three fields followed by raw unknown bytes, and decodes them in any order into a
 * Builder. Unrecognized tags therefore survive re-encoding and count in equals and hashCode;
 * redact only drops those unknown fields.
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


public final class NotificationRowBodyImageProto
        extends Message<NotificationRowBodyImageProto, NotificationRowBodyImageProto.Builder> {
    /**
     * Every constructor hands this adapter to the base Message, so all encoding of instances goes
     * through it.
     */
    public static final ProtoAdapter<NotificationRowBodyImageProto> ADAPTER =
            new ProtoAdapter_NotificationRowBodyImageProto();

    /**
     * The constructor and decode never apply these defaults; a field missing from the input stays
     * null.
     */
    public static final String DEFAULT_ID = "";

    public static final Long DEFAULT_VERSION = 0L;

    public static final String DEFAULT_TYPE = "";

    private static final long serialVersionUID = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String id;

    /**
     * INT64 is written as a varint, so a small positive version takes one or two bytes while any
     * negative version takes ten.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 3
    )
    public final Long version;

    public NotificationRowBodyImageProto(String type, String id, Long version) {
        // Form without unknown fields, which then equal ByteString.EMPTY.
        this(type, id, version, ByteString.EMPTY);
    }

    public NotificationRowBodyImageProto(String type, String id, Long version, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.id = id;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NotificationRowBodyImageProto)) return false;
        NotificationRowBodyImageProto o = (NotificationRowBodyImageProto) other;
        // Unknown fields count here, so messages with identical type, id and version still differ
        // if their unrecognized tags differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(id, o.id)
                && Internal.equals(version, o.version);
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed, so a hash that really folds to 0 is recomputed on
        // each call.
        int result = hashCode;
        if (result == 0) {
            // With u the unknown-field hash and only id set, the result is ((u * 37 + 0) * 37 +
            // hash(id)) * 37 + 0.
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.id = id;
        builder.version = version;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " of the first part is replaced by the prefix below: only id "x" becomes
        // "NotificationRowBodyImageProto{id=x}", and with nothing set the output is
        // "NotificationRowBodyImageProto{}".
        if (type != null) builder.append(", type=").append(Internal.sanitize(type));
        if (id != null) builder.append(", id=").append(Internal.sanitize(id));
        if (version != null) builder.append(", version=").append(version);
        return builder.replace(0, 2, "NotificationRowBodyImageProto{").append('}').toString();
    }

    public static final class ProtoAdapter_NotificationRowBodyImageProto
            extends ProtoAdapter<NotificationRowBodyImageProto> {
        public ProtoAdapter_NotificationRowBodyImageProto() {
            // LENGTH_DELIMITED is the framing used when the message is embedded in another; the
            // URL names the type as google.protobuf.Any expects.
            super(FieldEncoding.LENGTH_DELIMITED, NotificationRowBodyImageProto.class,
                    "type.googleapis.com/proto.NotificationRowBodyImageProto");
        }

        @Override
        public int encodedSize(NotificationRowBodyImageProto value) {
            // Must equal the number of bytes encode writes; each null field contributes 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.version)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NotificationRowBodyImageProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.version);
            // Unknown bytes are written last and unchanged, so fields this class does not
            // recognize are passed through.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NotificationRowBodyImageProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be returned to endMessageAndGetUnknownFields so the reader closes
            // this message's bounds.
            long token = reader.beginMessage();
            // Fields can arrive in any order; if a tag repeats, the later value replaces the
            // earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.version(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public NotificationRowBodyImageProto redact(NotificationRowBodyImageProto value) {
            Builder builder = value.newBuilder();
            // No field here is marked redacted, so redaction only strips unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Has no explicit constructor because there are no lists to prepare; unset fields stay null
     * and are then skipped by encode.
     */
    public static final class Builder
            extends Message.Builder<NotificationRowBodyImageProto, Builder> {
        public String type;

        public String id;

        public Long version;

        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        @Override
        public NotificationRowBodyImageProto build() {
            // buildUnknownFields supplies what newBuilder or decode added, or an empty value when
            // nothing was added.
            return new NotificationRowBodyImageProto(type, id, version, super.buildUnknownFields());
        }
    }
}

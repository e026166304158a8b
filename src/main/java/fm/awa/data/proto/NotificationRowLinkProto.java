/*
 * Defines an immutable Wire protobuf message holding a single optional deeplink string under tag
 * 1. The Builder sets the string, build() freezes it together with any unknown fields, and the
 * static ADAPTER moves the message to and from the wire. The header message embeds this type as
 * its link and redacts it through ADAPTER, which here only drops unknown fields.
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


public final class NotificationRowLinkProto extends Message<NotificationRowLinkProto, NotificationRowLinkProto.Builder> {
    public static final ProtoAdapter<NotificationRowLinkProto> ADAPTER;
    /**
     * This default is not applied by this class: an unset deeplink stays null and is left out when
     * encoding.
     */
    public static final String DEFAULT_DEEPLINK = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String deeplink;

    public static final class Builder extends com.squareup.wire.Message.Builder<NotificationRowLinkProto, Builder> {
        public String deeplink;

        public Builder deeplink(String deeplink) {
            this.deeplink = deeplink;
            return this;
        }

        @Override
        public NotificationRowLinkProto build() {
            return new NotificationRowLinkProto(this.deeplink, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_NotificationRowLinkProto extends ProtoAdapter<NotificationRowLinkProto> {
        public ProtoAdapter_NotificationRowLinkProto() {
            super(FieldEncoding.LENGTH_DELIMITED, NotificationRowLinkProto.class, "type.googleapis.com/proto.NotificationRowLinkProto");
        }

        @Override
        public int encodedSize(NotificationRowLinkProto value) {
            // The string's length prefix counts UTF-8 bytes, not characters. Example: deeplink
            // "abc" costs 1 key byte + 1 length byte + 3 = 5, and a null deeplink adds 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.deeplink) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NotificationRowLinkProto value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NotificationRowLinkProto decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Reading continues until nextTag gives -1. Only tag 1 is known, any other tag is
            // stored as an unknown field, and if tag 1 appears twice the later string wins.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (nextTag != 1) {
                    reader.readUnknownField(nextTag);
                } else {
                    builder.deeplink(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override
        public NotificationRowLinkProto redact(NotificationRowLinkProto value) {
            // No field here is marked as redacted, so redaction keeps the deeplink and only clears
            // the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ProtoAdapter<NotificationRowLinkProto> protoAdapter = new ProtoAdapter_NotificationRowLinkProto();
        ADAPTER = protoAdapter;
    }

    public NotificationRowLinkProto(String deeplink2) {
        this(deeplink2, ByteString.EMPTY);
    }

    /**
     * The unknown fields are handed to Message, which returns them through unknownFields() for
     * encode, equals and hashCode.
     */
    public NotificationRowLinkProto(String deeplink2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.deeplink = deeplink2;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.deeplink = this.deeplink;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof NotificationRowLinkProto)) {
            return false;
        }
        NotificationRowLinkProto o = (NotificationRowLinkProto) other;
        // Equality needs both the unknown fields and the deeplink to match; two null deeplinks
        // compare equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.deeplink, o.deeplink)) {
            z = true;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field and is u*37 + deeplinkHash, where u is the
        // unknown-field hash and a null deeplink counts as 0. If that sum is 0, nothing is cached
        // and it is recomputed on every call.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int result = unknownFields().hashCode() * 37;
        int i = 0;
        if (this.deeplink != null) {
            i = this.deeplink.hashCode();
        }
        result += i;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // Deeplink text goes through Internal.sanitize. With no deeplink set, replace on the empty
        // builder still gives "NotificationRowLinkProto{}".
        StringBuilder builder = new StringBuilder();
        if (this.deeplink != null) {
            builder.append(", deeplink=");
            builder.append(Internal.sanitize(this.deeplink));
        }
        StringBuilder replace = builder.replace(0, 2, "NotificationRowLinkProto{");
        replace.append('}');
        return replace.toString();
    }
}
